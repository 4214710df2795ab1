/*
 * Loading dialog built from the layout_loading layout, where showText, fixed at construction,
 * decides whether the tv text view is made visible in onCreate. Instances come from
 * LoadingDialogCompanion.create through the static companion, where a mask with bit value 2 set
 * forces showText to true.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.resources.ids.ResourceIds;
import app.resources.ids.ui.base.BlockingDialog;

import com.hit.camera.pip.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.StringDecoder;

public final class LoadingDialog
extends BlockingDialog {

    public static final LoadingDialogCompanion companion = new LoadingDialogCompanion(null);

    public LoadingDialog(Activity activity, boolean shouldShowText, DefaultConstructorMarker marker) {
        super(activity);
        this.showText = shouldShowText;
    }

    public final boolean showText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading);

        // When false, tv keeps whatever visibility the layout gives it.
        if (this.showText) {
	        var tv = (TextView) findViewById(ResourceIds.tv);
	        Intrinsics.checkExpressionValueIsNotNull(tv, StringDecoder.decode(""));
	        tv.setVisibility(View.VISIBLE);
        }
    }

}
