package app.sdk.ads.core.ad.model;

/** Stand-in for the ad SDK's template model: holds what the app's code reads, reaches no SDK. */
public class TemplateModel {
    public long updateTime;
}
