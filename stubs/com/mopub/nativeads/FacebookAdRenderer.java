package com.mopub.nativeads;

/** Stand-in for MoPub's Facebook native renderer: an ad service, not rebuilt here. Every load answers no fill, unless a test has called MoPub.setFillForTests(true). */
public class FacebookAdRenderer implements MoPubAdRenderer {
    public FacebookAdRenderer(FacebookViewBinder binder) {
    }

    public static class FacebookViewBinder {
        private FacebookViewBinder() {
        }

        public static class Builder {
            public Builder(int layoutId) {
            }

            public Builder adIconViewId(int id) { return this; }
            public Builder mediaViewId(int id) { return this; }
            public Builder titleId(int id) { return this; }
            public Builder textId(int id) { return this; }
            public Builder callToActionId(int id) { return this; }
            public Builder adChoicesRelativeLayoutId(int id) { return this; }
            public Builder sponsoredNameId(int id) { return this; }

            public FacebookViewBinder build() {
                return new FacebookViewBinder();
            }
        }
    }
}
