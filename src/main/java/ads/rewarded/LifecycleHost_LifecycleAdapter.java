/*
 * Forwards lifecycle events to LifecycleHost. Only ON_START reaches it, as a call to onStart, and
 * the general onAny pass is ignored.
 */
package ads.rewarded;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import unnamed.StringDecoder;

public class LifecycleHost_LifecycleAdapter implements GeneratedAdapter {
    public final LifecycleHost host;

    public LifecycleHost_LifecycleAdapter(LifecycleHost host) {
        this.host = host;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Without a logger there is no duplicate check, so onStart runs on every ON_START
        // dispatched to this adapter.
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Record the call in the logger and skip it if it was already made
                String method = StringDecoder.decode("");
                if (!logger.approveCall(method, 1)) {
                    return;
                }
            }
            this.host.onStart();
        }
    }
}
