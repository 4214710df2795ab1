/*
 * Static helpers for the player UI: a clamped progress percentage, mm:ss formatting of
 * milliseconds, and showing or hiding the system bars with flags chosen by API level.
 */
package app.player;

import android.os.Build;
import android.view.View;

public class PlayerUtils {
    /**
     * The API level is read once, when the class loads.
     */
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * The fraction is truncated and clamped to 0..100. For example, 30000 of 120000 gives 25, a
     * position past the end gives 100, and a duration of zero or less gives 0.
     */
    public static int progressPercent(long playPosition, long duration) {
        int value = 0;
        if (duration > 0) {
            value = (int) ((playPosition * 1.0D / duration) * 100);
        }
        return Math.min(Math.max(0, value), 100);
    }

    /**
     * time is in milliseconds and minutes do not wrap at an hour: 3,725,000 gives minute 62,
     * second 5, so "62:05". Negative input gives "00:00".
     */
    public static String formatTime(long time) {
        StringBuilder timeStr = new StringBuilder();
        long minute = time / 60000;
        long second = ((time % 3600000) % 60000) / 1000;

        if (minute >= 10) {
            timeStr.append(minute);
        } else if (minute > 0) {
            timeStr.append(0).append(minute);
        } else {
            timeStr.append(0).append(0);
        }
        timeStr.append(":");
        if (second >= 10) {
            timeStr.append(second);
        } else if (second > 0) {
            timeStr.append(0).append(second);
        } else {
            timeStr.append(0).append(0);
        }
        return timeStr.toString();
    }

    /**
     * 显示状态栏和导航栏
     *
     * @param videoView videoView
     * @param visible   显示
     */
    public static void setSystemUiVisible(View videoView, boolean visible) {
        if (videoView == null) {
            return;
        }
        // View.VISIBLE is 0, so this clears every system UI flag and the bars come back.
        if (visible) {
            videoView.setSystemUiVisibility(View.VISIBLE);
        } else {
            // From KitKat on, sticky-free immersive mode hides both bars and lays content out
            // behind them. Jelly Bean hides the status bar and dims navigation, and older versions
            // only dim.
            if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
                videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
            } else if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
                videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                videoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }
}
