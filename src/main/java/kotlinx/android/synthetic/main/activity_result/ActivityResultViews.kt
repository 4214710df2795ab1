/*
 * Extension properties on ConfirmExitActivity, one per view of the activity_result layout. On
 * every read, each property looks its view up by id through findCachedViewById and casts it to
 * ImageView or TextView.
 */
package kotlinx.android.synthetic.main.activity_result

import android.widget.ImageView
import android.widget.TextView
import app.resources.ids.ui.base.ConfirmExitActivity
import com.hit.camera.pip.R

// The views of layout activity_result, as the import of the retired kotlin-android-extensions names them.
val ConfirmExitActivity.img_home get() = findCachedViewById(R.id.img_home) as ImageView
/**
 * If a view is missing from the layout or is of another widget type, the cast throws when the
 * property is read.
 */
val ConfirmExitActivity.btn_help_result get() = findCachedViewById(R.id.btn_help_result) as TextView
val ConfirmExitActivity.img_capture_result get() = findCachedViewById(R.id.img_capture_result) as ImageView
val ConfirmExitActivity.img_save_result get() = findCachedViewById(R.id.img_save_result) as ImageView
val ConfirmExitActivity.img_facebook_result get() = findCachedViewById(R.id.img_facebook_result) as ImageView
val ConfirmExitActivity.img_instagram_result get() = findCachedViewById(R.id.img_instagram_result) as ImageView
val ConfirmExitActivity.img_whatsapp_result get() = findCachedViewById(R.id.img_whatsapp_result) as ImageView
val ConfirmExitActivity.btn_resize get() = findCachedViewById(R.id.btn_resize) as TextView
