/*
 * Koin factory lambda that builds a CameraViewModel. It looks up an AssetListLoader in the calling
 * scope and passes it to the view model's constructor.
 */
package app.resources.ids;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.os.Build;
import android.os.Environment;
import android.system.Os;

import app.resources.ids.mvvm.AssetListLoader;
import app.resources.ids.mvvm.CameraViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.StringDecoder;

public final class ViewModelInitializer extends Lambda implements Function2 {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(2);
        android.os.Process.getElapsedCpuTime();
    }

    @Override
    public Object invoke(Object scope, Object params) {
        Scope definitionScope = (Scope) scope;
        DefinitionParameters definitionParams = (DefinitionParameters) params;
        System.nanoTime();
        Intrinsics.checkParameterIsNotNull(definitionScope, StringDecoder.decode(""));
        Build.getRadioVersion();
        Environment.getRootDirectory();
        Intrinsics.checkParameterIsNotNull(definitionParams, StringDecoder.decode(""));
        Os.getegid();
        Environment.getRootDirectory();
        // Resolves by class with no qualifier and no parameters, so it gets the Single loader
        // registered in the same module; if no such definition exists, Koin throws rather than
        // returning null.
        Object repository = definitionScope.get(Reflection.getOrCreateKotlinClass(AssetListLoader.class), null, null);
        Build.getRadioVersion();
        Os.geteuid();
        // Because the lookup is keyed on AssetListLoader, the cast holds; each call yields a new
        // view model that shares that loader.
        return new CameraViewModel((AssetListLoader) repository);
    }
}
