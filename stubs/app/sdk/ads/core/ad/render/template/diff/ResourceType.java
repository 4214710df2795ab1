package app.sdk.ads.core.ad.render.template.diff;

/** Stand-in for the ad SDK's template resource type: holds what the app's code reads, reaches no SDK. */
public enum ResourceType {
    IMAGE, CSS, JS, HTML
}
