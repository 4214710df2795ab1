/*
 * Robolectric tests of the app's dialogs, each shown over a ConfirmExitActivity built in setUp.
 * The callbacks handed to the dialogs increment the actions or deletes counters, so each test can
 * count how often an action ran. act() returns Unit.INSTANCE, so it can be passed where the
 * dialogs take a Unit-returning function. shown() shows a dialog and drains the main looper so its
 * setup finishes before any button is clicked. The tests check which of dialogButton1 and
 * dialogButton2 confirms, native-ad filling, loading-text visibility and the rate dialog's star
 * handling.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import ads.rewarded.AdsTest;
import ads.rewarded.NativeAdHolder;

import app.camera.di.ui.widget.StarRatingView;
import app.resources.ids.ResourceIds;
import app.resources.ids.ui.base.ConfirmExitActivity;

import com.mopub.common.MoPub;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private ConfirmExitActivity screen;
    private int actions;
    private int deletes;

    @Before
    public void setUp() {
        AdsTest.resetAds();
        screen = Robolectric.buildActivity(ConfirmExitActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Drains pending main-looper work first, then switches off the static fill flag so it does
        // not carry into other tests.
        shadowOf(Looper.getMainLooper()).idle();
        MoPub.setFillForTests(false);
    }

    private Unit act() {
        actions++;
        return Unit.INSTANCE;
    }

    private static <T extends Dialog> T shown(T dialog) {
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void backAsksBeforeClosingTheScreen() {
        screen.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitDialog && exit.isShowing());
        // dialogButton2 dismisses the exit dialog and leaves the screen running; on the next exit
        // dialog, dialogButton1 finishes the screen.
        click(exit, ResourceIds.dialogButton2);
        assertFalse(exit.isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        click(ShadowDialog.getLatestDialog(), ResourceIds.dialogButton1);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void confirmRunsItsActionAndDeleteOnlyOnItsButton() {
        ConfirmDialog confirm = shown(new ConfirmDialog(screen, this::act));
        click(confirm, ResourceIds.dialogButton1);
        assertEquals(1, actions);
        assertFalse(confirm.isShowing());

        // Button 2 only dismisses, and the delete callback stays at zero. The static show() builds
        // and shows a dialog whose button 1 runs the callback once.
        DeleteDialog delete = shown(new DeleteDialog(screen, null, () -> deletes++));
        click(delete, ResourceIds.dialogButton2);
        assertFalse(delete.isShowing());
        assertEquals(0, deletes);
        DeleteDialog.show(screen, () -> deletes++);
        click(ShadowDialog.getLatestDialog(), ResourceIds.dialogButton1);
        assertEquals(1, deletes);
    }

    @Test
    public void nativeAdFillsTheDialogWhenOneLoadsAndIsAskedForAgainOtherwise() {
        ConfirmDialog first = shown(new ConfirmDialog(screen, this::act));
        // Fill has not been switched on yet, so the banner slot stays empty.
        assertEquals(0, ((FrameLayout) first.findViewById(ResourceIds.bannerAdView)).getChildCount());
        first.dismiss();

        MoPub.setFillForTests(true);
        ExitDialog next = shown(new ExitDialog(screen, this::act));
        FrameLayout slot = next.findViewById(ResourceIds.bannerAdView);
        // With fill on, the slot holds exactly one child: the shared NativeAdHolder.adView.
        assertEquals(1, slot.getChildCount());
        assertSame(NativeAdHolder.adView, slot.getChildAt(0));
    }

    @Test
    public void loadingDialogShowsItsTextOnlyWhenAsked() {
        LoadingDialog plain = shown(new LoadingDialog(screen, false, null));
        // Built with false and null, the dialog keeps its text view hidden; the companion-created
        // one with 2 shows it.
        assertEquals(View.GONE, plain.findViewById(ResourceIds.tv).getVisibility());
        LoadingDialog withText = shown(LoadingDialogCompanion.create(LoadingDialog.companion, screen, false, 2));
        assertEquals(View.VISIBLE, withText.findViewById(ResourceIds.tv).getVisibility());
    }

    @Test
    public void rateDialogClosesOnItsButtonAndAHighStarRunsItsAction() {
        RateDialog rate = shown(new RateDialog(screen, this::act));
        StarRatingView stars = rate.findViewById(ResourceIds.sv);
        // One star leaves the dialog open and runs nothing. Four stars close it and run the action
        // once, so actions becomes 1.
        stars.getOnTouchListener().invoke(1);
        assertTrue(rate.isShowing());
        stars.getOnTouchListener().invoke(4);
        assertFalse(rate.isShowing());
        assertEquals(1, actions);

        RateDialog closed = shown(new RateDialog(screen, this::act));
        // Closing with rsCloseBtn does not run the action, so the count stays 1.
        click(closed, ResourceIds.rsCloseBtn);
        assertFalse(closed.isShowing());
        assertEquals(1, actions);
    }
}
