/*
 * Handles a click in ColorPickerActivity that switches to picking an image. It unchecks the color
 * and font check boxes, then asks for a permission through requestPermission and hands over an
 * action that opens the gallery. The inner action reaches the host activity through its outer
 * listener instance, so it can only be created from a listener.
 */
package app.colorpicker.edit;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;

import app.resources.ids.ResourceIds;
import util.permission.PermissionHelperKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.blankj.utilcode.util.ActivityUtils;

import unnamed.StringDecoder;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Activity whose check boxes are cleared and which starts the gallery.
     */
    public final ColorPickerActivity host;

    @Override
    public final void onClick(View v) {
        // Views come from the host's view cache by id, and a missing view fails the null check
        // before setChecked runs.
        View view = this.host.findCachedViewById(ResourceIds.colorCheckBox);
        CheckBox checkBox = (CheckBox) view;
        String message = StringDecoder.decode("");
        Intrinsics.checkExpressionValueIsNotNull(checkBox, message);
        checkBox.setChecked(false);
        view = this.host.findCachedViewById(ResourceIds.fontCheckBox);
        checkBox = (CheckBox) view;
        message = StringDecoder.decode("");
        Intrinsics.checkExpressionValueIsNotNull(checkBox, message);
        checkBox.setChecked(false);
        PickImageAction action = new PickImageAction();
        String permission = StringDecoder.decode("");
        PermissionHelperKt.requestPermission(permission, action);
    }

    public SelectionClickListener(ColorPickerActivity host) {
        super();
        this.host = host;
    }

    // Opens the image gallery for a result with request code 1.
    final class PickImageAction extends Lambda implements Function0 {
        public PickImageAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            try {
                ColorPickerActivity activity = SelectionClickListener.this.host;
                String action = StringDecoder.decode("");
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                Intent intent = new Intent(action, uri);
                ActivityUtils.startActivityForResult(activity, intent, 1);
            } catch (Exception e) {
                // Any exception while starting the gallery is only printed, and the action still
                // returns Unit.
                e.printStackTrace();
            }

            return Unit.INSTANCE;
        }
    }
}
