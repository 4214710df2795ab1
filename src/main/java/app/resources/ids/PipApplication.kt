package app.resources.ids

import android.app.Application
import app.util.AdUtils
import com.blankj.utilcode.util.Utils
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module

/** The app's Application: hands itself to the helpers and starts Koin with the camera module. */
class PipApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        AdUtils.setApplication(this)
        stopKoin() // a new Application in the same process (one per test under Robolectric) starts Koin anew
        startKoin {
            androidContext(this@PipApplication)
            @Suppress("UNCHECKED_CAST")
            modules(module(moduleDeclaration = CameraModule.INSTANCE as Module.() -> Unit))
        }
    }
}
