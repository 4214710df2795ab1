/*
 * Shows a screen with a back button and a two-column grid of masks whose data comes from a shared
 * view model. onCreate sets the layout first, asks the view model to load effects with a list
 * callback tied to this activity, then connects the grid to the adapter and sets the adapter's
 * click and animation callbacks.
 */
package app.store.ui

import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.crop.model.MaskInfo
import app.resources.ids.mvvm.CameraViewModel
import app.resources.ids.ui.base.ConfirmExitActivity
import com.hit.camera.pip.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.thumbnail.StoreAdapter
import unnamed.StringDecoder

class StoreActivity : ConfirmExitActivity() {

    val adapter by lazy { StoreAdapter() }
    @JvmField
    var items: List<MaskInfo> = emptyList()

    private val viewModel: CameraViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store)
        // The loader object is cast to a function type and receives the loaded list.
        viewModel.loadEffects(this, StringDecoder.decode(""), GalleryLoader(this) as (List<MaskInfo>) -> Unit)
        findViewById<ImageView>(R.id.ic_back).setOnClickListener(BackPressClickListener(this))
        findViewById<RecyclerView>(R.id.rcv_store).adapter = adapter
        // Span count 2 puts two items on each row.
        findViewById<RecyclerView>(R.id.rcv_store).layoutManager = GridLayoutManager(this, 2)
        // Each callback takes an Int from the adapter.
        adapter.onItemClick = RewardedVideoLoader(this) as (Int) -> Unit
        adapter.onAnimationFinished = FavoriteListLoader(this) as (Int) -> Unit
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
