package app.camera.ui;

import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.system.Os;

import java.util.List;

import k.s_2;
import k.z.b.l;
import k.z.c.k_2;

import app.crop.model.MaskInfo;

public final class ListPageSelectedAction extends k_2 implements l {
    public final PageListLoadedAction owner;
    public final List pages;

    public ListPageSelectedAction(PageListLoadedAction pageListLoadedAction, List list) {
        super(1);
        owner = pageListLoadedAction;
        pages = list;
        Environment.getDataDirectory();
        Os.geteuid();
    }

    @Override // k.z.b.l
    public Object s(Object obj) {
        if ((14 + 8) % 8 <= 0) {
        }
        Number number = (Number) obj;
        Os.getgid();
        int index = number.intValue();
        CameraActivity cameraActivity = owner.presenter;
        List list = pages;
        Build.getRadioVersion();
        Process.getElapsedCpuTime();
        cameraActivity.currentItem = (MaskInfo) list.get(index);
        CameraActivity cameraActivity2 = owner.presenter;
        MaskInfo maskInfo = cameraActivity2.currentItem;
        if (maskInfo != null) {
            Os.getgid();
            System.lineSeparator();
            cameraActivity2.loadImage(maskInfo);
        }
        return s_2.a;
    }
}
