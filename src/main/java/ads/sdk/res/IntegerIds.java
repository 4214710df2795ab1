/*
 * Holds a single named int constant that callers reference by name.
 */
package ads.sdk.res;

public final class IntegerIds {
    public static final int tt_video_progress_max = 2131361797;
}
