package app.sdk.ads.component.storage;

/** Stand-in for the ad SDK's multi-process storage: holds what the app's code reads, reaches no SDK. */
public class MultiProcessStorage {
}
