/*
 * Holds fixed integer constants, named after dialog, progress-bar, popup and widget styles, for
 * other code to read; nothing here computes or changes them.
 */
package ads.sdk.res;

public final class StyleResources {
    /**
     * As compile-time constants, these values are copied into each class that reads them when it
     * compiles, so changing one means rebuilding those classes too.
     */
    public static final int Theme_Dialog_TTDownload = 2131821191;
    public static final int Theme_Dialog_TTDownloadOld = 2131820949;
    public static final int EditTextStyle = 2131820913;
    public static final int quick_option_dialog = 2131821227;
    public static final int tt_Widget_ProgressBar_Horizontal = 2131820630;
    public static final int tt_privacy_dialogTheme = 2131820937;
    public static final int tt_back_view = 2131821124;
    public static final int tt_custom_dialog = 2131820995;
    public static final int tt_dislikeDialog = 2131821170;
    public static final int tt_dislikeDialogAnimation = 2131820625;
    public static final int tt_dislikeDialog_new = 2131820645;
    public static final int tt_ss_popup_toast_anim = 2131821058;
    public static final int tt_widget_gifView = 2131821071;
    public static final int tt_wg_insert_dialog = 2131821292;
}
