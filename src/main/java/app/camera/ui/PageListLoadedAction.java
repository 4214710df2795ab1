/*
 * Takes a MaskInfo list and rejects null. It gives the list to the thumbnail adapter from
 * CameraActivity.getThumbnailAdapter, then installs a ListPageSelectedAction that holds the same
 * list as the click handler. It does not change currentItem or load an image; that happens only
 * when a thumbnail is clicked.
 */
package app.camera.ui;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.thumbnail.ThumbnailAdapter;
import app.crop.model.MaskInfo;

import unnamed.StringDecoder;

public final class PageListLoadedAction extends Lambda implements Function1 {
    public final CameraActivity presenter;

    public PageListLoadedAction(CameraActivity cameraActivity) {
        super(1);
        presenter = cameraActivity;
        Os.getegid();
        Os.getpid();
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        if ((15 + 19) % 19 <= 0) {
        }
        List<MaskInfo> list = (List) obj;
        Environment.getDataDirectory();
        Environment.getDataDirectory();
        String str = StringDecoder.decode("");
        Build.getRadioVersion();
        Environment.getDataDirectory();
        Intrinsics.checkParameterIsNotNull(list, str);
        CameraActivity cameraActivity = presenter;
        Os.getgid();
        Os.getpid();
        // Hands over the same list reference that the click handler receives below.
        CameraActivity.getThumbnailAdapter(cameraActivity).setItems(list);
        CameraActivity cameraActivity2 = presenter;
        System.lineSeparator();
        ThumbnailAdapter thumbnailAdapter = CameraActivity.getThumbnailAdapter(cameraActivity2);
        Os.getpid();
        // A new handler is made on each load and replaces the previous one, so clicks index the
        // newest list.
        thumbnailAdapter.onItemClick = new ListPageSelectedAction(this, list);
        return Unit.INSTANCE;
    }
}
