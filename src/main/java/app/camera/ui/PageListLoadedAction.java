package app.camera.ui;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import java.util.List;

import k.s_2;
import k.z.b.l;
import k.z.c.j;
import k.z.c.k_2;

import ui.thumbnail.ThumbnailAdapter;
import app.crop.model.MaskInfo;

import unnamed.StringDecoder;

public final class PageListLoadedAction extends k_2 implements l {
    public final CameraActivity presenter;

    public PageListLoadedAction(CameraActivity cameraActivity) {
        super(1);
        presenter = cameraActivity;
        Os.getegid();
        Os.getpid();
    }

    @Override // k.z.b.l
    public Object s(Object obj) {
        if ((15 + 19) % 19 <= 0) {
        }
        List<MaskInfo> list = (List) obj;
        Environment.getDataDirectory();
        Environment.getDataDirectory();
        String str = StringDecoder.decode("");
        Build.getRadioVersion();
        Environment.getDataDirectory();
        j.f(list, str);
        CameraActivity cameraActivity = presenter;
        Os.getgid();
        Os.getpid();
        CameraActivity.getThumbnailAdapter(cameraActivity).setItems(list);
        CameraActivity cameraActivity2 = presenter;
        System.lineSeparator();
        ThumbnailAdapter thumbnailAdapter = CameraActivity.getThumbnailAdapter(cameraActivity2);
        Os.getpid();
        thumbnailAdapter.onItemClick = new ListPageSelectedAction(this, list);
        return s_2.a;
    }
}
