package com.mopub.nativeads;

/** Stand-in for MoPub's Pangle view binder: an ad service, not rebuilt here. Every load answers no fill, unless a test has called MoPub.setFillForTests(true). */
public class PangleAdViewBinder {
    public static class Builder {
        public Builder(int layoutId) {
        }

        public Builder iconImageId(int id) {
            return this;
        }

        public Builder mediaViewIdId(int id) {
            return this;
        }

        public Builder titleId(int id) {
            return this;
        }

        public Builder decriptionTextId(int id) {
            return this;
        }

        public Builder callToActionId(int id) {
            return this;
        }

        public PangleAdViewBinder build() {
            return new PangleAdViewBinder();
        }
    }
}
