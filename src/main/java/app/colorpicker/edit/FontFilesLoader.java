package app.colorpicker.edit;

import android.app.Application;
import android.content.res.AssetManager;

import java.util.List;

import k.v.h;
import k.v.p_2;
import k.z.b.a;
import k.z.c.j;
import k.z.c.k_2;

import app.util.l;

import unnamed.StringDecoder;

public final class FontFilesLoader extends k_2 implements a {

    @Override
    public Object invoke() {
        try {
            Application application = l.S();
            String message = StringDecoder.decode("");
            j.b(application, message);
            AssetManager assets = application.getAssets();
            String path = StringDecoder.decode("");
            String[] files = assets.list(path);
            if (files != null) {
                List names = h.a(files);
                return names;
            } else {
                return p_2.f;
            }
        } catch (Throwable thrown) {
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
