/*
 * Mirrors the text typed into an edit field onto the activity's size label as a preview. Only
 * onTextChanged acts; the other two TextWatcher callbacks are empty.
 */
package app.colorpicker.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.resources.ids.ResourceIds;
import com.blankj.utilcode.util.SizeUtils;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringDecoder;

public final class PreviewTextWatcher implements TextWatcher {
    public final ColorPickerActivity host;

    public PreviewTextWatcher(ColorPickerActivity host) {
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(final CharSequence charSequence, int start, int before, int count) {
        final TextView previewTextView = (TextView) this.host.findCachedViewById(ResourceIds.sizeLabel);
        Intrinsics.checkExpressionValueIsNotNull(previewTextView, StringDecoder.decode(""));

        // Empty input clears the label; any other text gets one space on each side, so "abc" shows
        // as " abc ".
        final String text = charSequence != null && charSequence.length() == 0 ? "" : " " + charSequence + " ";
        previewTextView.setText(text);

        // Padding goes to zero with the text so an empty label takes no space; otherwise 8 dp is
        // converted to pixels and applied on all four sides.
        int padding = charSequence != null && charSequence.length() == 0 ? 0 : SizeUtils.dp2px(8.0F);
        previewTextView.setPadding(padding, padding, padding, padding);
    }
}
