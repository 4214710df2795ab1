package app.colorpicker.edit;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;

import app.resources.ids.ResourceIds;
import util.permission.PermissionHelperKt;

import k.s_2;
import k.z.b.a;
import k.z.c.j;
import k.z.c.k_2;

import u.c.a.e.h;

import unnamed.StringDecoder;

public final class SelectionClickListener implements View.OnClickListener {
    public final ColorPickerActivity host;

    @Override
    public final void onClick(View v) {
        View view = this.host.findView(ResourceIds.firstCheckBoxId);
        CheckBox checkBox = (CheckBox) view;
        String message = StringDecoder.decode("");
        j.b(checkBox, message);
        checkBox.setChecked(false);
        view = this.host.findView(ResourceIds.secondCheckBoxId);
        checkBox = (CheckBox) view;
        message = StringDecoder.decode("");
        j.b(checkBox, message);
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
    final class PickImageAction extends k_2 implements a {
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
                h.d1(activity, intent, 1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return s_2.a;
        }
    }
}
