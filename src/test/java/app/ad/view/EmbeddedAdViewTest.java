/*
 * Tests that EmbeddedAdView.loadAd sets adType to draw_ad and records the id's AdUtils.getAdKey
 * value in the shared stats' drawAdIds. A click starts playback only after
 * setCanInterruptVideoPlay(true).
 */
package app.ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.sdk.ads.core.ad.GlobalContextHolder;
import app.sdk.ads.core.ad.model.AdInfo;
import app.util.AdUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmbeddedAdViewTest {
    @Test
    public void loadRecordsTheKeyAndAClickStartsPlayOnlyWhenAllowed() {
        AdInfo info = new AdInfo();
        info.adId = "7001";
        EmbeddedAdView view = new EmbeddedAdView(RuntimeEnvironment.getApplication(), info);
        view.loadAd();
        assertEquals("draw_ad", view.adType);
        assertTrue(GlobalContextHolder.getAdStats().drawAdIds.contains(String.valueOf(AdUtils.getAdKey("7001"))));
        assertFalse(view.playing);

        // The first click, before interruption is allowed, leaves playing false.
        view.performClick();
        assertFalse(view.playing);
        view.setCanInterruptVideoPlay(true);
        view.performClick();
        assertTrue(view.playing);
    }
}
