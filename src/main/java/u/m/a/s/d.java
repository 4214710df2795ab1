package u.m.a.s;

import com.yalantis.ucrop.view.UCropView;

/**
 * Holds the crop view passed in; the final field is never reassigned.
 */
public class d implements u.m.a.o.c {
    public final UCropView a;

    public d(UCropView cropView) {
        this.a = cropView;
    }
}
