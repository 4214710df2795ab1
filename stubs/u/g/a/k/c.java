package u.g.a.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/** Stand-in for the colour-picker dialog library (dialog builder), which no registry here serves; named as ColorPickerActivity calls it. */
public class c {
    public final DialogBuilder a;
    public final LinearLayout b;
    public final u.g.a.c c;
    public u.g.a.m.c d;
    public u.g.a.m.b e;
    public EditText f;
    public LinearLayout g;
    /** Lightness slider, alpha slider, border, hex input and preview shown or not; the preview's colour count. */
    public boolean h = true;
    public boolean i = false;
    public boolean j = true;
    public boolean k = false;
    public boolean l = false;
    public int m = 1;
    public Integer[] p = new Integer[]{null, null, null, null, null};

    public c(Context context) {
        a = new DialogBuilder(context);
        b = new LinearLayout(context);
        b.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        b.setPadding(padding, padding, padding, 0);
        c = new u.g.a.c(context);
        b.addView(c, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        a.a.view = b;
    }

    /** The index of the first colour given, or 0. */
    public int c(Integer[] colors) {
        for (int index = 0; index < colors.length; index++) {
            if (colors[index] != null) {
                return index;
            }
        }
        return 0;
    }

    /** The first colour given, or white. */
    public int b(Integer[] colors) {
        Integer color = colors[c(colors)];
        return color == null ? Color.WHITE : color;
    }

    public static int a(Context context, int dimension) {
        return Math.round(context.getResources().getDimension(dimension));
    }

    /** Builds the dialog from its parameters. */
    public static final class DialogBuilder {
        public final Params a = new Params();

        DialogBuilder(Context context) {
            a.a = context;
        }

        public AlertDialog a() {
            return new AlertDialog.Builder(a.a).setTitle(a.f).setView(a.view)
                    .setPositiveButton(a.i, a.j).setNegativeButton(a.k, a.l).create();
        }
    }

    /** Context, title, and the two buttons' texts and listeners. */
    public static final class Params {
        public Context a;
        public CharSequence f;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        View view;
    }
}
