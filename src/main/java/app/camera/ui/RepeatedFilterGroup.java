package app.camera.ui;

import x.a.a.a.a.b.b;
import x.a.a.a.a.b.d;

public class RepeatedFilterGroup extends d {

    public RepeatedFilterGroup(float strength) {
        super(null);
        // Adds three filters, each taking a third of the given value
        for (int i = 0; i < 3; i++) {
            b filter =  new b(strength / 3);
            i(filter);
        }
    }
}
