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
import unnamed.p557e3a10

class StoreActivity : ConfirmExitActivity() {

    private val adapter by lazy { StoreAdapter() }
    private var items: List<MaskInfo> = emptyList()

    private val viewModel: CameraViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store)
        viewModel.loadEffects(this, p557e3a10.m56a62668(""), GalleryLoader(this))
        findViewById<ImageView>(R.id.ic_back).setOnClickListener(BackPressClickListener(this))
        findViewById<RecyclerView>(R.id.rcv_store).adapter = adapter
        findViewById<RecyclerView>(R.id.rcv_store).layoutManager = GridLayoutManager(this, 2)
        adapter.onItemClick = RewardedVideoLoader(this)
        adapter.onAnimationFinished = FavoriteListLoader(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
