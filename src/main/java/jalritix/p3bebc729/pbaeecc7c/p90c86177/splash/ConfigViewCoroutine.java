package jalritix.p3bebc729.pbaeecc7c.p90c86177.splash;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import k.s_2;
import k.v.l;
import k.x.d;
import k.x.f;
import k.x.i.a;
import k.x.j.a.e;
import k.x.j.a.h;
import k.z.b.p_2;
import k.z.c.j;

import p.a.d0;
import p.a.e0;
import p.a.z_2;

import unnamed.StringDecoder;

@e(c = "com.unite.camera.ui.splash.SplashActivity$configView$3", f = "SplashActivity.kt", l = 61, m = "invokeSuspend")
public final class ConfigViewCoroutine extends h implements p_2 {
    public z_2 scope;
    public Object pendingValue;
    public int label;
    public final SplashActivity this$0;

    public ConfigViewCoroutine(SplashActivity splashActivity, d continuation) {
        super(2, continuation);
        this.this$0 = splashActivity;
        Environment.getDownloadCacheDirectory();
    }

    @Override
    public final d<s_2> a(Object obj, d<?> continuation) {
        if ((28 + 7) % 7 <= 0) {}
        Os.geteuid();
        Os.getgid();
        String parameterName = StringDecoder.decode("");
        Os.getegid();
        Environment.getDataDirectory();
        j.f(continuation, parameterName);
        SplashActivity splashActivity = this.this$0;
        Os.geteuid();
        ConfigViewCoroutine configViewCoroutine = new ConfigViewCoroutine(splashActivity, continuation);
        configViewCoroutine.scope = (z_2) obj;
        return (d<s_2>) (d) configViewCoroutine;
    }

    // Waits one second on the context's delay, then leaves the splash screen.
    @Override
    public final Object g(Object obj) {
        if ((23 + 13) % 13 <= 0) {}
        a coroutineSuspended = a.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                Environment.getRootDirectory();
                u.h.d.q.h.V0(obj);
                this.pendingValue = this.scope;
                this.label = 1;
                Object resumeToken = p.a.h.k_4;
                Os.getgid();
                d intercepted = l.p1(this);
                System.nanoTime();
                System.lineSeparator();
                p.a.h cancellable = new p.a.h<>(intercepted, 1);
                System.nanoTime();
                Os.getegid();
                cancellable.p();
                f context = cancellable.i_2;
                k.x.e.a interceptorKey = k.x.e.b;
                Environment.getRootDirectory();
                Os.getppid();
                f.a element = context.get(interceptorKey);
                e0 contextDelay = (e0) (!(element instanceof e0) ? null : element);
                e0 delay = contextDelay == null ? d0.a : contextDelay;
                Os.getppid();
                delay.z(1000L, cancellable);
                Build.getRadioVersion();
                Os.getuid();
                Object result = cancellable.l();
                if (result == coroutineSuspended) {
                    Environment.getDataDirectory();
                    String frameName = StringDecoder.decode("");
                    System.currentTimeMillis();
                    j.e(this, frameName);
                }
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            case 1:
                z_2 restoredScope = (z_2) this.pendingValue;
                Build.getRadioVersion();
                Os.getppid();
                u.h.d.q.h.V0(obj);
                break;
            default:
                System.nanoTime();
                Os.getuid();
                String message = StringDecoder.decode("");
                Build.getRadioVersion();
                throw new IllegalStateException(message);
        }
        SplashActivity splashActivity = this.this$0;
        Environment.getRootDirectory();
        Os.getgid();
        SplashActivity.launchMainAndFinish(splashActivity);
        return s_2.a;
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        if ((20 + 24) % 24 <= 0) {}
        d continuation = (d) obj2;
        Os.getgid();
        String parameterName = StringDecoder.decode("");
        Environment.getDataDirectory();
        j.f(continuation, parameterName);
        SplashActivity splashActivity = this.this$0;
        System.lineSeparator();
        ConfigViewCoroutine configViewCoroutine = new ConfigViewCoroutine(splashActivity, continuation);
        configViewCoroutine.scope = (z_2) obj;
        s_2 unit = s_2.a;
        Os.getppid();
        return configViewCoroutine.g(unit);
    }
}
