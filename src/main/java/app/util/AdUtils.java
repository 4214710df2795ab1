/*
 * Gathers static helpers for an ad SDK: parseAdInfo turns a server JSON object into an AdInfo and
 * isValidAd checks it, while a family of send methods wraps ad data into AdEvent objects for the
 * global event manager, most of them ending in sendAdEvent, which adds log_extra and ua_policy.
 * Other helpers turn HTTP cache headers into a CacheEntry, query and clear stored render
 * templates, dispatch video preloads, map error codes to string resources and fetch a security
 * token. The shared state is currentApplication, which setApplication stores and getApplication
 * fills by reflection when still null; the screen and process helpers read it through
 * getApplication.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.WindowManager;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTSecAbs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.ads.component.StorageProvider;
import app.sdk.ads.component.cache.model.CacheEntry;
import app.sdk.ads.component.log.ComponentLogger;
import app.sdk.ads.component.net.HttpResponseData;
import app.sdk.ads.component.net.LogUtils;
import app.sdk.ads.component.storage.MultiProcessStorage;
import app.sdk.ads.core.ad.GlobalContextHolder;
import app.sdk.ads.core.ad.PageUtils;
import app.sdk.ads.core.ad.SecurityManagerHolder;
import app.sdk.ads.core.ad.SecurityReporter;
import app.sdk.ads.core.ad.model.AdInfo;
import app.sdk.ads.core.ad.model.AdRequestInfo;
import app.sdk.ads.core.ad.model.AppInfo;
import app.sdk.ads.core.ad.model.ClickArea;
import app.sdk.ads.core.ad.model.ClickInfo;
import app.sdk.ads.core.ad.model.DeepLink;
import app.sdk.ads.core.ad.model.Image;
import app.sdk.ads.core.ad.model.TemplateDiffConfig;
import app.sdk.ads.core.ad.model.TemplateModel;
import app.sdk.ads.core.ad.model.VideoInfo;
import app.sdk.ads.core.ad.render.template.TemplateInitTask;
import app.sdk.ads.core.ad.render.template.TemplateManager;
import app.sdk.ads.core.ad.render.template.diff.AdUtilsHelper;
import app.sdk.ads.core.ad.render.template.diff.ResourceType;
import app.sdk.ads.core.ad.render.template.diff.SaveTemplateTask;
import app.sdk.ads.core.ad.render.template.diff.TemplateDiffManager;
import app.sdk.ads.core.ad.render.template.diff.TemplateFileManager;
import app.sdk.ads.core.ad.render.template.diff.TemplateRepository;
import app.sdk.ads.core.ad.render.template.diff.UpdateTemplateTask;
import app.sdk.ads.core.ad.security.SdkGlobals;
import app.sdk.ads.core.ad.video.preload.PreloadTaskRegistry;
import app.sdk.ads.core.ad.video.preload.task.VideoPreloadRunnable;
import app.sdk.ads.core.ad.video.preload.task.VideoPreloader;
import app.sdk.ads.core.data.db.DbHelper;
import app.sdk.ads.core.event.AdEvent;
import app.sdk.ads.core.media.VideoCacheManager;
import app.sdk.ads.core.storage.MultiProcessFileStorage;
import app.sdk.ads.core.thread.ThreadUtils;
import app.sdk.ads.core.util.AdExtUtils;
import app.sdk.ads.core.util.AdLogger;
import app.sdk.ads.core.util.DeviceIdUtils;
import app.sdk.ads.core.util.ResourceHelper;
import app.sdk.ads.net.http.HttpRequest;

public final class AdUtils {
    /**
     * Cached Application shared by every helper that needs a context outside a caller-supplied
     * one. It stays null until setApplication accepts a non-null value; getApplication fills it
     * lazily by reflection. Being static, it lives for the whole process, which is why the lint
     * warning about a static context is suppressed.
     */
    @SuppressLint({"StaticFieldLeak"})
    public static Application currentApplication;

    /**
     * Returns the ids of all stored template rows whose rit column equals the argument. The result
     * is null when rit is empty or the query yields no cursor, and an empty set when the cursor
     * has no rows, so callers can tell "nothing stored" from "query failed". Throws a
     * NullPointerException when either singleton it checks is missing.
     */
    public static Set<String> queryTemplateIds(String rit) {
        TemplateDiffManager manager = TemplateDiffManager.getInstance();
        HashSet<String> result = null;
        if (manager == null) {
            // throw null raises a NullPointerException, so a missing manager makes the call fail
            // rather than return null.
            throw null;
        }
        if (!TextUtils.isEmpty(rit)) {
            if (TemplateRepository.getInstance() == null) {
                throw null;
            }
            if (!TextUtils.isEmpty(rit)) {
                HashSet<String> ids = new HashSet<>();
                // The rit value is passed as a bound selection argument, not spliced into the SQL,
                // and all columns of the matching rows are selected, though only id is read.
                Cursor cursor = DbHelper.query(GlobalContextHolder.getContext(), "template_diff_new", null, "rit=?", new String[]{rit}, null);
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            ids.add(cursor.getString(cursor.getColumnIndex("id")));
                        }
                    } finally {
                        // Closing in finally releases the cursor even when reading a row throws,
                        // and the exception still leaves the method.
                        cursor.close();
                    }
                    // The set is published only after the cursor is exhausted and closed; a null
                    // cursor leaves result as null.
                    result = ids;
                }
            }
        }
        return result;
    }

    /**
     * Clears the stored template data first, then deletes from disk the directory that holds the
     * template file, or the file itself when it has no parent. Everything inside is wrapped so any
     * Throwable is swallowed; a failure midway can leave the data cleared but the files present.
     */
    public static void clearTemplateCache() {
        File file;
        try {
            AdUtilsHelper.clearTemplateData();
            File templateFile = TemplateFileManager.getTemplateFile();
            // When no template file exists, only the stored data is cleared and nothing on disk is
            // touched.
            if (templateFile != null && templateFile.exists()) {
                if (templateFile.getParentFile() != null) {
                    file = templateFile.getParentFile();
                } else {
                    file = templateFile;
                }
                AdUtilsHelper.deleteFile(file);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Sends an event whose extra carries only log_extra and ua_policy. Unlike sendAdEvent, adInfo
     * is dereferenced without a check, so a null adInfo throws a NullPointerException here.
     */
    public static void sendAdEventWithLogExtra(Context context, AdInfo adInfo, String tag, String label) {
        JSONObject extra = new JSONObject();
        try {
            // putOpt leaves the key out when the value is null, so an ad without ext produces an
            // extra without log_extra.
            extra.putOpt("log_extra", adInfo.ext);
            extra.putOpt("ua_policy", Integer.valueOf(adInfo.uaPolicy));
        } catch (JSONException ignored) {
        }
        AdEvent event = AdEvent.create(context, tag, label, adInfo.adId, extra);
        GlobalContextHolder.getEventManager().addEvent(event);
        if (AdLogger.isDebug) {
            AdLogger.debug("AdEvent", "tag: " + tag + "label: " + label + " " + adInfo.adId);
        }
    }

    /**
     * Copies every map entry into a nested object and stores it as a JSON string under
     * ad_extra_data, then sends through sendAdEvent. A null map throws inside the try; the
     * Throwable is logged and the event is still sent without ad_extra_data. A value org.json
     * rejects, such as a NaN double, stops the copy at that entry and also drops ad_extra_data.
     */
    public static void sendAdEventWithMapExtra(Context context, AdInfo adInfo, String tag, String label, Map<String, Object> map) {
        JSONObject extraData = new JSONObject();
        JSONObject extra = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                extraData.put(entry.getKey(), entry.getValue());
            }
            extra.put("ad_extra_data", extraData.toString());
        } catch (Throwable th) {
            AdLogger.error(th.toString());
        }
        sendAdEvent(context, adInfo, tag, label, extra);
    }

    /**
     * A null extra is replaced by an empty object so sendAdEvent always has something to add
     * log_extra and ua_policy to; a non-null extra is changed in place.
     */
    public static void sendAdEventWithJsonExtra(Context context, AdInfo adInfo, String tag, String label, JSONObject extra) {
        if (extra == null) {
            extra = new JSONObject();
        }
        sendAdEvent(context, adInfo, tag, label, extra);
    }

    /**
     * Exact, case-sensitive match against the methods that carry a request body; "post" returns
     * false and a null method throws a NullPointerException.
     */
    public static boolean isBodyHttpMethod(String method) {
        return method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT");
    }

    /**
     * Builds a FilterWord from id, name and is_selected, then parses each element of options with
     * this same method, so options nest to any depth. A child that parses to null or reports
     * itself invalid is dropped, not fatal. A null json gives null, and any Throwable anywhere in
     * the tree makes the whole word null.
     */
    public static FilterWord parseFilterWord(JSONObject json) {
        if (json == null) {
            return null;
        }
        try {
            FilterWord filterWord = new FilterWord();
            filterWord.setId(json.optString("id"));
            filterWord.setName(json.optString("name"));
            filterWord.setIsSelected(json.optBoolean("is_selected"));
            JSONArray options = json.optJSONArray("options");
            // A word without options, or with an empty array, is returned as a leaf.
            if (options == null || options.length() <= 0) {
                return filterWord;
            }
            for (int i = 0; i < options.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and the recursive
                // call turns that into a null option that is skipped.
                FilterWord option = parseFilterWord(options.optJSONObject(i));
                if (option != null && option.isValid()) {
                    filterWord.addOption(option);
                }
            }
            return filterWord;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Same steps as sendAdEventWithMapExtra: entries go into ad_extra_data as a string, any
     * Throwable is logged, and the event is sent regardless.
     */
    public static void sendAdEventWithMapExtraAlt(Context context, AdInfo adInfo, String tag, String label, Map<String, Object> map) {
        JSONObject extraData = new JSONObject();
        JSONObject extra = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                extraData.put(entry.getKey(), entry.getValue());
            }
            extra.put("ad_extra_data", extraData.toString());
        } catch (Throwable th) {
            AdLogger.error(th.toString());
        }
        sendAdEvent(context, adInfo, tag, label, extra);
    }

    /**
     * Central sender that most event helpers end in. It adds log_extra and ua_policy to the
     * caller's extra object, changing it in place, wraps it in an AdEvent tagged with tag, label
     * and the ad id, and queues it on the global event manager. A null adInfo sends nothing; a
     * null extra with a non-null adInfo throws a NullPointerException, which the JSONException
     * catch does not handle.
     */
    public static void sendAdEvent(Context context, AdInfo adInfo, String tag, String label, JSONObject extra) {
        if (adInfo != null) {
            try {
                extra.putOpt("log_extra", adInfo.ext);
                extra.putOpt("ua_policy", Integer.valueOf(adInfo.uaPolicy));
            } catch (JSONException ignored) {
            }
            AdEvent event = AdEvent.create(context, tag, label, adInfo.adId, extra);
            GlobalContextHolder.getEventManager().addEvent(event);
            if (AdLogger.isDebug) {
                AdLogger.debug("AdEvent", "tag: " + tag + "label: " + label + " " + adInfo.adId);
            }
        }
    }

    /**
     * Accepts the body methods plus OPTIONS, DELETE, PROPFIND, MKCOL and LOCK, all case-sensitive.
     * GET and HEAD are not in the list and return false.
     */
    public static boolean isKnownHttpMethod(String method) {
        return isBodyHttpMethod(method) || method.equals("OPTIONS") || method.equals("DELETE") || method.equals("PROPFIND") || method.equals("MKCOL") || method.equals("LOCK");
    }

    /** Decodes an embedded Base64 value and drops its two-character prefix. */
    public static String decodePrimaryValue() {
        return new String(Base64.decode("Z2hXYmVVVTlRalNMS01oWlFZ", 0)).substring(2);
    }

    /**
     * Builds the CREATE TABLE statement for the template store that queryTemplateIds reads. IF NOT
     * EXISTS makes running it again on an existing table a no-op. The UNIQUE constraint on id
     * means a second insert of the same template id conflicts instead of adding a duplicate row;
     * rit is the column queryTemplateIds filters on.
     */
    public static String createTemplateDiffTableSql() {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
        sb.append("template_diff_new");
        sb.append(" (");
        sb.append("_id");
        sb.append(" INTEGER PRIMARY KEY AUTOINCREMENT,");
        sb.append("rit");
        sb.append(" TEXT ,");
        sb.append("id");
        sb.append(" TEXT UNIQUE,");
        sb.append("md5");
        sb.append(" TEXT ,");
        sb.append("url");
        sb.append(" TEXT , ");
        sb.append("data");
        sb.append(" TEXT , ");
        sb.append("version");
        sb.append(" TEXT ,");
        sb.append("update_time");
        sb.append(" TEXT");
        sb.append(")");
        return sb.toString();
    }

    /**
     * Throws a NullPointerException when the file manager singleton is missing; otherwise the
     * config comes straight from the helper.
     */
    public static TemplateDiffConfig getTemplateDiffConfig() {
        if (TemplateFileManager.getInstance() == null) {
            throw null;
        }
        return AdUtilsHelper.loadTemplateDiffConfig();
    }

    /**
     * Puts ad_extra_data in every case: a null map yields an empty nested object, serialized as
     * "{}". Only JSONException is caught, so any other exception from the loop leaves the method
     * without sending.
     */
    public static void sendEventWithExtraMap(Context context, AdInfo adInfo, String tag, String label, Map<String, Object> map) {
        JSONObject extra = new JSONObject();
        JSONObject extraData = new JSONObject();
        try {
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    extraData.put(entry.getKey(), entry.getValue());
                }
            }
            extra.put("ad_extra_data", extraData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendAdEvent(context, adInfo, tag, label, extra);
    }

    /**
     * Same as sendEventWithExtraMap: a null map gives ad_extra_data of "{}", and only
     * JSONException is caught before the event is sent.
     */
    public static void sendEventWithExtraMapAlt(Context context, AdInfo adInfo, String tag, String label, Map<String, Object> map) {
        JSONObject extra = new JSONObject();
        JSONObject extraData = new JSONObject();
        try {
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    extraData.put(entry.getKey(), entry.getValue());
                }
            }
            extra.put("ad_extra_data", extraData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendAdEvent(context, adInfo, tag, label, extra);
    }

    /**
     * Reads the flag from the file manager singleton without a null check, so it throws when that
     * singleton is absent.
     */
    public static boolean isConfigEnabled() {
        return TemplateFileManager.getInstance().templateEnabled;
    }

    /**
     * Like sendEventWithExtraMap, but every Exception from building the extra is ignored, so the
     * event is always handed to sendAdEvent, possibly without ad_extra_data.
     */
    public static void sendEventWithExtraMapSafe(Context context, AdInfo adInfo, String tag, String label, Map<String, Object> map) {
        JSONObject extra = new JSONObject();
        try {
            JSONObject extraData = new JSONObject();
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    extraData.put(entry.getKey(), entry.getValue());
                }
            }
            extra.put("ad_extra_data", extraData.toString());
        } catch (Exception ignored) {
        }
        sendAdEvent(context, adInfo, tag, label, extra);
    }

    /**
     * Same steps as sendEventWithExtraMap; reportPlayablePreloadFail sends through this one.
     */
    public static void sendEventWithExtraMapStrict(Context context, AdInfo adInfo, String tag, String label, Map<String, Object> map) {
        JSONObject extra = new JSONObject();
        try {
            JSONObject extraData = new JSONObject();
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    extraData.put(entry.getKey(), entry.getValue());
                }
            }
            extra.put("ad_extra_data", extraData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendAdEvent(context, adInfo, tag, label, extra);
    }

    /**
     * Returns the cached Application or, when none is set yet, asks the current ActivityThread for
     * it by reflection and stores the result through setApplication. This never returns null: a
     * failed lookup ends in a NullPointerException with the message "reflect failed.". The success
     * log calls getProcessName, which may call getApplication again, but by then
     * currentApplication is set and the second call returns at once.
     */
    public static Application getApplication() {
        Application application = currentApplication;
        if (application != null) {
            return application;
        }
        LifecycleTracker tracker = LifecycleTracker.instance;
        Application reflected = null;
        if (tracker == null) {
            // A missing tracker throws before any reflection, so the ActivityThread it provides is
            // never requested.
            throw null;
        }
        // Obtain the Application from the current ActivityThread via reflection.
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = tracker.getActivityThread();
            // getApplication is looked up as a public method on ActivityThread and invoked on the
            // instance the tracker returns.
            Object result = activityThreadClass.getMethod("getApplication").invoke(activityThread);
            if (result != null) {
                reflected = (Application) result;
            }
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // setApplication ignores null, so a failed reflection leaves currentApplication null and
        // the next check throws.
        setApplication(reflected);
        if (currentApplication == null) {
            throw new NullPointerException("reflect failed.");
        }
        Log.i("Utils", getProcessName() + " reflect app success.");
        return currentApplication;
    }

    /**
     * Finds this process's name from three sources, each tried only when the previous one yields
     * an empty string: the kernel's /proc/<pid>/cmdline, then the ActivityManager list of running
     * processes, then ActivityThread via reflection on the Application. When all three fail, the
     * empty string is returned.
     */
    public static String getProcessName() {
        String processName = "";
        String cmdline;
        try {
            // cmdline holds the process arguments separated by NUL characters; trim strips
            // trailing characters at or below a space, so a line of "app.proc\0" becomes
            // "app.proc".
            File file = new File("/proc/" + Process.myPid() + "/cmdline");
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                // An empty cmdline file makes readLine return null. The NullPointerException lands
                // in the catch, the reader is closed, and the next source is tried.
                cmdline = reader.readLine().trim();
            }
        } catch (Exception e) {
            e.printStackTrace();
            cmdline = "";
        }
        if (!TextUtils.isEmpty(cmdline)) {
            return cmdline;
        }
        // Fall back to the running process list, then to ActivityThread via reflection.
        String runningName = "";
        try {
            // "activity" is the ActivityManager service name. getApplication throws when no
            // Application can be found, and that exception is swallowed here, moving on to the
            // last source.
            ActivityManager activityManager = (ActivityManager) getApplication().getSystemService("activity");
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                if (processes != null && processes.size() != 0) {
                    int myPid = Process.myPid();
                    for (ActivityManager.RunningAppProcessInfo info : processes) {
                        // The process list covers this app's processes; the entry whose pid
                        // matches the current one gives the name.
                        if (info.pid == myPid && info.processName != null) {
                            runningName = info.processName;
                            break;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        if (!TextUtils.isEmpty(runningName)) {
            return runningName;
        }
        try {
            Application application = getApplication();
            // Walks Application to its LoadedApk, then to its ActivityThread, then calls
            // getProcessName on that. Any reflection failure is caught and printed, and
            // processName keeps its initial empty string.
            Field loadedApkField = application.getClass().getField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(application);
            Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApk);
            processName = (String) activityThread.getClass().getDeclaredMethod("getProcessName").invoke(activityThread);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * Full display height in pixels from getRealSize, which includes areas such as the navigation
     * bar. Returns -1 when the window service is unavailable; throws when getApplication cannot
     * find an Application.
     */
    public static int getScreenHeight() {
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.y;
    }

    /**
     * Full display width in pixels, obtained the same way as getScreenHeight and with the same -1
     * result when no window service is found.
     */
    public static int getScreenWidth() {
        WindowManager windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        windowManager.getDefaultDisplay().getRealSize(point);
        return point.x;
    }

    /**
     * Synchronized so that concurrent callers cannot both see a null currentApplication and
     * register the tracker twice. A null argument is logged and ignored. The first accepted
     * Application gets the lifecycle tracker and starts AppStartTask once; passing the same
     * Application again does nothing; a different one moves the tracker over, clearing its tracked
     * activities, without restarting AppStartTask.
     */
    public static synchronized void setApplication(Application application) {
        if (application == null) {
            Log.e("Utils", "app is null.");
            return;
        }
        Application current = currentApplication;
        if (current == null) {
            currentApplication = application;
            LifecycleTracker tracker = LifecycleTracker.instance;
            if (tracker == null) {
                // The tracker must exist before any Application is accepted, or the call throws
                // after currentApplication has already been set.
                throw null;
            }
            application.registerActivityLifecycleCallbacks(tracker);
            Runnable[] runnables = new Runnable[]{new AppStartTask()};
            for (Runnable runnable : runnables) {
                // The startup runnable is handed to the pool returned for -2, so it runs off the
                // calling thread.
                ThreadPoolProvider.get(-2).execute(runnable);
            }
            return;
        }
        if (current.equals(application)) {
            return;
        }
        Application previous = currentApplication;
        LifecycleTracker tracker = LifecycleTracker.instance;
        // Activities tracked for the old Application are dropped before the callbacks are moved,
        // so the tracker does not keep entries from it.
        tracker.activities.clear();
        previous.unregisterActivityLifecycleCallbacks(tracker);
        currentApplication = application;
        LifecycleTracker newTracker = LifecycleTracker.instance;
        if (newTracker == null) {
            throw null;
        }
        application.registerActivityLifecycleCallbacks(newTracker);
    }

    /**
     * Returns the platform's result from checkPermission for this pid and uid: 0 for granted, -1
     * for denied. If the check throws, API levels below 23, which grant permissions at install
     * time, are reported as granted and newer ones as denied. A null permission throws
     * IllegalArgumentException before any check.
     */
    public static int checkPermissionGranted(Context context, String permission) {
        if (permission != null) {
            try {
                return context.checkPermission(permission, Process.myPid(), Process.myUid());
            } catch (Throwable th) {
                th.printStackTrace();
                if (Build.VERSION.SDK_INT < 23) {
                    return 0;
                }
                return -1;
            }
        } else {
            throw new IllegalArgumentException("permission is null");
        }
    }

    /**
     * Parses an HTTP date in the RFC 1123 form, for example "Sun, 06 Nov 1994 08:49:37 GMT" gives
     * 784111777000 milliseconds since the epoch. A new formatter is built per call because
     * SimpleDateFormat is not thread-safe. A null or malformed string is logged and returns 0,
     * which parseCacheEntry treats as "no date".
     */
    public static long parseHttpDate(String dateStr) {
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            return dateFormat.parse(dateStr).getTime();
        } catch (Throwable th) {
            LogUtils.error(th, "Unable to parse dateStr: %s, falling back to 0", dateStr);
            return 0L;
        }
    }

    /**
     * Turns response headers into a cache entry, or null when Cache-Control contains no-cache or
     * no-store. With Cache-Control, softTtl is now plus max-age seconds and ttl adds
     * stale-while-revalidate unless a revalidate directive is present: at now 1,000,000 ms,
     * "max-age=60, stale-while-revalidate=30" gives softTtl 1,060,000 and ttl 1,090,000. Without
     * it, Expires minus Date is added to now. Headers are looked up by the exact keys shown.
     */
    public static CacheEntry parseCacheEntry(HttpResponseData response) {
        long now = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        String dateHeader = headers.get("Date");
        long serverDate = dateHeader != null ? parseHttpDate(dateHeader) : 0L;
        String cacheControl = headers.get("Cache-Control");
        boolean hasCacheControl = false;
        boolean mustRevalidate = false;
        long maxAge = 0L;
        long staleWhileRevalidate = 0L;
        if (cacheControl != null) {
            hasCacheControl = true;
            // Directives are split on commas and trimmed, so "max-age=60,  must-revalidate" yields
            // both tokens regardless of spacing.
            String[] tokens = cacheControl.split(",", 0);
            for (String rawToken : tokens) {
                String token = rawToken.trim();
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                if (token.startsWith("max-age=")) {
                    try {
                        // 8 is the length of "max-age=", so only the number after it is parsed; a
                        // malformed number is ignored and max-age stays 0.
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception ignored) {
                    }
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        // 23 is the length of "stale-while-revalidate="; as with max-age, an
                        // unparsable value leaves it 0.
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } catch (Exception ignored) {
                    }
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
        }
        String expiresHeader = headers.get("Expires");
        long serverExpires = expiresHeader != null ? parseHttpDate(expiresHeader) : 0L;
        String lastModifiedHeader = headers.get("Last-Modified");
        long lastModified = lastModifiedHeader != null ? parseHttpDate(lastModifiedHeader) : 0L;
        String etag = headers.get("ETag");
        long softExpire;
        long finalExpire;
        // A Cache-Control header without max-age still takes this branch, giving softTtl equal to
        // now, so the entry is stale at once.
        if (hasCacheControl) {
            softExpire = now + maxAge * 1000L;
            if (mustRevalidate) {
                finalExpire = softExpire;
            } else {
                finalExpire = staleWhileRevalidate * 1000L + softExpire;
            }
        } else if (serverDate > 0L && serverExpires >= serverDate) {
            // Using Expires minus the server's own Date, not Expires minus the local clock, keeps
            // clock skew out: Date 10:00:00 and Expires 10:05:00 give now plus 300,000 ms. Expires
            // earlier than Date, or a missing Date, falls to the zero case.
            softExpire = now + (serverExpires - serverDate);
            finalExpire = softExpire;
        } else {
            // Zero for both times marks the entry as already expired while still keeping the body
            // and validators.
            softExpire = 0L;
            finalExpire = 0L;
        }
        CacheEntry entry = new CacheEntry();
        entry.statusCode = response.statusCode;
        entry.data = response.data;
        entry.etag = etag;
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;
        entry.responseHeaders = headers;
        entry.allResponseHeaders = response.allHeaders;
        return entry;
    }

    /**
     * Parses with no slot and no request info, so render_control defaults to 1 and adSlot is null
     * unless the JSON carries its own "adslot" object.
     */
    public static AdInfo parseAdModel(JSONObject json) {
        return parseAdInfo(json, null, null);
    }

    public static ResourceType getResourceType(String url) {
        ResourceType type = ResourceType.IMAGE;
        if (!TextUtils.isEmpty(url)) {
            try {
                String path = Uri.parse(url).getPath();
                if (path != null) {
                    if (path.endsWith(".css")) {
                        type = ResourceType.CSS;
                    } else if (path.endsWith(".js")) {
                        type = ResourceType.JS;
                    } else if (path.endsWith(".jpg") || path.endsWith(".gif") || path.endsWith(".png") || path.endsWith(".jpeg") || path.endsWith(".webp") || path.endsWith(".bmp") || path.endsWith(".ico")) {
                        type = ResourceType.IMAGE;
                    } else if (path.endsWith(".html")) {
                        type = ResourceType.HTML;
                    }
                }
            } catch (Throwable ignored) {
            }
        }
        return type;
    }

    /**
     * Points at fileName under a "ttvideo" directory in the app's files directory, creating that
     * directory when needed. When the finished file is absent, the returned File is the sibling
     * named fileName plus ".download", so callers tell a complete download from a pending one by
     * the returned name. A directory that cannot be created is only printed; a path is still
     * returned.
     */
    public static File getVideoCacheFile(Context context, String fileName) {
        File file = new File(context.getFilesDir() + File.separator + "ttvideo", fileName);
        File parentFile = file.getParentFile();
        try {
            ensureDirectoryExists(parentFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!file.exists()) {
            file = new File(file.getParentFile(), file.getName() + ".download");
        }
        return file;
    }

    /**
     * Maps an SDK error code to a localized message by looking up the named string resource
     * through the global context. Codes 40012 and 40017 share one message, and any code not
     * listed, 0 included, gets the generic unknown-error string.
     */
    public static String getErrorMessage(int code) {
        switch (code) {
            case -100:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_init_setting_config_not_complete");
            case 20001:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_no_ad");
            case 50001:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_sys_error");
            case 60007:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_verify_reward");
            case -16:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_ad_able_false_msg");
            case -15:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_lack_android_manifest_configuration");
            case 201:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_load_creative_icon_response_error");
            case 202:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_load_creative_icon_error");
            case -12:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_splash_not_have_cache_error");
            case -11:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_splash_cache_expired_error");
            case -10:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_splash_cache_parse_error");
            case -9:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_request_body_error");
            case -8:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_frequent_call_erroe");
            case -7:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_splash_ad_load_image_error");
            case -6:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_insert_ad_load_image_error");
            case -5:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_banner_ad_load_image_error");
            case -4:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_ad_data_error");
            case -3:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_no_ad_parse");
            case -2:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_net_error");
            case -1:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_parse_fail");
            case 101:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_render_render_parse_error");
            case 102:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_render_main_template_invalid");
            case 103:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_render_diff_template_invalid");
            case 104:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_render_fail_meta_invalid");
            case 105:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_render_fail_template_parse_error");
            case 106:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_render_fail_unknown");
            case 107:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_render_fail_timeout");
            case 108:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_reder_ad_load_timeout");
            case 109:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_template_load_fail");
            case 40000:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_content_type");
            case 40001:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_request_pb_error");
            case 40002:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_app_empty");
            case 40003:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_wap_empty");
            case 40004:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_adslot_empty");
            case 40005:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_adslot_size_empty");
            case 40006:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_adslot_id_error");
            case 40007:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_code_adcount_error");
            case 40008:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_image_size");
            case 40009:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_media_id");
            case 40010:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_media_type");
            case 40011:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_ad_type");
            case 40012:
            case 40017:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_access_method_pass");
            case 40013:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_splash_ad_type");
            case 40014:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_redirect");
            case 40015:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_request_invalid");
            case 40016:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_slot_id_app_id_differ");
            case 40018:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_package_name");
            case 40019:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_adtype_differ");
            case 40020:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_new_register_limit");
            case 40021:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_apk_sign_check_error");
            case 40022:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_origin_ad_error");
            case 40023:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_union_os_error");
            case 40024:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_union_sdk_too_old");
            case 60001:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_ror_code_show_event_error");
            case 60002:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_code_click_event_error");
            default:
                return ResourceHelper.getString(GlobalContextHolder.getContext(), "tt_error_unknow");
        }
    }

    /**
     * Joins path and query with '?': path "/api" and query "a=1" give "/api?a=1". Only a null
     * query leaves the path alone; an empty query gives a trailing "?".
     */
    public static String getUrlWithQuery(HttpRequest httpRequest) {
        String path = httpRequest.getPath();
        String query = httpRequest.getQuery();
        if (query == null) {
            return path;
        }
        StringBuilder sb = new StringBuilder(path);
        sb.append('?');
        sb.append(query);
        return sb.toString();
    }

    /**
     * Reads the charset parameter of Content-Type, skipping the first segment, which is the media
     * type: "text/html; charset=UTF-8" splits into "text/html" and " charset=UTF-8", and the
     * second yields "UTF-8". The key is matched case-sensitively and quotes are not removed; a
     * value containing "=" splits into more than two parts and is skipped. Without a match the
     * default is returned.
     */
    public static String getCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";", 0);
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=", 0);
                if (pair.length == 2 && pair[0].equals("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }

    /**
     * Only type 1 puts the config into the map; any other type saves an empty map. Failures while
     * building the map or getting the storage return without saving, and failures inside save are
     * ignored.
     */
    public static void saveTncConfig(Context context, int type, String config) {
        Map<String, String> data;
        MultiProcessStorage storage;
        try {
            data = new LinkedHashMap<>();
            if (type == 1) {
                data.put("tnc_config", config);
            }
            ComponentLogger.debug("MultiProcessFileUtils", "saveData = " + config);
            storage = StorageProvider.get();
        } catch (Exception ignored) {
            return;
        }
        // The storage from the provider is used as a MultiProcessFileStorage, and the cast sits
        // outside both try blocks.
        MultiProcessFileStorage fileStorage = (MultiProcessFileStorage) storage;
        try {
            fileStorage.save(context, data);
        } catch (Exception ignored) {
        }
    }

    /**
     * Reports a preload failure only for ads that are playable by either flag; other ads and a
     * null adInfo send nothing. The code and reason go into ad_extra_data.
     */
    public static void reportPlayablePreloadFail(Context context, AdInfo adInfo, int errorCode, String errorReason) {
        if (adInfo != null && (adInfo.isPlayableAd() || adInfo.isPlayable)) {
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("error_code", Integer.valueOf(errorCode));
            extra.put("error_reason", errorReason);
            sendEventWithExtraMapStrict(context, adInfo, "playable_preload", "preload_fail", extra);
        }
    }

    /**
     * duration and percent go at the top level of extra, next to log_extra, while the map entries
     * are nested under ad_extra_data as a string.
     */
    public static void sendPlayProgressEvent(Context context, AdInfo adInfo, String tag, String label, long duration, int percent, Map<String, Object> map) {
        JSONObject extra = new JSONObject();
        JSONObject extraData = new JSONObject();
        try {
            extra.put("duration", duration);
            extra.put("percent", percent);
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    extraData.put(entry.getKey(), entry.getValue());
                }
            }
            extra.put("ad_extra_data", extraData.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendAdEvent(context, adInfo, tag, label, extra);
    }

    /**
     * Same steps as sendAdEventWithMapExtra: a null map or a rejected value is logged and the
     * event is still sent.
     */
    public static void sendEventWithMapExtraSecond(Context context, AdInfo adInfo, String tag, String label, Map<String, Object> map) {
        JSONObject extraData = new JSONObject();
        JSONObject extra = new JSONObject();
        try {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                extraData.put(entry.getKey(), entry.getValue());
            }
            extra.put("ad_extra_data", extraData.toString());
        } catch (Throwable th) {
            AdLogger.error(th.toString());
        }
        sendAdEvent(context, adInfo, tag, label, extra);
    }

    /**
     * A non-null extraData is sent whole as the ad_extra_data string. A null one falls back to
     * sendAdEventWithLogExtra, which, unlike sendAdEvent, throws on a null adInfo.
     */
    public static void sendEventWithJsonExtraSafe(Context context, AdInfo adInfo, String tag, String label, JSONObject extraData) {
        if (extraData != null) {
            JSONObject extra = new JSONObject();
            try {
                extra.put("ad_extra_data", extraData.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendAdEvent(context, adInfo, tag, label, extra);
            return;
        }
        sendAdEventWithLogExtra(context, adInfo, tag, label);
    }

    /**
     * Sends the "show" event for an ad and then, when an app id is configured, fires the ad's show
     * tracking URLs. extraData gets device and is_cache first, and caller entries are put after,
     * so a map key "is_cache" overrides the 0. The security SDK is told of the first show at most
     * once per reporter and once per holder, using their reported flags.
     */
    public static void sendShowEvent(Context context, AdInfo adInfo, String tag, Map<String, Object> map) {
        if (context == null) {
            context = GlobalContextHolder.getContext();
        }
        JSONObject extra = new JSONObject();
        try {
            JSONObject extraData = new JSONObject();
            extraData.put("device", AdUtilsHelper.getDeviceInfo(context).toString());
            if (adInfo == null) {
                // A null adInfo throws a NullPointerException here; only JSONException is caught,
                // so it leaves the method before any event is sent.
                throw null;
            }
            extraData.put("is_cache", 0);
            if (map != null) {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    extraData.put(entry.getKey(), entry.getValue());
                }
            }
            extra.put("ad_extra_data", extraData.toString());
            extra.putOpt("log_extra", adInfo.ext);
            // show_time is the current time in whole seconds minus the timestamp read from ext.
            // With now 1000 s and a timestamp of 990 the value is 10.0; a negative result or NaN
            // fails the > 0 test and becomes 0.
            float showTime = Double.valueOf(System.currentTimeMillis() / 1000L - AdExtUtils.getTimestamp(adInfo.ext)).floatValue();
            extra.putOpt("show_time", !(showTime > 0.0f) ? 0.0f : showTime);
            extra.putOpt("ua_policy", Integer.valueOf(adInfo.uaPolicy));
            String price = adInfo.auctionPrice;
            if (!(TextUtils.isEmpty(price) || TextUtils.isEmpty(price))) {
                try {
                    // The price string is scaled by 100000 and truncated to a long: "1.5" gives
                    // 150000. An unparsable price stores 0 instead.
                    extra.put("ttdsp_price", (long) (Float.parseFloat(price) * 100000.0f));
                } catch (Throwable th) {
                    extra.put("ttdsp_price", 0);
                    th.printStackTrace();
                }
            }
        } catch (JSONException ignored) {
        }
        AdEvent event = AdEvent.create(context, tag, "show", adInfo.adId, extra);
        GlobalContextHolder.getEventManager().addEvent(event);
        if (!TextUtils.isEmpty(PageUtils.getAppId(GlobalContextHolder.getContext()))) {
            List<String> showUrls = adInfo.showUrls;
            GlobalContextHolder.getTrackingManager().sendTrackingUrls(AdUtilsHelper.buildTrackingUrls(showUrls, true));
        }
        if (AdLogger.isDebug) {
            AdLogger.debug("AdEvent", "show " + adInfo.adId);
        }
        if (GlobalContextHolder.getSettings().isSecReportEnabled() && !TextUtils.isEmpty(PageUtils.getAppId(GlobalContextHolder.getContext()))) {
            SecurityManagerHolder holder = SecurityManagerHolder.getInstance(PageUtils.getAppId(GlobalContextHolder.getContext()));
            if (holder == null) {
                throw null;
            }
            SecurityReporter reporter = SecurityManagerHolder.reporter;
            // The reporter's flag is set after reporting so later shows skip it; both this and the
            // holder check below can run on the same show.
            if (reporter != null && !reporter.reported) {
                reporter.secSdk.reportNow("AdShow");
                reporter.reported = true;
            }
            if (!holder.reported) {
                TTSecAbs secAbs = SdkGlobals.secAbs;
                if (secAbs != null) {
                    secAbs.NM_reportNow("AdShow");
                    holder.reported = true;
                }
            }
        }
    }

    /**
     * Sends a click-type event labelled by the caller. ad_extra_data is built only when clickInfo
     * is present, starting from its JSON and adding device, is_valid and the map entries. Click
     * tracking URLs are fired only when label is exactly "click" and an app id is set. adInfo must
     * be non-null: it is read without a check and the resulting exception is not caught.
     */
    public static void sendClickEvent(Context context, String label, AdInfo adInfo, ClickInfo clickInfo, String tag, boolean isValid, Map<String, Object> map) {
        if (context == null) {
            context = GlobalContextHolder.getContext();
        }
        JSONObject extra = new JSONObject();
        try {
            if (clickInfo != null) {
                JSONObject extraData = clickInfo.toJson();
                extraData.put("device", AdUtilsHelper.getDeviceInfo(context).toString());
                extraData.put("is_valid", isValid);
                if (map != null) {
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        extraData.put(entry.getKey(), entry.getValue());
                    }
                }
                extra.put("ad_extra_data", extraData.toString());
            }
            extra.putOpt("log_extra", adInfo.ext);
            float showTime = Double.valueOf(System.currentTimeMillis() / 1000L - AdExtUtils.getTimestamp(adInfo.ext)).floatValue();
            extra.putOpt("show_time", !(showTime > 0.0f) ? 0.0f : showTime);
            extra.putOpt("ua_policy", Integer.valueOf(adInfo.uaPolicy));
        } catch (JSONException ignored) {
        }
        AdEvent event = AdEvent.create(context, tag, label, adInfo.adId, extra);
        GlobalContextHolder.getEventManager().addEvent(event);
        if (!TextUtils.isEmpty(PageUtils.getAppId(GlobalContextHolder.getContext())) && "click".equals(label)) {
            List<String> clickUrls = adInfo.clickUrls;
            GlobalContextHolder.getTrackingManager().sendTrackingUrls(AdUtilsHelper.buildTrackingUrls(clickUrls, true));
        }
        if (AdLogger.isDebug) {
            AdLogger.debug("AdEvent", label + " " + adInfo.adId);
        }
    }

    /**
     * Builds an event from fields supplied by script code and queues it under a fresh random UUID.
     * When extra is present, its ad_extra_data string is parsed, device is added and it is written
     * back; for "click" the show time and click tracking follow. Every key of extra is then copied
     * to the top level of the event, overriding the fields set before it.
     */
    public static void sendJsAdEvent(AdInfo adInfo, String category, String tag, String label, long value, long extValue, JSONObject extra) {
        if (extra != null) {
            JSONObject extraData = new JSONObject();
            try {
                String extraDataString = extra.optString("ad_extra_data", null);
                if (extraDataString != null) {
                    // A malformed ad_extra_data string throws JSONException here, which skips the
                    // rest of this block, so device, tag and the click handling are all left out.
                    extraData = new JSONObject(extraDataString);
                }
                extraData.put("device", AdUtilsHelper.getDeviceInfo(GlobalContextHolder.getContext()).toString());
                extra.put("ad_extra_data", extraData.toString());
                extra.put("tag", tag);
                if ("click".equals(label)) {
                    String logExtra = extra.optString("log_extra");
                    // show_time is measured from the timestamp in extra's own log_extra, not from
                    // adInfo, so it works even when adInfo is null.
                    float showTime = Double.valueOf(System.currentTimeMillis() / 1000L - AdExtUtils.getTimestamp(logExtra)).floatValue();
                    extra.putOpt("show_time", !(showTime > 0.0f) ? 0.0f : showTime);
                    if (!TextUtils.isEmpty(PageUtils.getAppId(GlobalContextHolder.getContext())) && adInfo != null) {
                        List<String> clickUrls = adInfo.clickUrls;
                        GlobalContextHolder.getTrackingManager().sendTrackingUrls(AdUtilsHelper.buildTrackingUrls(clickUrls, true));
                    }
                }
            } catch (JSONException ignored) {
            }
        }
        String uuid = UUID.randomUUID().toString();
        JSONObject eventJson = new JSONObject();
        try {
            eventJson.put("event_ts", System.currentTimeMillis());
            eventJson.putOpt("tag", tag);
            eventJson.putOpt("label", label);
            eventJson.putOpt("category", category);
            eventJson.putOpt("value", Long.valueOf(value));
            eventJson.putOpt("is_ad_event", "1");
            eventJson.putOpt("ext_value", Long.valueOf(extValue));
            if (extra != null) {
                Iterator<String> keys = extra.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Because these copies come after the fixed fields, a key such as "tag" or
                    // "value" in extra replaces the value set from the parameters.
                    eventJson.putOpt(key, extra.opt(key));
                }
            }
        } catch (Exception ignored) {
        }
        AdEvent adEvent = new AdEvent(uuid, eventJson);
        GlobalContextHolder.getEventManager().addEvent(adEvent);
        if (AdLogger.isDebug) {
            AdLogger.debug("AdEvent", "sendJsAdEvent");
        }
    }

    /**
     * An empty map sends a plain load_ad_duration event. Otherwise "total_time" is removed from
     * the caller's map, which changes it, and becomes duration only when it is a Long, else 0; the
     * rest goes into ad_extra_data with device. A null map throws at size().
     */
    public static void sendLoadDurationEvent(AdInfo adInfo, String tag, Map<String, Object> map) {
        Context context = GlobalContextHolder.getContext();
        JSONObject extra = new JSONObject();
        if (map.size() > 0) {
            try {
                JSONObject extraData = new JSONObject();
                extraData.put("device", AdUtilsHelper.getDeviceInfo(context).toString());
                Object totalTime = map.remove("total_time");
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    extraData.put(entry.getKey(), entry.getValue());
                }
                if (totalTime instanceof Long) {
                    extra.put("duration", totalTime);
                } else {
                    extra.put("duration", 0);
                }
                extra.put("ad_extra_data", extraData.toString());
            } catch (Exception ignored) {
            }
            sendAdEvent(context, adInfo, tag, "load_ad_duration", extra);
        } else {
            sendAdEventWithLogExtra(context, adInfo, tag, "load_ad_duration");
        }
    }

    /**
     * On API 23 and above, a VideoPreloader downloads the file on the shared IO executor; below,
     * the request is queued for a worker thread from the cache manager's preloader. In both paths
     * nothing is queued when a finished file already exists (API 23 and above) or when the
     * preloader is not ready (below 23).
     */
    public static void preloadVideo(VideoCacheManager.PreloadRequest request) {
        if (Build.VERSION.SDK_INT >= 23) {
            VideoPreloader preloader = new VideoPreloader(GlobalContextHolder.getContext(), request.url, request.fileName, request.preloadSize);
            // Only the finished file counts: a ".download" one is left from a download cut short.
            if (!getVideoCacheFile(preloader.context, preloader.fileName).getName().endsWith(".download")) {
                AdLogger.debug("VideoPreload", "Cache file is exist");
            } else {
                // Checking the registry and the downloading set and then adding the name under one
                // lock makes the check and claim atomic, so two requests for one file start a
                // single download; the second returns here.
                synchronized (VideoPreloader.downloadingFiles) {
                    if (PreloadTaskRegistry.getTask(preloader.fileName) != null || VideoPreloader.downloadingFiles.contains(preloader.fileName)) {
                        AdLogger.debug("VideoPreload", "Cache file is downloading ...");
                        return;
                    }
                    VideoPreloader.downloadingFiles.add(preloader.fileName);
                }
                VideoPreloadRunnable runnable = new VideoPreloadRunnable(preloader);
                // The IO executor is created on first use; if it is still null afterwards, the
                // runnable is not run.
                if (ThreadUtils.ioExecutor == null) {
                    ThreadUtils.initIoExecutor();
                }
                if (ThreadUtils.ioExecutor != null) {
                    ThreadUtils.ioExecutor.execute(runnable);
                }
            }
        } else {
            VideoCacheManager.Preloader cachePreloader = VideoCacheManager.Preloader.Holder.INSTANCE;
            if (cachePreloader.isReady()) {
                VideoCacheManager.Preloader.Worker worker = cachePreloader.worker;
                if (worker == null) {
                    throw null;
                }
                AdLogger.verbose("VideoCachePreloader", "pool: " + worker.taskPool.size());
                // Task objects are reused from the worker's pool; poll returns null when the pool
                // is empty, and only then is a new Task made.
                VideoCacheManager.Preloader.Worker.Task task = worker.taskPool.poll();
                if (task == null) {
                    task = worker.new Task();
                }
                task.type = 0;
                task.request = request;
                // notify needs the worker's monitor, or it throws IllegalMonitorStateException;
                // adding under the same lock lets the waiting worker see the task when it wakes.
                synchronized (worker) {
                    worker.taskQueue.add(task);
                    worker.notify();
                }
            }
        }
    }

    /**
     * Ensures file names a directory, creating it and any missing parents with mkdirs. An existing
     * non-directory, or a directory that cannot be created, throws IOException; an existing
     * directory returns without change.
     */
    public static void ensureDirectoryExists(File file) throws IOException {
        if (file.exists()) {
            if (!file.isDirectory()) {
                throw new IOException("File " + file + " is not directory!");
            }
        } else if (!file.mkdirs()) {
            throw new IOException(String.format("Directory %s can't be created", new Object[]{file.getAbsolutePath()}));
        }
    }

    /**
     * True when any network reports CONNECTED or CONNECTING, so a link still coming up counts as
     * available. A missing connectivity service, no networks, or any Throwable gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager != null) {
                NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
                if (allNetworkInfo != null) {
                    for (NetworkInfo networkInfo : allNetworkInfo) {
                        if (networkInfo.getState() == NetworkInfo.State.CONNECTED || networkInfo.getState() == NetworkInfo.State.CONNECTING) {
                            return true;
                        }
                    }
                }
            }
        } catch (Throwable th) {
            Log.e("ignored", th.toString());
        }
        return false;
    }

    /** The key that marks an ad in the draw-ad list: the same for the same id, 0 for none. */
    public static int getAdKey(String adId) {
        // Equal id strings give equal keys; different ids can still share a key, since the hash is
        // only 32 bits.
        return adId == null ? 0 : adId.hashCode();
    }

    /**
     * Checks that a parsed ad has what its display and click paths need, stopping at the first
     * failure: an id of at least two characters, a complete deep link when one is present, the
     * target the interaction type needs, and media for the image mode. Example: interactionType 4
     * with no app info, or an app with an empty download URL, returns false. A null adInfo throws.
     */
    public static boolean isValidAd(AdInfo adInfo) {
        if (TextUtils.isEmpty(adInfo.adId) || adInfo.adId.length() <= 1) {
            return false;
        }
        DeepLink deepLink = adInfo.deepLink;
        boolean deepLinkValid;
        if (deepLink != null) {
            // A present deep link needs both URLs and a fallback type of 1 or 2; any other
            // fallback type rejects the ad even when both URLs are set.
            deepLinkValid = !TextUtils.isEmpty(deepLink.deeplinkUrl) && !TextUtils.isEmpty(deepLink.fallbackUrl)
                    && (deepLink.fallbackType == 1 || deepLink.fallbackType == 2);
        } else {
            deepLinkValid = true;
        }
        if (!deepLinkValid) {
            return false;
        }
        boolean interactionValid;
        // Interaction types 2 and 3 need a target URL, 4 an app download URL, and 5 a phone
        // number; any other type needs nothing.
        switch (adInfo.interactionType) {
            case 2:
            case 3:
                interactionValid = !TextUtils.isEmpty(adInfo.targetUrl);
                break;
            case 4:
                AppInfo appInfo = adInfo.appInfo;
                interactionValid = appInfo != null && !TextUtils.isEmpty(appInfo.downloadUrl);
                break;
            case 5:
                interactionValid = !TextUtils.isEmpty(adInfo.phoneNum);
                break;
            default:
                interactionValid = true;
                break;
        }
        if (!interactionValid) {
            return false;
        }
        // Image modes 5 and 15 need a video with both a video URL and a cover URL; 2, 3, 4 and 16
        // need a non-empty image list. Other modes need no media.
        switch (adInfo.imageMode) {
            case 5:
            case 15:
                VideoInfo videoInfo = adInfo.videoInfo;
                if (videoInfo == null || TextUtils.isEmpty(videoInfo.videoUrl) || TextUtils.isEmpty(videoInfo.coverUrl)) {
                    return false;
                }
                break;
            case 2:
            case 3:
            case 4:
            case 16:
                // Every image must be present and have a URL.
                List<Image> images = adInfo.images;
                if (images == null || images.size() <= 0) {
                    return false;
                }
                for (Image image : images) {
                    if (image == null || TextUtils.isEmpty(image.url)) {
                        return false;
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Decodes an embedded Base64 value and drops its two-character prefix. */
    public static String decodeSecondaryValue() {
        return new String(Base64.decode("YXFiMDQ1OGMyYjI2Mjk0OWI4", 0)).substring(2);
    }

    /**
     * Builds an AdInfo from the server JSON, filling missing keys with the defaults written at
     * each call. Nested objects become Image, AppInfo, DeepLink, VideoInfo, ClickArea and an
     * AdSlot. When tpl_info is present, parsing has side effects: the template manager is
     * initialized once and the template is saved in the background. A null json returns null; an
     * element of image that is not an object throws, since it is read without a check.
     */
    public static AdInfo parseAdInfo(JSONObject json, AdSlot adSlot, AdRequestInfo requestInfo) {
        if (json == null) {
            return null;
        }
        AdInfo adInfo = new AdInfo();
        adInfo.interactionType = json.optInt("interaction_type");
        // optString without a default returns the empty string for a missing key, so these fields
        // are never null.
        adInfo.targetUrl = json.optString("target_url");
        adInfo.adId = json.optString("ad_id");
        adInfo.source = json.optString("source");
        adInfo.dislikeControl = json.optInt("dislike_control", 0);
        adInfo.playBarShowTime = json.optInt("play_bar_show_time", -200);
        adInfo.isPlayable = json.optBoolean("is_playable");
        adInfo.playableType = json.optInt("playable_type", 0);
        adInfo.playableStyle = json.optString("playable_style");
        JSONObject iconJson = json.optJSONObject("icon");
        adInfo.screenshot = json.optBoolean("screenshot", false);
        adInfo.playBarStyle = json.optInt("play_bar_style", 0);
        adInfo.marketUrl = json.optString("market_url", "");
        adInfo.videoAdaptation = json.optInt("video_adaptation", 0);
        adInfo.feedVideoOpenType = json.optInt("feed_video_opentype", 0);
        adInfo.sessionParams = json.optJSONObject("session_params");
        adInfo.auctionPrice = json.optString("auction_price", "");
        // render_control from the JSON wins; without it the request's value is used, and 1 when
        // there is no request info.
        adInfo.renderControl = json.optInt("render_control", requestInfo != null ? requestInfo.renderControl : 1);
        if (iconJson != null) {
            Image icon = new Image();
            icon.url = iconJson.optString("url");
            icon.height = iconJson.optInt("height");
            icon.width = iconJson.optInt("width");
            adInfo.icon = icon;
        }
        JSONObject rewardJson = json.optJSONObject("reward_data");
        if (rewardJson != null) {
            adInfo.rewardAmount = rewardJson.optInt("reward_amount", 0);
            adInfo.rewardName = rewardJson.optString("reward_name", "");
        }
        JSONObject coverJson = json.optJSONObject("cover_image");
        if (coverJson != null) {
            Image coverImage = new Image();
            coverImage.url = coverJson.optString("url");
            coverImage.height = coverJson.optInt("height");
            coverImage.width = coverJson.optInt("width");
            adInfo.coverImage = coverImage;
        }
        JSONArray imageArray = json.optJSONArray("image");
        if (imageArray != null) {
            for (int i = 0; i < imageArray.length(); i++) {
                Image image = new Image();
                JSONObject imageJson = imageArray.optJSONObject(i);
                // imageJson is null when an element is not an object, and the call on it throws
                // out of parseAdInfo.
                image.url = imageJson.optString("url");
                image.height = imageJson.optInt("height");
                image.width = imageJson.optInt("width");
                adInfo.images.add(image);
            }
        }
        JSONArray showUrlArray = json.optJSONArray("show_url");
        if (showUrlArray != null) {
            for (int i = 0; i < showUrlArray.length(); i++) {
                adInfo.showUrls.add(showUrlArray.optString(i));
            }
        }
        JSONArray clickUrlArray = json.optJSONArray("click_url");
        if (clickUrlArray != null) {
            for (int i = 0; i < clickUrlArray.length(); i++) {
                adInfo.clickUrls.add(clickUrlArray.optString(i));
            }
        }
        JSONArray playStartArray = json.optJSONArray("play_start");
        if (playStartArray != null) {
            for (int i = 0; i < playStartArray.length(); i++) {
                adInfo.playStartUrls.add(playStartArray.optString(i));
            }
        }
        JSONObject clickAreaJson = json.optJSONObject("click_area");
        if (clickAreaJson != null) {
            ClickArea clickArea = new ClickArea();
            clickArea.clickUpperContentArea = clickAreaJson.optBoolean("click_upper_content_area", true);
            clickArea.clickUpperNonContentArea = clickAreaJson.optBoolean("click_upper_non_content_area", true);
            clickArea.clickLowerContentArea = clickAreaJson.optBoolean("click_lower_content_area", true);
            clickArea.clickLowerNonContentArea = clickAreaJson.optBoolean("click_lower_non_content_area", true);
            clickArea.clickButtonArea = clickAreaJson.optBoolean("click_button_area", true);
            clickArea.clickVideoArea = clickAreaJson.optBoolean("click_video_area", true);
            adInfo.clickArea = clickArea;
        }
        // An adslot object in the JSON rebuilds the slot from its fields and takes priority over
        // the adSlot argument, which is used only when the JSON has none.
        JSONObject adSlotJson = json.optJSONObject("adslot");
        if (adSlotJson != null) {
            String codeId = adSlotJson.optString("mCodeId", "");
            int imgAcceptedWidth = adSlotJson.optInt("mImgAcceptedWidth", 0);
            int imgAcceptedHeight = adSlotJson.optInt("mImgAcceptedHeight", 0);
            float expressViewWidth = (float) adSlotJson.optDouble("mExpressViewAcceptedWidth", 0.0d);
            float expressViewHeight = (float) adSlotJson.optDouble("mExpressViewAcceptedHeight", 0.0d);
            int adCount = adSlotJson.optInt("mAdCount", 6);
            boolean supportDeepLink = adSlotJson.optBoolean("mSupportDeepLink", true);
            String rewardName = adSlotJson.optString("mRewardName", "");
            int rewardAmount = adSlotJson.optInt("mRewardAmount", 0);
            String mediaExtra = adSlotJson.optString("mMediaExtra", "");
            String userId = adSlotJson.optString("mUserID", "");
            int orientation = adSlotJson.optInt("mOrientation", 2);
            int nativeAdType = adSlotJson.optInt("mNativeAdType", 0);
            boolean isAutoPlay = adSlotJson.optBoolean("mIsAutoPlay", false);
            boolean isExpressAd = adSlotJson.optBoolean("mIsExpressAd", false);
            String bidAdm = adSlotJson.optString("mBidAdm", "");
            adInfo.adSlot = new AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(imgAcceptedWidth, imgAcceptedHeight)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight).setAdCount(adCount).setSupportDeepLink(supportDeepLink)
                    .setRewardName(rewardName).setRewardAmount(rewardAmount).setMediaExtra(mediaExtra).setUserID(userId).setOrientation(orientation)
                    .setNativeAdType(nativeAdType).setIsAutoPlay(isAutoPlay).isExpressAd(isExpressAd).withBid(bidAdm).build();
        } else {
            adInfo.adSlot = adSlot;
        }
        adInfo.interceptFlag = json.optInt("intercept_flag", 0);
        adInfo.phoneNum = json.optString("phone_num");
        adInfo.title = json.optString("title");
        adInfo.description = json.optString("description");
        adInfo.buttonText = json.optString("button_text");
        adInfo.adLogo = json.optInt("ad_logo", 1);
        adInfo.ext = json.optString("ext");
        adInfo.coverClickArea = json.optInt("cover_click_area", 0);
        adInfo.imageMode = json.optInt("image_mode");
        adInfo.coverClickArea = json.optInt("cover_click_area", 0);
        JSONObject appJson = json.optJSONObject("app");
        JSONObject deepLinkJson = json.optJSONObject("deep_link");
        AppInfo appInfo = null;
        if (appJson != null) {
            appInfo = new AppInfo();
            appInfo.appName = appJson.optString("app_name");
            appInfo.packageName = appJson.optString("package_name");
            appInfo.downloadUrl = appJson.optString("download_url");
            appInfo.score = appJson.optInt("score", 4);
            appInfo.commentNum = appJson.optInt("comment_num", 6870);
            appInfo.appSize = appJson.optInt("app_size", 0);
        }
        adInfo.appInfo = appInfo;
        DeepLink deepLink = null;
        if (deepLinkJson != null) {
            deepLink = new DeepLink();
            deepLink.deeplinkUrl = deepLinkJson.optString("deeplink_url");
            deepLink.fallbackUrl = deepLinkJson.optString("fallback_url");
            deepLink.fallbackType = deepLinkJson.optInt("fallback_type");
        }
        adInfo.deepLink = deepLink;
        // Each entry goes through parseFilterWord, so a malformed or invalid word is dropped and
        // the rest are kept.
        JSONArray filterWordArray = json.optJSONArray("filter_words");
        if (filterWordArray != null) {
            for (int i = 0; i < filterWordArray.length(); i++) {
                FilterWord filterWord = parseFilterWord(filterWordArray.optJSONObject(i));
                if (filterWord != null && filterWord.isValid()) {
                    adInfo.filterWords.add(filterWord);
                }
            }
        }
        adInfo.countDown = json.optInt("count_down");
        adInfo.expirationTime = json.optLong("expiration_time");
        JSONObject videoJson = json.optJSONObject("video");
        if (videoJson != null) {
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.coverHeight = videoJson.optInt("cover_height");
            videoInfo.coverWidth = videoJson.optInt("cover_width");
            videoInfo.resolution = videoJson.optString("resolution");
            videoInfo.size = videoJson.optLong("size");
            videoInfo.videoDuration = videoJson.optDouble("video_duration");
            videoInfo.coverUrl = videoJson.optString("cover_url");
            videoInfo.videoUrl = videoJson.optString("video_url");
            videoInfo.endcard = videoJson.optString("endcard");
            videoInfo.playableDownloadUrl = videoJson.optString("playable_download_url");
            videoInfo.fileHash = videoJson.optString("file_hash");
            videoInfo.ifPlayableLoadingShow = videoJson.optInt("if_playable_loading_show", 0);
            videoInfo.removeLoadingPageType = videoJson.optInt("remove_loading_page_type", 0);
            videoInfo.fallbackEndcardJudge = videoJson.optInt("fallback_endcard_judge", 0);
            adInfo.videoInfo = videoInfo;
        }
        // mediaExt is null when media_ext is absent and an empty map when it is present but empty;
        // empty keys are skipped.
        JSONObject mediaExtJson = json.optJSONObject("media_ext");
        HashMap<String, Object> mediaExt;
        if (mediaExtJson == null) {
            mediaExt = null;
        } else {
            mediaExt = new HashMap<>();
            Iterator<String> keys = mediaExtJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!TextUtils.isEmpty(key)) {
                    mediaExt.put(key, mediaExtJson.opt(key));
                }
            }
        }
        adInfo.mediaExt = mediaExt;
        JSONObject templateJson = json.optJSONObject("tpl_info");
        if (templateJson != null) {
            AdInfo.TemplateInfo templateInfo = new AdInfo.TemplateInfo();
            templateInfo.id = templateJson.optString("id");
            templateInfo.md5 = templateJson.optString("md5");
            templateInfo.url = templateJson.optString("url");
            templateInfo.data = templateJson.optString("data");
            templateInfo.diffData = templateJson.optString("diff_data");
            templateInfo.dynamicCreative = templateJson.optString("dynamic_creative");
            templateInfo.version = templateJson.optString("version");
            adInfo.templateInfo = templateInfo;
            TemplateManager templateManager = TemplateManager.getInstance();
            // getAndSet makes only the first caller, across threads, run init. Init runs directly
            // on the main thread, or is posted to the main looper from any other thread, so it
            // always runs on the main thread.
            if (!templateManager.initialized.getAndSet(true)) {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    templateManager.init();
                } else {
                    new Handler(Looper.getMainLooper()).post(new TemplateInitTask(templateManager));
                }
            }
            TemplateDiffManager diffManager = TemplateDiffManager.getInstance();
            if (diffManager == null) {
                throw null;
            }
            AdInfo.TemplateInfo savedInfo = adInfo.templateInfo;
            if (savedInfo != null) {
                String templateId = savedInfo.id;
                String url = savedInfo.url;
                String md5 = savedInfo.md5;
                String data = savedInfo.data;
                String version = savedInfo.version;
                // The template's rit comes from ext; if that gives an empty string the SDK default
                // is used. A template without an id is logged and not saved.
                String rit = "" + AdExtUtils.getRit(adInfo.ext);
                if (TextUtils.isEmpty(rit)) {
                    rit = SdkGlobals.getDefaultRit();
                }
                if (TextUtils.isEmpty(templateId)) {
                    AdLogger.warn("TmplDiffManager", "saveTemplate error:tmpId is empty");
                } else {
                    ThreadUtils.execute(new SaveTemplateTask(diffManager, templateId, url, md5, data, version, rit), 10);
                }
            }
        }
        adInfo.ifBlockLp = json.optInt("if_block_lp", 0);
        adInfo.cacheSort = json.optInt("cache_sort", 1);
        adInfo.ifSpCache = json.optInt("if_sp_cache", 0);
        // ua_policy defaults to 2 and is what sendAdEvent and the other senders put in every
        // event's extra.
        adInfo.uaPolicy = json.optInt("ua_policy", 2);
        return adInfo;
    }

    /**
     * Returns the stored template for the ad's template id, or null when the ad, its template info
     * or the stored model is missing. A hit also stamps updateTime with the current time and
     * writes that back in the background. The diff manager singleton is used without a null check.
     */
    public static TemplateModel getTemplateInfo(AdInfo adInfo) {
        if (adInfo != null) {
            AdInfo.TemplateInfo templateInfo = adInfo.templateInfo;
            if (templateInfo != null) {
                String templateId = templateInfo.id;
                TemplateModel model = TemplateDiffManager.getInstance().getTemplate(templateId);
                if (model != null) {
                    model.updateTime = System.currentTimeMillis();
                    ThreadUtils.execute(new UpdateTemplateTask(model), 10);
                }
                return model;
            }
        }
        return null;
    }

    /**
     * Returns an upper-cased token only when security reporting is enabled and appId is non-empty.
     * The first candidate comes from the global secAbs when set, otherwise from the reporter's
     * pull, falling back to the device id and then to the empty string. The holder then validates
     * the candidate, falling back to the device id again. Any exception in the first stage returns
     * null, as does failing both holder checks.
     */
    public static String getSecurityToken(String appId) {
        if (GlobalContextHolder.getSettings().isSecReportEnabled() && !TextUtils.isEmpty(appId)) {
            SecurityManagerHolder holder = SecurityManagerHolder.getInstance(appId);
            if (holder == null) {
                throw null;
            }
            String token;
            try {
                if (SdkGlobals.secAbs != null) {
                    token = SdkGlobals.secAbs.NM_pullSg();
                } else if (SecurityManagerHolder.reporter == null) {
                    token = null;
                } else {
                    SecurityReporter reporter = SecurityManagerHolder.reporter;
                    if (reporter == null) {
                        throw null;
                    }
                    try {
                        String pulled = reporter.secSdk.pullSg();
                        if (reporter.isValid(pulled)) {
                            // The reporter's own isValid decides whether the pulled value is
                            // usable; an exception from the pull gives the empty string instead of
                            // failing the call.
                            token = pulled.toUpperCase();
                        } else {
                            String deviceId = DeviceIdUtils.getDeviceId(GlobalContextHolder.getContext());
                            if (reporter.isValid(deviceId)) {
                                token = deviceId.toUpperCase();
                            } else {
                                token = "";
                            }
                        }
                    } catch (Exception e) {
                        token = "";
                    }
                }
            } catch (Exception e) {
                return null;
            }
            // The token, or else the device id, is returned upper-cased; with neither, null.
            try {
                // A candidate the holder rejects, the empty string included, is replaced by the
                // device id when that passes the same check.
                if (holder.isValid(token)) {
                    return token.toUpperCase();
                } else {
                    String deviceId = DeviceIdUtils.getDeviceId(GlobalContextHolder.getContext());
                    if (holder.isValid(deviceId)) {
                        return deviceId.toUpperCase();
                    }
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }
}
