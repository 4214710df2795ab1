/*
 * Checks two helpers in PlayerUtils. progressPercent turns a position and a duration into a whole
 * percent that stays within 0 to 100. formatTime turns milliseconds into minutes and seconds.
 */
package app.player;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerUtilsTest {
    @Test
    public void progressIsAClampedPercent() {
        // 30000 of 120000 ms is a quarter, so 25. A position past the duration caps at 100, and a
        // zero duration gives 0.
        assertEquals(25, PlayerUtils.progressPercent(30000, 120000));
        assertEquals(100, PlayerUtils.progressPercent(200, 100));
        assertEquals(0, PlayerUtils.progressPercent(50, 0));
    }

    @Test
    public void timeIsMinutesAndSeconds() {
        assertEquals("00:00", PlayerUtils.formatTime(0));
        assertEquals("01:05", PlayerUtils.formatTime(65000));
        // 3725000 ms is 62 minutes and 5 seconds, so minutes keep counting past 59 and no hours
        // field appears.
        assertEquals("62:05", PlayerUtils.formatTime(3725000));
    }
}
