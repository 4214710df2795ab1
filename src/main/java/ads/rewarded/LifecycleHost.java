package ads.rewarded;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/** Watches the app's process: when the app comes to the foreground it preloads an interstitial. */
public final class LifecycleHost implements LifecycleObserver {
    public static final LifecycleHost INSTANCE = new LifecycleHost();

    private LifecycleHost() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        InterstitialManager.instance.loadAd();
    }
}
