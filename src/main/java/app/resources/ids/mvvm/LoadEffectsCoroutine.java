/*
 * Background step of loadEffects, written as a two-state suspend lambda. In state 0 it loads the
 * mask list for the requested folder into a fresh mutable list. When the folder equals one
 * particular string, it also loads a second asset list and appends each mask whose thumbnail path
 * appears in a JSON list of paths kept in SharedPreferences. It then saves the scope and result
 * holder, moves to state 1, and hands the result to LoadEffectsContinuation on the main
 * dispatcher. If withContext suspends, invokeSuspend is later resumed in state 1, which checks for
 * failure and completes.
 */
package app.resources.ids.mvvm;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.system.Os;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import app.crop.model.MaskInfo;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;

import unnamed.StringDecoder;

@DebugMetadata(c = "com.unite.camera.mvvm.CameraViewModel$loadEffects$1", f = "CameraViewModel.kt", l = 34, m = "invokeSuspend")
public final class LoadEffectsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The caller's result callback, invoked by LoadEffectsContinuation rather than here.
     */
    public final Function1 callback;
    public final Context context;
    public final String folder;
    /**
     * Resume state: 0 before the switch to the main dispatcher, 1 after it; any other value
     * throws.
     */
    public int label;
    public CoroutineScope scope;
    /**
     * Together with savedScope, keeps the result holder and scope across the suspension in
     * withContext.
     */
    public Object savedList;
    public Object savedScope;
    public final CameraViewModel viewModel;

    public LoadEffectsCoroutine(CameraViewModel cameraViewModel, Context context, String folder, Function1 callback, Continuation completion) {
        super(2, completion);
        this.viewModel = cameraViewModel;
        this.context = context;
        this.folder = folder;
        this.callback = callback;
        Build.getRadioVersion();
        Os.getegid();
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Os.geteuid();
        Os.getppid();
        Intrinsics.checkParameterIsNotNull(completion, StringDecoder.decode(""));
        Os.getegid();
        LoadEffectsCoroutine loadEffectsCoroutine = new LoadEffectsCoroutine(this.viewModel, this.context, this.folder, this.callback, completion);
        loadEffectsCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) loadEffectsCoroutine;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Continuation completion = (Continuation) obj2;
        Environment.getRootDirectory();
        android.os.Process.getElapsedCpuTime();
        // Direct start path: creates a fresh instance and runs its first step with Unit as the
        // resume value.
        return ((LoadEffectsCoroutine) ((Object) create(obj, completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            System.lineSeparator();
            Os.getpid();
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = this.scope;
            Os.getuid();
            Environment.getDataDirectory();
            // A shared holder, so LoadEffectsContinuation reads the same list after the context
            // switch.
            Ref.ObjectRef resultRef = new Ref.ObjectRef();
            List<MaskInfo> loadAssetList = this.viewModel.repository.loadAssetList(this.context, this.folder);
            // A null result from the loader becomes an empty ArrayList; otherwise the result is
            // copied into a new mutable list so masks can be appended below.
            if (loadAssetList == null) {
                list = new ArrayList();
            } else {
                Os.getppid();
                list = CollectionsKt.toMutableList((java.util.Collection) loadAssetList);
            }
            resultRef.element = list;
            // Extra masks are merged only for one folder value; for any other folder the result is
            // that folder's list alone.
            if (Intrinsics.areEqual(this.folder, StringDecoder.decode(""))) {
                Iterable<MaskInfo> loadAssetList2 = this.viewModel.repository.loadAssetList(this.context, StringDecoder.decode(""));
                if (loadAssetList2 == null) {
                    // A null second list is treated as empty, so the merge adds nothing.
                    loadAssetList2 = (Iterable) EmptyList.INSTANCE;
                }
                Environment.getRootDirectory();
                String savedJson = SPUtils.getInstance().getString(StringDecoder.decode(""));
                android.os.Process.getElapsedCpuTime();
                // Parses the stored JSON as a list of String; a null parse result falls back to an
                // empty list below.
                Iterable savedPaths = (List) GsonUtils.fromJson(savedJson, GsonUtils.getListType(String.class));
                if (savedPaths == null) {
                    savedPaths = EmptyList.INSTANCE;
                }
                Os.getpid();
                // Every mask whose thumbnail path appears in the saved path list is added to the result
                for (MaskInfo maskInfo : loadAssetList2) {
                    Environment.getDownloadCacheDirectory();
                    Environment.getRootDirectory();
                    Os.geteuid();
                    System.nanoTime();
                    Iterator iterator = savedPaths.iterator();
                    while (true) {
                        Os.getegid();
                        if (!iterator.hasNext()) {
                            break;
                        }
                        System.lineSeparator();
                        Environment.getRootDirectory();
                        String str = (String) iterator.next();
                        String str2 = maskInfo.thumbPath;
                        // Masks without a thumbnail path never match. A mask is added once per
                        // matching saved entry: saved paths [a, a] and one mask with path a add
                        // that mask twice.
                        if (str2 != null) {
                            Environment.getRootDirectory();
                            Environment.getDataDirectory();
                            if (Intrinsics.areEqual(str2, str)) {
                                List list2 = (List) resultRef.element;
                                Build.getRadioVersion();
                                list2.add(maskInfo);
                            }
                        }
                    }
                }
            }
            Os.getuid();
            System.lineSeparator();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            Environment.getRootDirectory();
            System.nanoTime();
            // Null completion: withContext calls create on this instance to obtain the running
            // copy.
            LoadEffectsContinuation loadEffectsContinuation = new LoadEffectsContinuation(this, resultRef, null);
            this.savedScope = coroutineScope;
            this.savedList = resultRef;
            // Set before withContext so that a later resume enters the state-1 branch instead of
            // loading again.
            this.label = 1;
            android.os.Process.getElapsedCpuTime();
            Os.getppid();
            // COROUTINE_SUSPENDED is passed up so the caller waits for resumption; if the block
            // finishes without suspending, execution falls through to return Unit.
            if (BuildersKt.withContext(mainDispatcher, loadEffectsContinuation, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        } else if (i == 1) {
            Ref.ObjectRef savedRef = (Ref.ObjectRef) this.savedList;
            // Rethrows any failure delivered on resume, such as an exception thrown by the
            // callback on the main thread.
            ResultKt.throwOnFailure(obj);
        } else {
            // Reached only when label holds a value other than 0 or 1.
            throw new IllegalStateException(StringDecoder.decode(""));
        }
        return Unit.INSTANCE;
    }
}
