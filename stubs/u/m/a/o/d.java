package u.m.a.o;

/** Stand-in for uCrop (the crop view's overlay listener), which no registry here serves. */
public interface d {
}
