/*
 * Maps a pool type number to one of blankj ThreadUtils' shared executors.
 */
package app.util;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.concurrent.Executor;

/** blankj's pools by their type numbers: -1 single, -2 cached, -4 io, -8 cpu. */
public final class ThreadPoolProvider {
    private ThreadPoolProvider() {
    }

    public static Executor get(int type) {
        switch (type) {
            case -1:
                return ThreadUtils.getSinglePool();
            case -4:
                return ThreadUtils.getIoPool();
            case -8:
                return ThreadUtils.getCpuPool();
            // -2, and every number not matched above (such as 0), gets the cached pool.
            default:
                return ThreadUtils.getCachedPool();
        }
    }
}
