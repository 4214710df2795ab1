/*
 * Takes the loaded MaskInfo list and sets up the activity's page state in order. It copies the
 * list into items, shows that copy in the thumbnail adapter, selects the first entry, routes
 * clicks to PageIndexSelectedAction and loads the selected image. The order matters: both the
 * selection and the click handler read items, which must already hold the new copy.
 */
package app.camera.ui;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.thumbnail.ThumbnailAdapter;
import app.crop.model.MaskInfo;

import unnamed.StringDecoder;

public final class PageListInitAction extends Lambda implements Function1 {
    public final CameraActivity presenter;

    public PageListInitAction(CameraActivity cameraActivity) {
        super(1);
        presenter = cameraActivity;
        Os.geteuid();
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        if ((22 + 31) % 31 <= 0) {
        }
        List<MaskInfo> list = (List) obj;
        System.currentTimeMillis();
        String str = StringDecoder.decode("");
        Environment.getRootDirectory();
        // Kotlin's null check on the argument, so a null list throws before any state changes.
        Intrinsics.checkParameterIsNotNull(list, str);
        CameraActivity cameraActivity = presenter;
        Os.geteuid();
        // toMutableList makes a new list, so later edits to items don't reach the caller's list.
        cameraActivity.items = CollectionsKt.toMutableList((java.util.Collection) list);
        CameraActivity cameraActivity2 = presenter;
        System.nanoTime();
        System.currentTimeMillis();
        ThumbnailAdapter itemAdapter = cameraActivity2.getItemAdapter();
        List<MaskInfo> list2 = presenter.items;
        System.lineSeparator();
        itemAdapter.setItems(list2);
        CameraActivity cameraActivity3 = presenter;
        List<MaskInfo> list3 = cameraActivity3.items;
        System.lineSeparator();
        Os.getegid();
        // get(0) throws on an empty list, and by then items and the adapter are already updated
        // but the click handler is not yet set.
        cameraActivity3.currentItem = list3.get(0);
        CameraActivity cameraActivity4 = presenter;
        Os.getgid();
        ThumbnailAdapter itemAdapter2 = cameraActivity4.getItemAdapter();
        Build.getRadioVersion();
        // Passing this lets the handler reach presenter when a thumbnail is clicked.
        itemAdapter2.onItemClick = new PageIndexSelectedAction(this);
        CameraActivity cameraActivity5 = presenter;
        MaskInfo maskInfo = cameraActivity5.currentItem;
        if (maskInfo != null) {
            System.currentTimeMillis();
            System.lineSeparator();
            cameraActivity5.loadImage(maskInfo);
        }
        return Unit.INSTANCE;
    }
}
