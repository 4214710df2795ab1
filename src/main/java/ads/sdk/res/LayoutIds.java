/*
 * Maps layout names to fixed int identifiers, so callers can look them up by name instead of
 * writing the numbers. Each field is a static final int set from a literal, so the compiler copies
 * its value into every class that reads it. A changed number here therefore takes effect in those
 * classes only after they are rebuilt. The class keeps no mutable state and needs no call order.
 */
package ads.sdk.res;

/**
 * All 63 values are distinct and lie between 2131492866 and 2131493109, so any two of them can
 * share one switch as case labels without a duplicate-label compile error.
 */
public final class LayoutIds {
    /**
     * Fields are not ordered by value: this one is 2131492938 while the next is 2131493051, so an
     * entry's position or its neighbour's number tells nothing about its own value.
     */
    public static final int tt_activity_full_video_new_bar_3_style = 2131492938;
    public static final int tt_activity_full_video_newstyle = 2131493051;
    public static final int tt_activity_reward_and_full_video_bar = 2131492899;
    public static final int tt_activity_reward_and_full_video_new_bar = 2131493069;
    public static final int tt_activity_reward_video_newstyle = 2131492866;
    public static final int tt_activity_rewardvideo = 2131493005;
    public static final int tt_activity_rewardvideo_new_bar_3_style = 2131492909;
    public static final int tt_activity_ttlandingpage = 2131492929;
    public static final int tt_activity_ttlandingpage_playable = 2131492886;
    public static final int tt_activity_videolandingpage = 2131492880;
    public static final int tt_activity_website = 2131492964;
    public static final int tt_backup_ad = 2131492953;
    public static final int tt_backup_ad1 = 2131493058;
    public static final int tt_backup_ad2 = 2131492893;
    public static final int tt_backup_ad_round_top_right = 2131492894;
    /**
     * The banner entries numbered 1 to 4 carry unrelated values (2131493044, 2131492971,
     * 2131492975, 2131493056), so the suffix cannot be turned into an id by arithmetic.
     */
    public static final int tt_backup_banner_layout1 = 2131493044;
    public static final int tt_backup_banner_layout2 = 2131492971;
    public static final int tt_backup_banner_layout3 = 2131492975;
    public static final int tt_backup_banner_layout4 = 2131493056;
    public static final int tt_backup_banner_layout4_video = 2131492973;
    public static final int tt_backup_draw = 2131493055;
    public static final int tt_backup_feed_horizontal = 2131492878;
    public static final int tt_backup_feed_img_group = 2131492935;
    public static final int tt_backup_feed_img_small = 2131492923;
    public static final int tt_backup_feed_vertical = 2131493066;
    public static final int tt_backup_feed_video = 2131492876;
    public static final int tt_backup_full_reward = 2131492919;
    public static final int tt_backup_insert_layout1 = 2131492915;
    public static final int tt_backup_insert_layout2 = 2131493078;
    public static final int tt_backup_insert_layout2_3 = 2131493063;
    public static final int tt_backup_insert_layout2_image_1_1 = 2131492889;
    public static final int tt_backup_insert_layout3 = 2131493028;
    public static final int tt_backup_insert_layout3_2_image_191_1 = 2131493094;
    public static final int tt_backup_insert_layout3_2_image_1_1 = 2131493103;
    public static final int tt_browser_download_layout = 2131492931;
    public static final int tt_browser_titlebar = 2131492984;
    public static final int tt_browser_titlebar_for_dark = 2131492950;
    public static final int tt_custom_dailog_layout = 2131492906;
    public static final int tt_dialog_listview_item = 2131492997;
    public static final int tt_dislike_dialog_layout = 2131492948;
    public static final int tt_insert_ad_layout = 2131492926;
    public static final int tt_install_dialog_layout = 2131492999;
    public static final int tt_native_video_ad_view = 2131492941;
    public static final int tt_native_video_img_cover_layout = 2131492900;
    /**
     * Renaming any field breaks each caller that refers to it, because callers bind to the
     * identifier, while the number itself can stay unchanged.
     */
    public static final int tt_pangle_ad_banner_layout_600_150 = 2131493074;
    public static final int tt_pangle_ad_banner_layout_600_300 = 2131492954;
    public static final int tt_pangle_ad_instersitial_layout_2_3 = 2131492962;
    public static final int tt_pangle_ad_instersitial_layout_3_2 = 2131492983;
    public static final int tt_pangle_ad_instersitial_layout_3_2_1_1 = 2131492942;
    public static final int tt_pangle_native_image_video_layout = 2131493006;
    public static final int tt_playable_loading_layout = 2131492928;
    public static final int tt_privacy_dialog = 2131492956;
    public static final int tt_splash_view = 2131492907;
    public static final int tt_top_full_1 = 2131492892;
    public static final int tt_top_reward_1 = 2131493065;
    public static final int tt_top_reward_dislike_2 = 2131492912;
    public static final int tt_video_ad_cover_layout = 2131493024;
    public static final int tt_video_detail_layout = 2131492989;
    public static final int tt_video_draw_btn_layout = 2131492939;
    public static final int tt_video_play_layout_for_live = 2131492905;
    public static final int tt_video_traffic_tip = 2131492988;
    public static final int tt_video_traffic_tips_layout = 2131493109;
    /**
     * This entry sits after the tt_video_ names instead of among the other tt_activity_ ones, and
     * its value 2131492910 is still unique within the class.
     */
    public static final int tt_activity_full_video = 2131492910;
}
