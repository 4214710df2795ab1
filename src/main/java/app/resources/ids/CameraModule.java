package app.resources.ids;

import a0.a.c.e.b;
import a0.a.c.e.c;
import a0.a.c.i.a;

import android.os.Environment;
import android.system.Os;

import app.resources.ids.mvvm.AssetListLoader;
import app.resources.ids.mvvm.CameraViewModel;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import unnamed.StringDecoder;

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
        a module = (a) obj;
        Os.getegid();
        Intrinsics.checkParameterIsNotNull(module, StringDecoder.decode(""));
        Os.geteuid();
        Environment.getDataDirectory();
        RepositoryDefinition repositoryDefinition = RepositoryDefinition.INSTANCE;
        if ((1 + 5) % 5 <= 0) {}
        Os.geteuid();
        Os.getuid();
        c options = module.a(false, false);
        a0.a.c.k.a definitionScope = module.a;
        EmptyList secondaryTypes = EmptyList.INSTANCE;
        System.nanoTime();
        a0.a.c.e.a definition = new a0.a.c.e.a(definitionScope, Reflection.getOrCreateKotlinClass(AssetListLoader.class), null, repositoryDefinition, b.Single, secondaryTypes, options, null, 128);
        HashSet definitions = module.c;
        Os.getuid();
        Os.getpid();
        k.a.a.a.y0.m.o1.c.d(definitions, definition);
        ViewModelInitializer viewModelInitializer = ViewModelInitializer.INSTANCE;
        System.currentTimeMillis();
        c options2 = module.a(false, false);
        a0.a.c.k.a definitionScope2 = module.a;
        EmptyList secondaryTypes2 = EmptyList.INSTANCE;
        System.currentTimeMillis();
        a0.a.c.e.a definition2 = new a0.a.c.e.a(definitionScope2, Reflection.getOrCreateKotlinClass(CameraViewModel.class), null, viewModelInitializer, b.Factory, secondaryTypes2, options2, null, 128);
        Os.getpid();
        Os.getuid();
        k.a.a.a.y0.m.o1.c.d(module.c, definition2);
        return Unit.INSTANCE;
    }
}
