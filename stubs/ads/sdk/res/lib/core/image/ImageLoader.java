package ads.sdk.res.lib.core.image;

import android.content.Context;
import android.widget.ImageView;
import coil.Coil;
import coil.request.ImageRequest;

/** Stand-in for the ad SDK's image loader: holds what the app's code reads, reaches no SDK. */
public class ImageLoader {
    private final Context context;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader getInstance(Context context) {
        return new ImageLoader(context);
    }

    /** Hands the image to Coil, which loads it into the view. */
    public void load(String url, ImageView view) {
        Coil.imageLoader(context).enqueue(new ImageRequest.Builder(context).data(url).target(view).build());
    }
}
