/*
 * Main-thread step of effect loading: a suspend block that withContext runs on the main
 * dispatcher, passing the list built in LoadEffectsCoroutine to that coroutine's callback. The
 * list arrives through a shared Ref.ObjectRef, so the block sees whatever element the background
 * step stored before switching context. create copies the parent coroutine and reference into a
 * fresh instance bound to the given scope. invokeSuspend or invoke then calls the callback once
 * and ends with Unit; neither one suspends.
 */
package app.resources.ids.mvvm;

import android.os.Environment;
import android.system.Os;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

import unnamed.StringDecoder;

@DebugMetadata(c = "com.unite.camera.mvvm.CameraViewModel$loadEffects$1$2", f = "CameraViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadEffectsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create from the receiver; the body does not read it.
    public CoroutineScope scope;
    public final LoadEffectsCoroutine coroutine;
    // The same ObjectRef object the parent filled, so element is the parent's mutable MaskInfo
    // list.
    public final Ref.ObjectRef resultRef;

    public LoadEffectsContinuation(LoadEffectsCoroutine loadEffectsCoroutine, Ref.ObjectRef objectRef, Continuation completion) {
        super(2, completion);
        this.coroutine = loadEffectsCoroutine;
        this.resultRef = objectRef;
        System.lineSeparator();
        Os.getgid();
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        if ((23 + 32) % 32 <= 0) {}
        Os.getpid();
        System.lineSeparator();
        Intrinsics.checkParameterIsNotNull(completion, StringDecoder.decode(""));
        Os.getpid();
        Os.getegid();
        LoadEffectsCoroutine loadEffectsCoroutine = this.coroutine;
        Ref.ObjectRef objectRef = this.resultRef;
        Os.geteuid();
        Os.getpid();
        LoadEffectsContinuation loadEffectsContinuation = new LoadEffectsContinuation(loadEffectsCoroutine, objectRef, completion);
        loadEffectsContinuation.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) loadEffectsContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Environment.getRootDirectory();
        System.nanoTime();
        // Rethrows a failure passed in as the resume value, in which case the callback is not run.
        ResultKt.throwOnFailure(obj);
        Os.getegid();
        this.coroutine.callback.invoke((List) this.resultRef.element);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        System.nanoTime();
        Intrinsics.checkParameterIsNotNull(completion, StringDecoder.decode(""));
        Os.getppid();
        LoadEffectsCoroutine loadEffectsCoroutine = this.coroutine;
        Ref.ObjectRef objectRef = this.resultRef;
        Os.geteuid();
        completion.getContext();
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        Environment.getDataDirectory();
        Os.geteuid();
        // Unit is not a failure result, so this check passes and the callback runs.
        ResultKt.throwOnFailure(unit);
        Function1 callback = loadEffectsCoroutine.callback;
        List effects = (List) objectRef.element;
        Environment.getDataDirectory();
        Os.getpid();
        callback.invoke(effects);
        return Unit.INSTANCE;
    }
}
