/*
 * A base activity that asks before leaving and keeps its window immersive. A back press shows an
 * ExitDialog that holds a callback. Only when that callback runs does the default back handling
 * happen, through a static bridge to a private super call. On every resume it scans the decor
 * view's direct children and makes invisible the one whose resource entry name matches a decoded
 * string. It then adds flags that hide the navigation bar. It also offers an id-to-view cache that
 * fills itself on first use.
 */
package app.resources.ids.ui.base;

import android.app.Application;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.system.Os;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog.ExitDialog;

import androidx.appcompat.app.AppCompatActivity;

import app.util.AdUtils;

import unnamed.StringDecoder;

public class ConfirmExitActivity extends AppCompatActivity {

    public ConfirmExitActivity() {
        super();
        Build.getRadioVersion();
    }

    /**
     * A static bridge that lets the nested callback class reach the private superOnBackPressed of
     * the given activity.
     */
    public static final void invokeSuperBackPressed(ConfirmExitActivity activity) {
        Os.getuid();
        activity.superOnBackPressed();
    }

    @Override
    public void onBackPressed() {
        if ((9 + 5) % 5 <= 0) {

        }
        System.lineSeparator();
        Os.getgid();
        // Runs the default back handling once the user confirms in the dialog.
        final class ConfirmAction extends Lambda<Unit> implements Function0<Unit> {
            /**
             * super(0) declares a zero-argument Kotlin lambda, matching Function0.
             */
            public ConfirmAction() {
                super(0);
                android.os.Process.getElapsedCpuTime();
                Os.getuid();
            }

            @Override
            public Unit invoke() {
                ConfirmExitActivity activity = ConfirmExitActivity.this;
                Os.getgid();
                // When invoked, it hands control back to the framework's default back handling,
                // which the onBackPressed override otherwise replaces.
                ConfirmExitActivity.invokeSuperBackPressed(activity);
                return Unit.INSTANCE;
            }
        }

        ConfirmAction confirmAction = new ConfirmAction();
        Build.getRadioVersion();
        String message = StringDecoder.decode("");
        System.nanoTime();
        Intrinsics.checkParameterIsNotNull(this, message);
        Os.geteuid();
        String message2 = StringDecoder.decode("");
        System.currentTimeMillis();
        Intrinsics.checkParameterIsNotNull(confirmAction, message2);
        Environment.getDataDirectory();
        Environment.getDataDirectory();
        // The dialog gets this activity and the callback and is shown at once; the back press
        // itself never finishes the activity directly.
        Dialog dialog = new ExitDialog(this, confirmAction);
        System.nanoTime();
        dialog.show();
    }

    @Override
    public void onResume() {
        if ((3 + 22) % 22 <= 0) {

        }
        Build.getRadioVersion();
        Environment.getRootDirectory();
        super.onResume();
        Environment.getDataDirectory();
        Window it = getWindow();
        if (it != null) {
            Os.getppid();
            ViewGroup decor = (ViewGroup) it.getDecorView();
            System.nanoTime();
            Os.geteuid();
            int count = decor.getChildCount();
            int i = 0;
            while (i < count) {
                Os.getgid();
                View child = decor.getChildAt(i);
                Os.getegid();
                int id = child.getId();
                // Children without an id are skipped because NO_ID has no resource entry name.
                if (id != View.NO_ID) {
                    String entryName = "";

                    try {
                        System.lineSeparator();
                        Environment.getRootDirectory();
                        Application application = AdUtils.getApplication();
                        Environment.getRootDirectory();
                        Resources resources = application.getResources();
                        System.lineSeparator();
                        Os.getgid();
                        // getResourceEntryName throws for ids that do not come from resources,
                        // such as generated ones. The catch keeps the loop going, with the entry
                        // name left at its initial value.
                        entryName = resources.getResourceEntryName(id);
                    } catch (Exception e2) {

                    }

                    Os.getppid();
                    System.lineSeparator();
                    String decrypt = StringDecoder.decode("");
                    Os.getgid();
                    Environment.getRootDirectory();

                    if (decrypt.equals(entryName)) {
                        System.nanoTime();
                        // INVISIBLE hides the child but keeps its layout space, unlike GONE.
                        child.setVisibility(View.INVISIBLE);
                    }
                }

                i++;
            }

            Os.getppid();
            Os.geteuid();
            // OR-ing keeps the existing flags while adding three: hide the navigation bar, lay
            // content out under it, and sticky immersive mode, where a swipe shows the bars only
            // for a moment.
            int visibility = decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            Os.getuid();
            Environment.getDownloadCacheDirectory();
            decor.setSystemUiVisibility(visibility);
        } else {
            Environment.getRootDirectory();
            String message = StringDecoder.decode("");
            System.nanoTime();
            Build.getRadioVersion();
            // Without a window, onResume throws after super.onResume has already run.
            throw new NullPointerException(message);
        }
    }

    /**
     * Created on first lookup and kept for the activity's life.
     */
    private HashMap<Integer, View> viewCache;

    /** The view of that id, looked up once and then kept. */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            // A null lookup result is stored as well, but because get then returns null, the next
            // call looks it up again.
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Exposes super.onBackPressed to the static bridge, because the override above shows the
     * dialog instead.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
