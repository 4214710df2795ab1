package com.mopub.mobileads;

import com.mopub.common.MediationSettings;
import com.mopub.common.MoPub;
import com.mopub.common.MoPubReward;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Stand-in for MoPub's rewarded videos: an ad service, not rebuilt here. Every load answers no fill, unless a test has called MoPub.setFillForTests(true). */
public class MoPubRewardedVideos {
    private static final Set<String> LOADED = new HashSet<>();
    private static MoPubRewardedVideoListener listener;

    public static void setRewardedVideoListener(MoPubRewardedVideoListener videoListener) {
        listener = videoListener;
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return LOADED.contains(adUnitId);
    }

    /**
     * The mediation settings are ignored here, while MoPub passes them on to the ad networks it
     * mediates.
     */
    public static void loadRewardedVideo(String adUnitId, MediationSettings... settings) {
        MoPub.answer(() -> {
            if (MoPub.hasFill()) {
                LOADED.add(adUnitId);
                if (listener != null) {
                    listener.onRewardedVideoLoadSuccess(adUnitId);
                }
            } else if (listener != null) {
                listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
            }
        });
    }

    /** Plays the loaded video to its end: started, completed, then closed. */
    public static void showRewardedVideo(String adUnitId) {
        if (!LOADED.remove(adUnitId)) {
            return;
        }
        MoPub.answer(() -> {
            MoPubRewardedVideoListener current = listener;
            if (current != null) {
                current.onRewardedVideoStarted(adUnitId);
                current.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward());
                current.onRewardedVideoClosed(adUnitId);
            }
        });
    }
}
