package app.resources.ids.mvvm;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.system.Os;

import androidx.lifecycle.CloseableCoroutineScope;
import androidx.lifecycle.ViewModel;

import java.util.List;

import k.a.a.a.y0.m.o1.c;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import p.a.o1;

import app.crop.model.MaskInfo;

import unnamed.StringDecoder;

public final class CameraViewModel extends ViewModel {
    public final AssetListLoader repository;

    public CameraViewModel(AssetListLoader assetListLoader) {
        System.currentTimeMillis();
        android.os.Process.getElapsedCpuTime();
        Intrinsics.checkParameterIsNotNull(assetListLoader, StringDecoder.decode(""));
        Environment.getRootDirectory();
        Os.getegid();
        this.repository = assetListLoader;
    }

    public final void loadEffects(Context context, String folder, Function1<? super List<MaskInfo>, Unit> callback) {
        CoroutineScope scope;
        Intrinsics.checkParameterIsNotNull(context, StringDecoder.decode(""));
        Os.geteuid();
        Environment.getDataDirectory();
        Intrinsics.checkParameterIsNotNull(folder, StringDecoder.decode(""));
        Os.getegid();
        Intrinsics.checkParameterIsNotNull(callback, StringDecoder.decode(""));
        Os.getgid();
        System.lineSeparator();
        Intrinsics.checkParameterIsNotNull(this, StringDecoder.decode(""));
        Build.getRadioVersion();
        System.nanoTime();
        String jobKey = StringDecoder.decode("");
        Os.getppid();
        Object tag = getTag(jobKey);
        if (tag == null) {
            o1 job = new o1(null);
            Os.getpid();
            Os.getgid();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            Os.getpid();
            CoroutineContext coroutineContext = CoroutineContext.Element.DefaultImpls.plus(job, mainDispatcher.getImmediate());
            System.lineSeparator();
            System.currentTimeMillis();
            CoroutineScope closeableScope = new CloseableCoroutineScope(coroutineContext);
            Environment.getDataDirectory();
            Os.getgid();
            Object taggedScope = setTagIfAbsent(jobKey, closeableScope);
            Os.getgid();
            Intrinsics.checkExpressionValueIsNotNull(taggedScope, "setTagIfAbsent(JOB_KEY,\n\u2026patchers.Main.immediate))");
            scope = (CoroutineScope) taggedScope;
        } else {
            scope = (CoroutineScope) tag;
        }
        CoroutineDispatcher dispatcher = Dispatchers.b_4;
        Os.getppid();
        Os.geteuid();
        LoadEffectsCoroutine loadEffectsCoroutine = new LoadEffectsCoroutine(this, context, folder, callback, null);
        System.nanoTime();
        c.a0(scope, dispatcher, null, loadEffectsCoroutine, 2, null);
    }
}
