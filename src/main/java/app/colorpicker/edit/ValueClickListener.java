/*
 * Passes the font value bound to a FontListAdapter row to that adapter's onFontSelected callback
 * when the row is clicked.
 */
package app.colorpicker.edit;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ValueClickListener implements View.OnClickListener {

    public final String value;
    public final FontListAdapter owner;

    public ValueClickListener(final FontListAdapter owner, final String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View v) {
        // The callback is read at click time, and a null one makes the click do nothing.
        final Function1 onFontSelected = this.owner.onFontSelected;
        if (onFontSelected != null) {
            onFontSelected.invoke(this.value);
        }
    }
}
