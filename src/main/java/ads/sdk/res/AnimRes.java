/*
 * Declares two compile-time int constants, tt_dislike_animation_show and
 * tt_dislike_animation_dismiss.
 */
package ads.sdk.res;

public final class AnimRes {
  public static final int tt_dislike_animation_dismiss = 2130772012;

  public static final int tt_dislike_animation_show = 2130771982;
}
