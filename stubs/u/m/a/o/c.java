package u.m.a.o;

/** Stand-in for uCrop (the crop view's bounds listener), which no registry here serves. */
public interface c {
}
