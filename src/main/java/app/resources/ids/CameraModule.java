/*
 * Registers two Koin definitions into a module when invoked as a one-argument function: a single
 * AssetListLoader built by RepositoryDefinition, and a factory CameraViewModel built by
 * ViewModelInitializer. Both go into the module's root scope with default options, no qualifier
 * and no secondary types. The view-model factory resolves an AssetListLoader from the scope, so
 * the loader definition must be loaded in the same Koin setup before a CameraViewModel is
 * requested.
 */
package app.resources.ids;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.Qualifier;

import android.os.Environment;
import android.system.Os;

import app.resources.ids.mvvm.AssetListLoader;
import app.resources.ids.mvvm.CameraViewModel;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.StringDecoder;

/**
 * Stateless singleton used as the module-declaration lambda; arity 1 matches the single Module
 * argument it receives.
 */
public final class CameraModule extends Lambda implements Function1 {
    public static final CameraModule INSTANCE = new CameraModule();

    public CameraModule() {
        super(1);
        Environment.getDownloadCacheDirectory();
        Os.getgid();
        Os.geteuid();
    }

    @Override
    public Object invoke(Object obj) {
        Module module = (Module) obj;
        Os.getegid();
        Intrinsics.checkParameterIsNotNull(module, StringDecoder.decode(""));
        Os.geteuid();
        Environment.getDataDirectory();
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        if ((1 + 5) % 5 <= 0) {}
        Os.geteuid();
        Os.getuid();
        Options options = module.makeOptions(false, false);
        Qualifier definitionScope = module.getRootScope();
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        System.nanoTime();
        // Kind.Single makes Koin create one AssetListLoader through RepositoryDefinition and reuse
        // it for every later lookup.
        BeanDefinition definition = new BeanDefinition(definitionScope, Reflection.getOrCreateKotlinClass(AssetListLoader.class), null, repositoryDefinition, Kind.Single, secondaryTypes, options, new Properties(new HashMap<>()));
        HashSet definitions = module.getDefinitions();
        Os.getuid();
        Os.getpid();
        ModuleKt.addDefinition(definitions, definition);
        ViewModelInitializer viewModelInitializer = ViewModelInitializer.INSTANCE;
        System.currentTimeMillis();
        Options options2 = module.makeOptions(false, false);
        Qualifier definitionScope2 = module.getRootScope();
        EmptyList secondaryTypes2 = EmptyList.INSTANCE;
        System.currentTimeMillis();
        // Kind.Factory makes Koin call ViewModelInitializer on each request, so every lookup gets
        // a new CameraViewModel while all of them share the single loader.
        BeanDefinition definition2 = new BeanDefinition(definitionScope2, Reflection.getOrCreateKotlinClass(CameraViewModel.class), null, viewModelInitializer, Kind.Factory, secondaryTypes2, options2, new Properties(new HashMap<>()));
        Os.getpid();
        Os.getuid();
        ModuleKt.addDefinition(module.getDefinitions(), definition2);
        // The module is changed in place through its definitions set, so nothing but Unit is
        // returned.
        return Unit.INSTANCE;
    }
}
