/*
 * Builds a five-star rating row in a RelativeLayout: stars are placed by left margin, popped in
 * with staggered scale animations, then made touch-responsive through PressScaleListener. Each
 * star's tag holds its index 0 to 4, which scaleStar passes to StarCheckAnimationListener when a
 * star scales back to normal size. Every intro and press animation is appended to starAnimations,
 * so the list only grows.
 */
package app.camera.di.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils
import com.hit.camera.pip.R

class StarRatingView(
        context: Context,
        attrs: AttributeSet?
) : RelativeLayout(context, attrs, 0) {
    var onTouchListener: ((rating: Int) -> Unit)? = null
    @JvmField
    val starAnimations = mutableListOf<Animation>()

    init {
        for (i in 0..4) {
            ImageView(context).apply {
                setImageResource(R.drawable.ic_star_checked)
                visibility = View.INVISIBLE
                layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .apply {
                            // Stars sit 48dp apart after a 16dp inset, so the third star (i = 2)
                            // gets 2 × 48 + 16 = 112dp.
                            leftMargin = i * SizeUtils.dp2px(48f) + SizeUtils.dp2px(16f)
                            addRule(RelativeLayout.CENTER_VERTICAL)
                        }

                addView(this)
            }
        }

        // trailing spacer after the fifth star
        addView(View(context).apply {
            // Width is 16dp and height is 100 raw pixels, placed at 240dp just past the fifth
            // star's slot.
            layoutParams = LayoutParams(SizeUtils.dp2px(16f), 100).apply {
                leftMargin = 5 * SizeUtils.dp2px(48f)
            }
        })

        // Indices 0 to 4 are the stars because they were added before the spacer, which is child
        // 5.
        for (i in 0..4) {
            val child = getChildAt(i)
            child.visibility = View.VISIBLE

            val animation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            starAnimations.add(animation)
            animation.duration = 600
            // Delays run 0, 100, … 400 ms with a 600 ms duration, so the last star ends at 1000
            // ms, later than any other, and only it gets the fill listener.
            animation.startOffset = (100 * i).toLong()
            child.startAnimation(animation)

            if (i == 4) {
                animation.setAnimationListener(StarFillAnimationListener(this@StarRatingView))
            }
        }

        for (i in 0..4) {
            getChildAt(i).tag = i
            getChildAt(i).setOnTouchListener(PressScaleListener(this@StarRatingView))
        }
    }

    companion object {
        @JvmStatic
        fun scaleStar(ratingView: StarRatingView, view: View, scale: Float, index: Int) {
            val animation = ScaleAnimation(1f, scale, 1f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            ratingView.starAnimations.add(animation)
            animation.duration = 200
            // fillAfter keeps the star at the new scale after the 200 ms run until another
            // animation replaces it.
            animation.fillAfter = true
            view.startAnimation(animation)

            // back at normal size: report the star's index when the animation ends
            if (scale == 1.0f) {
                animation.setAnimationListener(StarCheckAnimationListener(ratingView, index))
            }
        }
    }

}
