/*
 * Koin definition lambda that builds the AssetListLoader: it receives the resolving scope and the
 * definition parameters, checks that both are non-null, and returns a new loader without reading
 * either of them.
 */
package app.resources.ids;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import android.os.Environment;
import android.system.Os;

import app.resources.ids.mvvm.AssetListLoader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.StringDecoder;

public final class RepositoryDefinition extends Lambda implements Function2 {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
        Os.getgid();
        Os.getppid();
    }

    @Override
    public Object invoke(Object scope, Object params) {
        Scope definitionScope = (Scope) scope;
        DefinitionParameters definitionParams = (DefinitionParameters) params;
        System.currentTimeMillis();
        Intrinsics.checkParameterIsNotNull(definitionScope, StringDecoder.decode(""));
        System.nanoTime();
        System.nanoTime();
        Environment.getDownloadCacheDirectory();
        Intrinsics.checkParameterIsNotNull(definitionParams, StringDecoder.decode(""));
        Environment.getDownloadCacheDirectory();
        Os.getegid();
        // Registered as Single, so Koin keeps the instance returned here and hands that same
        // loader to every later lookup.
        return new AssetListLoader();
    }
}
