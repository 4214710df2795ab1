/*
 * Activity lifecycle callbacks that keep activities ordered by their most recent create or resume,
 * and drop each one when it is destroyed. Start, pause, stop and save-state callbacks change
 * nothing. getActivityThread reaches the framework's ActivityThread by reflection.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/** Keeps the app's live activities, the most recent first, once AdUtils.setApplication registers it. */
public final class LifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static final LifecycleTracker instance = new LifecycleTracker();

    public final LinkedList<Activity> activities = new LinkedList<>();

    /** The process's android.app.ActivityThread, or null where reflection fails. */
    @SuppressLint("PrivateApi")
    public Object getActivityThread() {
        try {
            // currentActivityThread is static, so invoke takes null as its receiver. Any
            // reflective failure is printed and yields null.
            return Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Removing before adding keeps each activity in the list at most once. For example, with [B,
     * A], resuming A gives [A, B].
     */
    private void moveToFront(Activity activity) {
        activities.remove(activity);
        activities.addFirst(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        moveToFront(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        moveToFront(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Removing an activity that is not in the list leaves the list unchanged.
        activities.remove(activity);
    }
}
