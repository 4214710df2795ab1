package app.util;

import android.util.Log;

/** The work AdUtils.setApplication starts once, off the main thread: it logs the process that started. */
public final class AppStartTask implements Runnable {
    @Override
    public void run() {
        Log.i("Utils", "started in " + AdUtils.getProcessName());
    }
}
