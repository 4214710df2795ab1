package app.player;

/**
 * Marker type with no members; FrameLoadTask casts it to PlayerAdView.FrameCallback.
 */
public interface FrameTarget {
}
