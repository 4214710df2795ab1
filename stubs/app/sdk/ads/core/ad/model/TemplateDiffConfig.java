package app.sdk.ads.core.ad.model;

/** Stand-in for the ad SDK's template diff config: holds what the app's code reads, reaches no SDK. */
public class TemplateDiffConfig {
}
