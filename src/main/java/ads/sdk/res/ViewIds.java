/*
 * Maps view names to fixed int identifiers, so code can refer to individual views by name. As in
 * the layout table, every field is a constant variable whose value the compiler copies into
 * referencing classes, so those classes must be recompiled to see a changed number. None of these
 * values equals any layout or integer identifier declared beside them, so one switch may mix ids
 * from all three tables.
 */
package ads.sdk.res;

/**
 * All 174 values are distinct. Three sit below the main block, and the other 171, tt_ad_close
 * through tt_video_traffic_tip_tv, run without gaps from 2131296844 to 2131297014 in the order
 * declared.
 */
public final class ViewIds {
    /**
     * This value, 2131296672, and the two ratio_ values after it all lie below 2131296844, so they
     * fall outside the consecutive tt_ run.
     */
    public static final int pangle_banner_root_view = 2131296672;
    /**
     * The two ratio_ ids are adjacent numbers, 2131296696 and 2131296697, with a gap of 24 after
     * the banner root id above them.
     */
    public static final int ratio_frame_layout = 2131296696;
    public static final int ratio_image_view = 2131296697;
    /**
     * The consecutive run starts here: within it, a field's value is 2131296844 plus its
     * zero-based offset from this entry, so tt_ad_website, at offset 2, is 2131296844 + 2 =
     * 2131296846.
     */
    public static final int tt_ad_close = 2131296844;
    public static final int tt_ad_logo = 2131296845;
    public static final int tt_ad_website = 2131296846;
    public static final int tt_backup_draw_bg = 2131296847;
    public static final int tt_backup_logoLayout = 2131296848;
    public static final int tt_battery_time_layout = 2131296849;
    public static final int tt_browser_download_btn = 2131296850;
    /**
     * This entry takes 2131296851, one past tt_browser_download_btn at 2131296850, which matches
     * the run's ascending name order compared character by character.
     */
    public static final int tt_browser_download_btn_stub = 2131296851;
    public static final int tt_browser_progress = 2131296852;
    public static final int tt_browser_titlebar_dark_view_stub = 2131296853;
    public static final int tt_browser_titlebar_view_stub = 2131296854;
    public static final int tt_browser_webview = 2131296855;
    public static final int tt_browser_webview_loading = 2131296856;
    /**
     * The tt_bu_ entries occupy 2131296857 through 2131296878, 22 consecutive numbers in name
     * order.
     */
    public static final int tt_bu_close = 2131296857;
    public static final int tt_bu_desc = 2131296858;
    public static final int tt_bu_dislike = 2131296859;
    public static final int tt_bu_download = 2131296860;
    public static final int tt_bu_icon = 2131296861;
    public static final int tt_bu_img = 2131296862;
    public static final int tt_bu_img_1 = 2131296863;
    public static final int tt_bu_img_2 = 2131296864;
    public static final int tt_bu_img_3 = 2131296865;
    public static final int tt_bu_img_container = 2131296866;
    public static final int tt_bu_img_content = 2131296867;
    public static final int tt_bu_name = 2131296868;
    public static final int tt_bu_score = 2131296869;
    public static final int tt_bu_score_bar = 2131296870;
    public static final int tt_bu_title = 2131296871;
    public static final int tt_bu_video_container = 2131296872;
    public static final int tt_bu_video_container_inner = 2131296873;
    public static final int tt_bu_video_icon = 2131296874;
    public static final int tt_bu_video_name1 = 2131296875;
    public static final int tt_bu_video_name2 = 2131296876;
    public static final int tt_bu_video_score = 2131296877;
    public static final int tt_bu_video_score_bar = 2131296878;
    public static final int tt_click_lower_non_content_layout = 2131296879;
    public static final int tt_click_upper_non_content_layout = 2131296880;
    public static final int tt_column_line = 2131296881;
    public static final int tt_comment_backup = 2131296882;
    public static final int tt_comment_vertical = 2131296883;
    public static final int tt_dislike_header_back = 2131296884;
    public static final int tt_dislike_header_tv = 2131296885;
    public static final int tt_dislike_line1 = 2131296886;
    public static final int tt_dislike_title_content = 2131296887;
    public static final int tt_filer_words_lv = 2131296888;
    public static final int tt_filer_words_lv_second = 2131296889;
    public static final int tt_group_image1 = 2131296890;
    public static final int tt_group_image2 = 2131296891;
    public static final int tt_group_image3 = 2131296892;
    /**
     * As a check of the run formula, tt_image is 49 places after tt_ad_close, and 2131296844 + 49
     * = 2131296893.
     */
    public static final int tt_image = 2131296893;
    public static final int tt_image_layout = 2131296894;
    public static final int tt_info_layout = 2131296895;
    public static final int tt_insert_ad_img = 2131296896;
    public static final int tt_insert_ad_logo = 2131296897;
    public static final int tt_insert_ad_text = 2131296898;
    public static final int tt_insert_dislike_icon_img = 2131296899;
    public static final int tt_insert_express_ad_fl = 2131296900;
    public static final int tt_install_btn_no = 2131296901;
    public static final int tt_install_btn_yes = 2131296902;
    public static final int tt_install_content = 2131296903;
    public static final int tt_install_title = 2131296904;
    public static final int tt_item_arrow = 2131296905;
    public static final int tt_item_tv = 2131296906;
    public static final int tt_layout_image_group = 2131296907;
    public static final int tt_main_image = 2131296908;
    public static final int tt_message = 2131296909;
    public static final int tt_native_video_container = 2131296910;
    public static final int tt_native_video_frame = 2131296911;
    public static final int tt_native_video_img_cover = 2131296912;
    /**
     * Mixed-case names such as this one must be referenced with exactly this spelling and case,
     * since Java identifiers are case-sensitive and the compiler rejects any other form.
     */
    public static final int tt_native_video_img_cover_viewStub = 2131296913;
    public static final int tt_native_video_img_id = 2131296914;
    public static final int tt_native_video_layout = 2131296915;
    public static final int tt_native_video_play = 2131296916;
    public static final int tt_native_video_titlebar = 2131296917;
    public static final int tt_negtive = 2131296918;
    public static final int tt_pangle_ad_btn = 2131296919;
    public static final int tt_pangle_ad_close_layout = 2131296920;
    public static final int tt_pangle_ad_content = 2131296921;
    public static final int tt_pangle_ad_content_layout = 2131296922;
    public static final int tt_pangle_ad_icon = 2131296923;
    public static final int tt_pangle_ad_icon_adapter = 2131296924;
    public static final int tt_pangle_ad_image_layout = 2131296925;
    public static final int tt_pangle_ad_logo = 2131296926;
    public static final int tt_pangle_ad_main_img = 2131296927;
    public static final int tt_pangle_ad_root = 2131296928;
    public static final int tt_pangle_ad_score = 2131296929;
    public static final int tt_pangle_ad_score_num = 2131296930;
    public static final int tt_pangle_ad_title = 2131296931;
    /**
     * Inserting a new field at its alphabetical place would not shift existing numbers, because
     * each value is a literal; only the run's gap-free pattern would break.
     */
    public static final int tt_playable_ad_close = 2131296932;
    public static final int tt_playable_ad_close_layout = 2131296933;
    public static final int tt_playable_pb_view = 2131296934;
    public static final int tt_playable_play = 2131296935;
    public static final int tt_playable_progress_tip = 2131296936;
    public static final int tt_positive = 2131296937;
    /**
     * The six tt_privacy_ entries run from 2131296938 to 2131296943, and tt_positive just before
     * them holds 2131296937, one past tt_playable_progress_tip.
     */
    public static final int tt_privacy_accept_btn = 2131296938;
    public static final int tt_privacy_back = 2131296939;
    public static final int tt_privacy_back_layout = 2131296940;
    public static final int tt_privacy_introduce_msg = 2131296941;
    public static final int tt_privacy_reject_btn = 2131296942;
    public static final int tt_privacy_webview = 2131296943;
    public static final int tt_rb_score = 2131296944;
    public static final int tt_rb_score_backup = 2131296945;
    public static final int tt_reward_ad_appname = 2131296946;
    public static final int tt_reward_ad_appname_backup = 2131296947;
    public static final int tt_reward_ad_download = 2131296948;
    public static final int tt_reward_ad_download_backup = 2131296949;
    public static final int tt_reward_ad_download_layout = 2131296950;
    public static final int tt_reward_ad_icon = 2131296951;
    public static final int tt_reward_ad_icon_backup = 2131296952;
    public static final int tt_reward_browser_webview = 2131296953;
    public static final int tt_reward_full_endcard_backup = 2131296954;
    public static final int tt_reward_playable_loading = 2131296955;
    public static final int tt_reward_root = 2131296956;
    public static final int tt_rl_download = 2131296957;
    /**
     * Values are int primitives, so comparisons against them use int equality and no field can be
     * null; a misspelled view name fails at compile time, not at run time.
     */
    public static final int tt_root_view = 2131296958;
    public static final int tt_score_val = 2131296959;
    public static final int tt_splash_ad_gif = 2131296960;
    public static final int tt_splash_express_container = 2131296961;
    public static final int tt_splash_skip_btn = 2131296962;
    public static final int tt_splash_video_ad_mute = 2131296963;
    public static final int tt_splash_video_container = 2131296964;
    public static final int tt_title = 2131296965;
    public static final int tt_titlebar_back = 2131296966;
    public static final int tt_titlebar_close = 2131296967;
    public static final int tt_titlebar_title = 2131296968;
    /**
     * The five tt_top_ entries hold 2131296969 through 2131296973, one per name in ascending
     * order.
     */
    public static final int tt_top_countdown = 2131296969;
    public static final int tt_top_dislike = 2131296970;
    public static final int tt_top_layout_proxy = 2131296971;
    public static final int tt_top_mute = 2131296972;
    public static final int tt_top_skip = 2131296973;
    public static final int tt_video_ad_bottom_layout = 2131296974;
    public static final int tt_video_ad_button = 2131296975;
    public static final int tt_video_ad_button_draw = 2131296976;
    public static final int tt_video_ad_close = 2131296977;
    public static final int tt_video_ad_close_layout = 2131296978;
    public static final int tt_video_ad_cover = 2131296979;
    public static final int tt_video_ad_cover_center_layout = 2131296980;
    public static final int tt_video_ad_cover_center_layout_draw = 2131296981;
    /**
     * tt_video_ad_covers, 2131296982, follows both tt_video_ad_cover_center_layout entries because
     * the underscore character sorts before the letter s.
     */
    public static final int tt_video_ad_covers = 2131296982;
    public static final int tt_video_ad_finish_cover_image = 2131296983;
    public static final int tt_video_ad_full_screen = 2131296984;
    public static final int tt_video_ad_logo_image = 2131296985;
    public static final int tt_video_ad_name = 2131296986;
    public static final int tt_video_ad_replay = 2131296987;
    public static final int tt_video_back = 2131296988;
    public static final int tt_video_btn_ad_image_tv = 2131296989;
    public static final int tt_video_close = 2131296990;
    public static final int tt_video_current_time = 2131296991;
    public static final int tt_video_draw_layout_viewStub = 2131296992;
    public static final int tt_video_fullscreen_back = 2131296993;
    public static final int tt_video_loading_cover_image = 2131296994;
    public static final int tt_video_loading_progress = 2131296995;
    public static final int tt_video_loading_retry = 2131296996;
    public static final int tt_video_loading_retry_layout = 2131296997;
    public static final int tt_video_play = 2131296998;
    /**
     * tt_video_progress is 155 places after tt_ad_close, giving 2131296844 + 155 = 2131296999. It
     * differs from tt_video_progress_max in the integer table, 2131361797, so the two never
     * collide in a switch.
     */
    public static final int tt_video_progress = 2131296999;
    public static final int tt_video_retry = 2131297000;
    public static final int tt_video_retry_des = 2131297001;
    public static final int tt_video_reward_bar = 2131297002;
    public static final int tt_video_reward_container = 2131297003;
    public static final int tt_video_seekbar = 2131297004;
    public static final int tt_video_time_left_time = 2131297005;
    public static final int tt_video_time_play = 2131297006;
    public static final int tt_video_title = 2131297007;
    public static final int tt_video_top_layout = 2131297008;
    public static final int tt_video_top_title = 2131297009;
    /**
     * The five tt_video_traffic_ entries close the run with 2131297010 through 2131297014, ordered
     * by name.
     */
    public static final int tt_video_traffic_continue_play_btn = 2131297010;
    public static final int tt_video_traffic_continue_play_tv = 2131297011;
    public static final int tt_video_traffic_tip_layout = 2131297012;
    public static final int tt_video_traffic_tip_layout_viewStub = 2131297013;
    /**
     * This is the last and largest value, 2131297014. A field appended after it with 2131297015
     * would extend the run, while any other number leaves a gap the offset formula no longer
     * covers.
     */
    public static final int tt_video_traffic_tip_tv = 2131297014;
}
