package app.sdk.ads.component;

import app.sdk.ads.component.storage.MultiProcessStorage;
import app.sdk.ads.core.storage.MultiProcessFileStorage;

/** Stand-in for the ad SDK's storage provider: holds what the app's code reads, reaches no SDK. */
public class StorageProvider {
    private static final MultiProcessFileStorage STORAGE = new MultiProcessFileStorage();

    public static MultiProcessStorage get() {
        return STORAGE;
    }
}
