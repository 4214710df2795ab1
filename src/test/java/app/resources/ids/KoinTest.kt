package app.resources.ids

import androidx.appcompat.app.AppCompatActivity
import app.resources.ids.mvvm.AssetListLoader
import app.resources.ids.mvvm.CameraViewModel
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class ViewModelScreen : AppCompatActivity() {
    val viewModel: CameraViewModel by viewModel()
}

@RunWith(RobolectricTestRunner::class)
class KoinTest {
    @Test
    fun theApplicationStartsKoinAndScreensGetTheViewModelWithItsLoader() {
        val screen = Robolectric.buildActivity(ViewModelScreen::class.java).setup().get()
        assertSame(GlobalContext.get().get<AssetListLoader>(), screen.viewModel.repository)
    }
}
