package app.camera.ui;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

public class RepeatedFilterGroup extends GPUImageFilterGroup {

    public RepeatedFilterGroup(float strength) {
        super(null);
        // Adds three filters, each taking a third of the given value
        for (int i = 0; i < 3; i++) {
            GPUImageBoxBlurFilter filter =  new GPUImageBoxBlurFilter(strength / 3);
            addFilter(filter);
        }
    }
}
