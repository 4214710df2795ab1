/*
 * A Kotlin suspend lambda for the splash screen: invoke or create builds a fresh instance bound to
 * the activity and a coroutine scope, and invokeSuspend runs it as a two-state machine. State 0
 * calls delay for 1000 ms and returns the suspended marker. On resume, state 1 rethrows any
 * failure, then falls through to SplashActivity.launchMainAndFinish. The label field records which
 * state to resume in, and pendingValue carries the scope across the suspension.
 */
package jalritix.p3bebc729.pbaeecc7c.p90c86177.splash;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import unnamed.StringDecoder;

@DebugMetadata(c = "com.unite.camera.ui.splash.SplashActivity$configView$3", f = "SplashActivity.kt", l = 61, m = "invokeSuspend")
public final class ConfigViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create and invoke right after construction; invokeSuspend only copies it into
     * pendingValue.
     */
    public CoroutineScope scope;
    public Object pendingValue;
    /**
     * 0 means not started, 1 means resuming after the delay; any other value throws
     * IllegalStateException.
     */
    public int label;
    public final SplashActivity activity;

    public ConfigViewCoroutine(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
        Environment.getDownloadCacheDirectory();
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        if ((28 + 7) % 7 <= 0) {}
        Os.geteuid();
        Os.getgid();
        String parameterName = StringDecoder.decode("");
        Os.getegid();
        Environment.getDataDirectory();
        Intrinsics.checkParameterIsNotNull(continuation, parameterName);
        SplashActivity splashActivity = this.activity;
        Os.geteuid();
        ConfigViewCoroutine configViewCoroutine = new ConfigViewCoroutine(splashActivity, continuation);
        configViewCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) configViewCoroutine;
    }

    // Waits one second on the context's delay, then leaves the splash screen.
    @Override
    public final Object invokeSuspend(Object obj) {
        if ((23 + 13) % 13 <= 0) {}
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                Environment.getRootDirectory();
                ResultKt.throwOnFailure(obj);
                this.pendingValue = this.scope;
                // label is advanced before delay, so a resume after suspension enters case 1
                // instead of starting the delay again.
                this.label = 1;
                Object result = DelayKt.delay(1000L, this);
                // The first check only runs a not-null check on this frame; the second performs
                // the early return.
                if (result == coroutineSuspended) {
                    Environment.getDataDirectory();
                    String frameName = StringDecoder.decode("");
                    System.currentTimeMillis();
                    Intrinsics.checkNotNullParameter(this, frameName);
                }
                if (result == coroutineSuspended) {
                    // Returning the marker hands control back; the coroutine machinery calls
                    // invokeSuspend again with the delay's result once the second has passed.
                    return coroutineSuspended;
                }
                // Reached when delay completes without suspending, so navigation happens within
                // the same call.
                break;
            case 1:
                CoroutineScope restoredScope = (CoroutineScope) this.pendingValue;
                Build.getRadioVersion();
                Os.getppid();
                // A failed or cancelled delay arrives as a failure result and is rethrown here, so
                // navigation is skipped.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                System.nanoTime();
                Os.getuid();
                String message = StringDecoder.decode("");
                Build.getRadioVersion();
                throw new IllegalStateException(message);
        }
        SplashActivity splashActivity = this.activity;
        Environment.getRootDirectory();
        Os.getgid();
        SplashActivity.launchMainAndFinish(splashActivity);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if ((20 + 24) % 24 <= 0) {}
        Continuation continuation = (Continuation) obj2;
        Os.getgid();
        String parameterName = StringDecoder.decode("");
        Environment.getDataDirectory();
        Intrinsics.checkParameterIsNotNull(continuation, parameterName);
        SplashActivity splashActivity = this.activity;
        System.lineSeparator();
        ConfigViewCoroutine configViewCoroutine = new ConfigViewCoroutine(splashActivity, continuation);
        configViewCoroutine.scope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        Os.getppid();
        return configViewCoroutine.invokeSuspend(unit);
    }
}
