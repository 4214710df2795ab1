/*
 * Builds a list of MaskInfo records from the entries of an asset folder. For each entry it reads a
 * JSON file named after that entry, turns the rectangles under one key into PixelRects through
 * parseMetrics, and composes the mask, metadata and preview asset paths. Any exception in the
 * whole pass leaves through rethrow unchanged, so one bad entry ends the load.
 */
package app.resources.ids.mvvm;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import app.crop.model.MaskInfo;
import app.crop.model.PixelRect;

import app.util.AdUtils;

import com.blankj.utilcode.util.StringUtils;

import unnamed.StringDecoder;

public final class AssetListLoader {
    /**
     * Returns null when the folder listing is null; otherwise the list has one element per listed
     * entry, in listing order.
     */
    public final List<MaskInfo> loadAssetList(Context context, String assetFolder) {
        try {
            AssetManager assets = context.getAssets();
            String[] assetNames = assets.list(assetFolder);
            ArrayList<MaskInfo> assetList = null;
            if (assetNames != null) {
                assetList = new ArrayList<>(assetNames.length);
                for (String assetName : assetNames) {
                    List<PixelRect> rects = new ArrayList<>();
                    String jsonPath = assetFolder + "/" + assetName + StringDecoder.decode("");
                    String json;
                    try {
                        // The JSON is opened through the application's assets rather than the
                        // given context's.
                        Application application = AdUtils.getApplication();
                        AssetManager assetManager = application.getAssets();
                        InputStream inputStream = assetManager.open(jsonPath);
                        byte[] bytes;
                        if (inputStream == null) {
                            bytes = null;
                        } else {
                            ByteArrayOutputStream outputStream;
                            // Copies the stream in chunks of up to 8192 bytes until read reports
                            // the end of the stream with -1.
                            int bufferSize = 8192;
                            try {
                                outputStream = new ByteArrayOutputStream();
                                byte[] buffer = new byte[bufferSize];
                                int read;
                                while ((read = inputStream.read(buffer, 0, bufferSize)) != -1) {
                                    outputStream.write(buffer, 0, read);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                outputStream = null;
                            } finally {
                                // The stream is closed whether copying finished or failed; a
                                // failing close is only printed.
                                try {
                                    inputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            bytes = outputStream.toByteArray();
                        }
                        if (bytes != null) {
                            if (StringUtils.isSpace(null)) {
                                json = new String(bytes);
                            } else {
                                try {
                                    json = new String(bytes, (String) null);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                    json = "";
                                }
                            }
                        } else {
                            json = "";
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        json = "";
                    }
                    JSONObject root = new JSONObject(json);
                    String key = StringDecoder.decode("");
                    // The entry is either a single object or an array of objects
                    JSONObject single = root.optJSONObject(key);
                    if (single != null) {
                        rects.add(parseMetrics(single, this));
                    } else {
                        // When the key holds neither an object nor an array, the entry gets an
                        // empty rectangle list.
                        JSONArray array = root.optJSONArray(key);
                        if (array != null) {
                            int length = array.length();
                            for (int i = 0; i < length; i++) {
                                // Array elements that are not objects give null here and are
                                // skipped.
                                JSONObject item = array.optJSONObject(i);
                                if (item != null) {
                                    rects.add(parseMetrics(item, this));
                                }
                            }
                        }
                    }
                    String maskName = assetFolder + "/" + assetName + StringDecoder.decode("");
                    String metaSuffix = StringDecoder.decode("");
                    String maskMetaName = assetFolder + "/" + assetName + metaSuffix;
                    // The preview path reuses the metadata suffix except for two specific folders,
                    // which get a suffix of their own.
                    String previewName = !Intrinsics.areEqual(assetFolder, StringDecoder.decode(""))
                            && !Intrinsics.areEqual(assetFolder, StringDecoder.decode(""))
                            ? assetFolder + "/" + assetName + metaSuffix
                            : assetFolder + "/" + assetName + StringDecoder.decode("");
                    assetList.add(new MaskInfo(maskName, maskMetaName, previewName, rects));
                }
            }
            return assetList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final PixelRect parseMetrics(JSONObject object, Object caller) {
        // Missing coordinate keys read as 0, so an object with none of them gives an all-zero
        // rectangle.
        int left = object.optInt(StringDecoder.decode(""), 0);
        int top = object.optInt(StringDecoder.decode(""), 0);
        int right = object.optInt(StringDecoder.decode(""), 0);
        int bottom = object.optInt(StringDecoder.decode(""), 0);
        // Width is right minus left and height is bottom minus top: left 10, right 110, top 20 and
        // bottom 70 give 100 by 50. Nothing stops negative values when the edges are swapped.
        return new PixelRect(left, top, right, bottom, right - left, bottom - top);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at run time, so any Throwable, checked or not,
        // is thrown as it is. The RuntimeException return type only lets callers write throw
        // rethrow(...), so the compiler sees that path end.
        throw (T) thrown;
    }
}
