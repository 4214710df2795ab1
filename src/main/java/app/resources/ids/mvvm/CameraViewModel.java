/*
 * View model that loads camera effect masks off the main thread and hands them to a caller's
 * callback. It keeps the AssetListLoader it was given. On loadEffects it launches
 * LoadEffectsCoroutine on the IO dispatcher within the view-model scope, and that coroutine builds
 * the list and switches to the main dispatcher to invoke the callback.
 */
package app.resources.ids.mvvm;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.system.Os;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import app.crop.model.MaskInfo;

import unnamed.StringDecoder;

public final class CameraViewModel extends ViewModel {
    /**
     * Read directly by LoadEffectsCoroutine to fetch the asset lists.
     */
    public final AssetListLoader repository;

    public CameraViewModel(AssetListLoader assetListLoader) {
        System.currentTimeMillis();
        android.os.Process.getElapsedCpuTime();
        Intrinsics.checkParameterIsNotNull(assetListLoader, StringDecoder.decode(""));
        Environment.getRootDirectory();
        Os.getegid();
        this.repository = assetListLoader;
    }

    /**
     * Returns at once; the callback runs later on the main thread, and not at all if the view
     * model is cleared first, since viewModelScope is cancelled then.
     */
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
        scope = ViewModelKt.getViewModelScope(this);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Os.getppid();
        Os.geteuid();
        LoadEffectsCoroutine loadEffectsCoroutine = new LoadEffectsCoroutine(this, context, folder, callback, null);
        System.nanoTime();
        // CoroutineStart.DEFAULT schedules the coroutine right away; the null completion given to
        // the constructor is replaced when launch calls create.
        BuildersKt.launch(scope, dispatcher, CoroutineStart.DEFAULT, loadEffectsCoroutine);
    }
}
