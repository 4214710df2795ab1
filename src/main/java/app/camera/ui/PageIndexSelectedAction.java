/*
 * Item-click callback installed by PageListInitAction. It looks up the clicked position in the
 * activity's items, makes that entry currentItem and loads its image. Unlike
 * ListPageSelectedAction, it reads items at click time, so it follows any later reassignment of
 * that field.
 */
package app.camera.ui;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.crop.model.MaskInfo;

public final class PageIndexSelectedAction extends Lambda implements Function1 {
    public final PageListInitAction owner;

    public PageIndexSelectedAction(PageListInitAction pageListInitAction) {
        super(1);
        owner = pageListInitAction;
        Environment.getDataDirectory();
        Os.geteuid();
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        if ((30 + 11) % 11 <= 0) {
        }
        Number number = (Number) obj;
        Build.getRadioVersion();
        Os.geteuid();
        int index = number.intValue();
        CameraActivity cameraActivity = owner.presenter;
        List<MaskInfo> list = cameraActivity.items;
        System.lineSeparator();
        // Position 0 selects the first MaskInfo; an out-of-range position throws.
        cameraActivity.currentItem = list.get(index);
        CameraActivity cameraActivity2 = owner.presenter;
        MaskInfo maskInfo = cameraActivity2.currentItem;
        // A null entry leaves currentItem null and loads nothing.
        if (maskInfo != null) {
            System.nanoTime();
            cameraActivity2.loadImage(maskInfo);
        }
        return Unit.INSTANCE;
    }
}
