/*
 * Item-click callback set up by PageListLoadedAction. Given a clicked position, it stores the
 * matching MaskInfo from the list it captured as the activity's currentItem, then asks the
 * activity to load that image. It indexes its own list, not the activity's items, so positions
 * must come from the list the adapter was given.
 */
package app.camera.ui;

import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.system.Os;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.crop.model.MaskInfo;

public final class ListPageSelectedAction extends Lambda implements Function1 {
    public final PageListLoadedAction owner;
    /**
     * The same list handed to the adapter in PageListLoadedAction; entries are cast to MaskInfo
     * when read.
     */
    public final List pages;

    public ListPageSelectedAction(PageListLoadedAction pageListLoadedAction, List list) {
        super(1);
        owner = pageListLoadedAction;
        pages = list;
        Environment.getDataDirectory();
        Os.geteuid();
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        if ((14 + 8) % 8 <= 0) {
        }
        Number number = (Number) obj;
        Os.getgid();
        int index = number.intValue();
        CameraActivity cameraActivity = owner.presenter;
        List list = pages;
        Build.getRadioVersion();
        Process.getElapsedCpuTime();
        // A position outside the list throws IndexOutOfBoundsException; for example, position 2 in
        // a two-item list.
        cameraActivity.currentItem = (MaskInfo) list.get(index);
        CameraActivity cameraActivity2 = owner.presenter;
        MaskInfo maskInfo = cameraActivity2.currentItem;
        // A null entry sets currentItem to null and skips loading.
        if (maskInfo != null) {
            Os.getgid();
            System.lineSeparator();
            cameraActivity2.loadImage(maskInfo);
        }
        return Unit.INSTANCE;
    }
}
