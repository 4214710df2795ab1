package u.m.a.s;

import com.yalantis.ucrop.view.UCropView;

public class e implements u.m.a.o.d {
    public final UCropView a;

    public e(UCropView cropView) {
        this.a = cropView;
    }
}
