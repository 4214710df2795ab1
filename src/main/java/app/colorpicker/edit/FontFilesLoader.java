/*
 * Lists the file names in one asset folder of the running application and returns them as a Kotlin
 * list, or an empty list when the listing comes back null. It is a zero-argument Kotlin function,
 * so it can be passed to LazyKt.lazy, as FontListAdapter does.
 */
package app.colorpicker.edit;

import android.app.Application;
import android.content.res.AssetManager;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.AdUtils;

import unnamed.StringDecoder;

public final class FontFilesLoader extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        try {
            Application application = AdUtils.getApplication();
            String message = StringDecoder.decode("");
            // Fails fast with a Kotlin null-check error if the application is not available.
            Intrinsics.checkExpressionValueIsNotNull(application, message);
            AssetManager assets = application.getAssets();
            String path = StringDecoder.decode("");
            String[] files = assets.list(path);
            if (files != null) {
                List names = ArraysKt.asList(files);
                return names;
            } else {
                return EmptyList.INSTANCE;
            }
        } catch (Throwable thrown) {
            // I/O errors from AssetManager.list reach the caller unchanged, not wrapped.
            throw rethrow(thrown);
        }
    }

    public static final FontFilesLoader INSTANCE = new FontFilesLoader();

    public FontFilesLoader() {
        super(0);
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
