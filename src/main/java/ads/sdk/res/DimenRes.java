/*
 * Declares four compile-time int constants for video container height limits and cover padding,
 * which javac copies into every caller.
 */
package ads.sdk.res;

public final class DimenRes {
  public static final int tt_video_container_maxheight = 2131165427;

  public static final int tt_video_container_minheight = 2131165480;

  public static final int tt_video_cover_padding_horizon = 2131165539;

  public static final int tt_video_cover_padding_vertical = 2131165498;
}
