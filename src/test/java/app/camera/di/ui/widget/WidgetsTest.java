/*
 * Robolectric tests for StarRatingView and WaveView. Touches go to a single star, and view
 * animations are forced to their end before the stars are checked. Each star's drawable is
 * identified by the resource id its shadow recorded. A rating is reported only on a completed
 * press, as the zero-based index of the star.
 */
package app.camera.di.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.hit.camera.pip.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * JUnit builds a new test instance per test, so each test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Runs a view animation to its end, as the frames after its duration would. */
    public static void finish(Animation animation) {
        // Starting at 0 and asking for a time past offset plus duration makes the animation reach
        // its end and run its end listener.
        animation.setStartTime(0);
        animation.getTransformation(animation.getStartOffset() + animation.getDuration() + 1, new Transformation());
    }

    private static int starRes(StarRatingView view, int index) {
        return shadowOf(((ImageView) view.getChildAt(index)).getDrawable()).getCreatedFromResId();
    }

    private static void touch(View star, int action) {
        // Both times are now, the point (1, 1) lies inside the star, and there are no meta keys.
        star.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0));
    }

    private StarRatingView ratingView(List<Integer> reported) {
        StarRatingView view = new StarRatingView(activity, null);
        // The cast picks the overload that takes a Kotlin function rather than
        // View.OnTouchListener.
        view.setOnTouchListener((Function1<Integer, Unit>) rating -> {
            reported.add(rating);
            return Unit.INSTANCE;
        });
        return view;
    }

    @Test
    public void touchOnStarFillsStarsUpToItAndReportsIt() {
        List<Integer> reported = new ArrayList<>();
        StarRatingView view = ratingView(reported);
        // Ends the fifth star's animation before the stars are checked.
        finish(view.getChildAt(4).getAnimation());
        for (int i = 0; i < 5; i++) {
            assertEquals(R.drawable.ic_star_normal, starRes(view, i));
        }

        View third = view.getChildAt(2);
        // A down then an up on index 2 completes the press. After its animation and 200 ms, stars
        // 0 to 2 are checked and 2 is reported.
        touch(third, MotionEvent.ACTION_DOWN);
        touch(third, MotionEvent.ACTION_UP);
        finish(third.getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        for (int i = 0; i < 5; i++) {
            assertEquals(i <= 2 ? R.drawable.ic_star_checked : R.drawable.ic_star_normal, starRes(view, i));
        }
        assertEquals(List.of(2), reported);
    }

    @Test
    public void pressingAStarAloneReportsNothing() {
        List<Integer> reported = new ArrayList<>();
        StarRatingView view = ratingView(reported);
        View star = view.getChildAt(1);
        // A down with no up reports no rating.
        touch(star, MotionEvent.ACTION_DOWN);
        finish(star.getAnimation());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(reported.isEmpty());
    }

    @Test
    public void waveBitmapFollowsEachMeasuredSize() {
        WaveView wave = new WaveView(activity, null);
        // Sizes 0, 40 and 80 are measured in turn, and the bitmap follows the last size, 80.
        for (int size : new int[]{0, 40, 80}) {
            int spec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
            wave.forceLayout(); // as a layout pass asks
            wave.measure(spec, spec);
        }
        assertEquals(80, wave.bitmap.getWidth());
    }
}
