/*
 * Declares a flat table of compile-time int constants, one per named drawable, with no methods,
 * state or lookup logic. Every field is static final with a constant initializer, so javac copies
 * each value into the code that reads it. A number changed here only reaches callers once they are
 * recompiled. Callers depend on the exact field names, so renaming any field, including ones
 * spelled like tt_dislike_cancle_bg_selector or tt_circle_solid_mian, breaks them at compile time.
 * Declaration order carries no meaning: the values are not sorted, and new fields can go anywhere.
 */
package ads.sdk.res;

/**
 * The class is final and holds only static members, so it is never subclassed and never needs an
 * instance; every value declared here falls between 2131230723 and 2131231221.
 */
public final class DrawableRes {
  /**
   * The tt_ad_backup_ family has three entries, bg_top_right, bk and bk2; bk and bk2 hold
   * different values, so swapping one name for the other changes which drawable a caller gets.
   */
  public static final int tt_ad_backup_bg_top_right = 2131230975;

  public static final int tt_ad_backup_bk = 2131231067;

  public static final int tt_ad_backup_bk2 = 2131230931;

  public static final int tt_ad_cover_btn_begin_bg = 2131231010;

  public static final int tt_ad_cover_btn_draw_begin_bg = 2131230769;

  public static final int tt_ad_download_progress_bar_horizontal = 2131230784;

  public static final int tt_ad_logo = 2131230989;

  public static final int tt_ad_logo_background = 2131230853;

  public static final int tt_ad_logo_reward_full = 2131231065;

  public static final int tt_ad_logo_small = 2131231158;

  public static final int tt_ad_skip_btn_bg = 2131230868;

  public static final int tt_back_video = 2131230910;

  public static final int tt_backup_btn_1 = 2131230994;

  public static final int tt_backup_btn_2 = 2131231199;

  public static final int tt_browser_download_selector = 2131230898;

  public static final int tt_browser_progress_style = 2131231213;

  public static final int tt_circle_solid_mian = 2131231097;

  /**
   * tt_close_move_detail sits beside _details_normal and _details_pressed; the singular and plural
   * spellings are distinct fields, so a caller must use the exact one.
   */
  public static final int tt_close_move_detail = 2131230735;

  public static final int tt_close_move_details_normal = 2131230995;

  public static final int tt_close_move_details_pressed = 2131231131;

  public static final int tt_comment_tv = 2131230855;

  public static final int tt_custom_dialog_bg = 2131231161;

  public static final int tt_detail_video_btn_bg = 2131230879;

  public static final int tt_dislike_bottom_seletor = 2131230857;

  public static final int tt_dislike_cancle_bg_selector = 2131230937;

  public static final int tt_dislike_dialog_bg = 2131230927;

  public static final int tt_dislike_icon = 2131231148;

  public static final int tt_dislike_icon2 = 2131230804;

  public static final int tt_dislike_middle_seletor = 2131230821;

  public static final int tt_dislike_top_bg = 2131230916;

  public static final int tt_dislike_top_seletor = 2131230828;

  public static final int tt_download_corner_bg = 2131231090;

  public static final int tt_draw_back_bg = 2131231167;

  public static final int tt_enlarge_video = 2131230914;

  public static final int tt_forward_video = 2131230876;

  public static final int tt_install_bk = 2131230888;

  public static final int tt_install_btn_bk = 2131230942;

  /**
   * The back-icon fields come in plain, _press, _selector and _for_dark variants; each variant is
   * its own constant and nothing in this class ties them together, so supporting another variant
   * means declaring another field.
   */
  public static final int tt_leftbackbutton_titlebar_photo_preview = 2131231056;

  public static final int tt_leftbackicon_selector = 2131231058;

  public static final int tt_leftbackicon_selector_for_dark = 2131230874;

  public static final int tt_lefterbackicon_titlebar = 2131231002;

  public static final int tt_lefterbackicon_titlebar_for_dark = 2131230746;

  public static final int tt_lefterbackicon_titlebar_press = 2131230869;

  public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131231221;

  public static final int tt_mute = 2131230974;

  public static final int tt_mute_btn_bg = 2131230899;

  public static final int tt_new_pause_video = 2131231046;

  public static final int tt_new_pause_video_press = 2131231031;

  public static final int tt_new_play_video = 2131230827;

  public static final int tt_normalscreen_loading = 2131231040;

  /**
   * Fields with the tt_pangle_ prefix form their own set, apart from similarly named entries:
   * tt_pangle_star_empty_bg is 2131230902, while tt_star_empty_bg is 2131230967.
   */
  public static final int tt_pangle_ad_banner_logo_bg = 2131230925;

  public static final int tt_pangle_ad_close_btn_bg = 2131231098;

  public static final int tt_pangle_ad_close_drawable = 2131230949;

  public static final int tt_pangle_ad_logo_bg = 2131231178;

  public static final int tt_pangle_ad_mute_btn_bg = 2131230901;

  public static final int tt_pangle_ad_ratingbar_style = 2131230756;

  public static final int tt_pangle_banner_btn_bg = 2131231140;

  public static final int tt_pangle_btn_bg = 2131231137;

  public static final int tt_pangle_close_icon = 2131230732;

  public static final int tt_pangle_logo = 2131231042;

  public static final int tt_pangle_logo_red = 2131230831;

  public static final int tt_pangle_star_empty_bg = 2131230902;

  public static final int tt_pangle_star_full_bg = 2131231106;

  public static final int tt_play_movebar_textpage = 2131230802;

  public static final int tt_playable_btn_bk = 2131230939;

  public static final int tt_playable_progress_style = 2131231215;

  public static final int tt_privacy_back_icon = 2131230826;

  public static final int tt_privacy_bg = 2131231209;

  public static final int tt_privacy_btn_bg = 2131231183;

  public static final int tt_privacy_webview_bg = 2131230969;

  public static final int tt_refreshing_video_textpage = 2131230759;

  public static final int tt_refreshing_video_textpage_normal = 2131231198;

  public static final int tt_refreshing_video_textpage_pressed = 2131230943;

  public static final int tt_reward_countdown_bg = 2131230983;

  public static final int tt_reward_dislike_icon = 2131230858;

  public static final int tt_reward_full_new_bar_bg = 2131230909;

  public static final int tt_reward_full_new_bar_btn_bg = 2131231181;

  public static final int tt_reward_full_video_backup_btn_bg = 2131231149;

  public static final int tt_reward_video_download_btn_bg = 2131230723;

  /**
   * The seek-thumb fields split into normal, press, fullscreen, fullscreen_press and
   * fullscreen_selector; tt_seek_thumb itself holds a value separate from tt_seek_thumb_normal.
   */
  public static final int tt_seek_progress = 2131230738;

  public static final int tt_seek_thumb = 2131230731;

  public static final int tt_seek_thumb_fullscreen = 2131230932;

  public static final int tt_seek_thumb_fullscreen_press = 2131230822;

  public static final int tt_seek_thumb_fullscreen_selector = 2131231018;

  public static final int tt_seek_thumb_normal = 2131230948;

  public static final int tt_seek_thumb_press = 2131230726;

  /**
   * Each tt_shadow_ back and titlebar field has a _withoutnight twin with its own value, so code
   * that picks between them must name the twin explicitly.
   */
  public static final int tt_shadow_btn_back = 2131230725;

  public static final int tt_shadow_btn_back_withoutnight = 2131231015;

  public static final int tt_shadow_fullscreen_top = 2131231001;

  public static final int tt_shadow_lefterback_titlebar = 2131230873;

  public static final int tt_shadow_lefterback_titlebar_press = 2131231034;

  public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131231132;

  public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131230985;

  public static final int tt_shrink_fullscreen = 2131231118;

  public static final int tt_shrink_video = 2131231083;

  public static final int tt_skip_text_bg = 2131231013;

  public static final int tt_splash_mute = 2131230895;

  public static final int tt_splash_unmute = 2131231049;

  public static final int tt_star_empty_bg = 2131230967;

  public static final int tt_star_full_bg = 2131230926;

  public static final int tt_stop_movebar_textpage = 2131231113;

  public static final int tt_suggestion_logo = 2131230734;

  /**
   * The titlebar-close family has seven fields: plain, _drawable, _for_dark, _press,
   * _press_for_dark, _seletor and _seletor_for_dark, each with its own value.
   */
  public static final int tt_titlebar_close = 2131230824;

  public static final int tt_titlebar_close_drawable = 2131231200;

  public static final int tt_titlebar_close_for_dark = 2131231125;

  public static final int tt_titlebar_close_press = 2131230813;

  public static final int tt_titlebar_close_press_for_dark = 2131230979;

  public static final int tt_titlebar_close_seletor = 2131231033;

  public static final int tt_titlebar_close_seletor_for_dark = 2131230960;

  /**
   * tt_unmute pairs by name with tt_mute above, as tt_splash_unmute does with tt_splash_mute; each
   * of the four is an independent constant.
   */
  public static final int tt_unmute = 2131230944;

  public static final int tt_video_black_desc_gradient = 2131231116;

  public static final int tt_video_close = 2131231117;

  public static final int tt_video_close_drawable = 2131230964;

  public static final int tt_video_loading_progress_bar = 2131231020;

  /**
   * tt_video_progress and tt_video_progress_drawable hold different values, as do tt_video_close
   * and tt_video_close_drawable.
   */
  public static final int tt_video_progress = 2131231189;

  public static final int tt_video_progress_drawable = 2131230904;

  public static final int tt_video_traffic_continue_play_bg = 2131231037;

  /**
   * The tt_white_ back-icon pair is the last entry; fields appended after it need no other change
   * here, since the class has no code that lists or counts its constants.
   */
  public static final int tt_white_lefterbackicon_titlebar = 2131230761;

  public static final int tt_white_lefterbackicon_titlebar_press = 2131230976;
}
