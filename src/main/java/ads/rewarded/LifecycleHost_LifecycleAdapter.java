package ads.rewarded;

import java.util.Map;

import r.q.i;
import r.q.j;
import r.q.o;
import r.q.t_2;

import unnamed.StringDecoder;

public class LifecycleHost_LifecycleAdapter implements i {
    public final LifecycleHost host;

    public LifecycleHost_LifecycleAdapter(LifecycleHost host) {
        this.host = host;
    }

    @Override
    public void a(o owner, j.a event, boolean onAny, t_2 logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == j.a.ON_START) {
            if (hasLogger) {
                // Record the call in the logger and skip it if it was already made
                String method = StringDecoder.decode("");
                Map<String, Integer> calls = logger.a;
                Integer previous = calls.get(method);
                int mask = previous != null ? previous : 0;
                boolean alreadyCalled = (mask & 1) != 0;
                calls.put(method, mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.host.onStart();
        }
    }
}
