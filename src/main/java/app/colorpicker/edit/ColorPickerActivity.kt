/*
 * Sets up a text-styling editor screen and the color picker dialog it opens. onCreate inflates the
 * layout, starts a banner load and connects the palette grid, the font list, two color lists, a
 * size SeekBar, two checkboxes and several buttons to listener objects that each receive this
 * activity. setColorPanelVisible and setFontPanelVisible show or hide the panels and clear the
 * matching checkbox when showing one. showColorDialog fills a builder, adds optional sliders, a
 * hex field and a preview row, then shows the dialog; the positive callback writes the chosen
 * color onto sizeLabel. bannerHolder lives from onCreate until onDestroy releases it.
 */
package app.colorpicker.edit

import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.ResourceIds
import ads.rewarded.BannerAdHolder
import app.resources.ids.ui.base.ConfirmExitActivity
import com.hit.camera.pip.R
import app.extensions.getBitmap
import app.util.AdUtils
import u.g.a.e
import u.g.a.i
import u.g.a.k.b
import unnamed.CheckedChangeListener
import unnamed.StringDecoder
import unnamed.TextOverlayClickListener
import unnamed.TextStyleFunction

class ColorPickerActivity : ConfirmExitActivity() {
    /**
     * Assigned in onCreate and released in onDestroy; the safe call there skips destroy while it
     * is still null.
     */
    private var bannerHolder: BannerAdHolder? = null
    private val colorPalette by lazy { ColorPalette() }
    private val fontAdapter by lazy { FontListAdapter() }
    /**
     * The two color adapters are separate instances, so firstColorList and secondColorList each
     * keep their own onColorPicked callback.
     */
    private val firstColorAdapter by lazy { ColorAdapter() }
    private val secondColorAdapter by lazy { ColorAdapter() }
    /**
     * GONE also removes the list's layout space, unlike INVISIBLE; unchecking colorCheckBox
     * triggers the CheckedChangeListener set in onCreate only if the box was checked.
     */
    fun setColorPanelVisible(visible: Boolean) {
        findViewById<RecyclerView>(ResourceIds.colorList).visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) findViewById<CheckBox>(ResourceIds.colorCheckBox).isChecked = false
    }
    fun setFontPanelVisible(visible: Boolean) {
        findViewById<View>(ResourceIds.fontPanel).visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) findViewById<CheckBox>(ResourceIds.fontCheckBox).isChecked = false
    }
    /**
     * changeBack picks the target: true colors the sizeLabel background, false its text.
     */
    fun openColorDialog(changeBack: Boolean) {
        showColorDialog(changeBack)
    }
    /**
     * The default of true means a call with no argument recolors the sizeLabel background.
     */
    fun showColorDialog(changeBack: Boolean = true) {
        val builder = u.g.a.k.c(this)
        builder.a.a.f = StringDecoder.decode("")
        // -1 as an Android color int is 0xFFFFFFFF, opaque white, so the picker's first initial
        // color starts as white.
        builder.p[0] = -1
        builder.c.setRenderer(u.f.j.c.g.m0.k.a.h.z0(u.g.a.c.b.FLOWER))
        builder.c.w.add(NoOpColorListener)

        val colorListener = object : u.g.a.k.a {
            // Only the selected color is used; the allColors array is ignored.
            override fun a(dialog: DialogInterface, selectedColor: Int, allColors: Array<Int?>) {
                if (changeBack) {
                    findViewById<TextView>(ResourceIds.sizeLabel).setBackgroundColor(selectedColor)
                } else {
                    findViewById<TextView>(ResourceIds.sizeLabel).setTextColor(selectedColor)
                }
            }
        }

        // Positive button
        val positiveListener = b(builder, colorListener)
        val positiveParams = builder.a.a
        positiveParams.i = StringDecoder.decode("")
        positiveParams.j = positiveListener

        // Negative button
        val negativeParams = builder.a.a
        negativeParams.k = StringDecoder.decode("")
        negativeParams.l = null
        // This context is used below to inflate every optional subview and to read the slider
        // height.
        val context = negativeParams.a

        // Initial selection of the picker view
        val pickerView = builder.c
        val initialColors = builder.p
        // selectedIndex indexes initialColors; a null entry at that index falls back to -1, opaque
        // white.
        val selectedIndex: Int = builder.c(initialColors)
        pickerView.o = initialColors
        pickerView.p = selectedIndex
        pickerView.c(initialColors[selectedIndex] ?: -1, true)
        builder.c.setShowBorder(builder.j)

        // Lightness slider
        if (builder.h) {
            val sliderHeight = u.g.a.k.c.a(context, u.g.a.g.default_slider_height)
            val sliderParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sliderHeight)
            val lightnessSlider = u.g.a.m.c(context)
            builder.d = lightnessSlider
            lightnessSlider.layoutParams = sliderParams
            builder.b.addView(builder.d)
            builder.c.setLightnessSlider(builder.d)
            builder.d.setColor(builder.b(builder.p))
            builder.d.setShowBorder(builder.j)
        }

        // Alpha slider
        if (builder.i) {
            val sliderHeight = u.g.a.k.c.a(context, u.g.a.g.default_slider_height)
            val sliderParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, sliderHeight)
            val alphaSlider = u.g.a.m.b(context)
            builder.e = alphaSlider
            alphaSlider.layoutParams = sliderParams
            builder.b.addView(builder.e)
            builder.c.setAlphaSlider(builder.e)
            builder.e.setColor(builder.b(builder.p))
            builder.e.setShowBorder(builder.j)
        }

        // Hex color input
        if (builder.k) {
            val editParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            builder.f = View.inflate(context, i.color_edit, null) as EditText
            builder.f.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
            builder.f.setSingleLine()
            builder.f.visibility = View.GONE
            // Nine characters fit "#AARRGGBB" when the alpha slider is on, seven fit "#RRGGBB"
            // without it.
            val maxLength = if (builder.i) 9 else 7
            // This assignment replaces the filter array set two lines above, so the field ends up
            // with AllCaps plus the length limit.
            builder.f.filters = arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(maxLength))
            builder.b.addView(builder.f, editParams)
            builder.f.setText(u.f.j.c.g.m0.k.a.h.y0(builder.b(builder.p), builder.i))
            builder.c.setColorEdit(builder.f)
        }

        // Preview of the initial colors
        if (builder.l) {
            builder.g = View.inflate(context, i.color_preview, null) as LinearLayout
            builder.g.visibility = View.GONE
            builder.b.addView(builder.g)
            if (builder.p.isNotEmpty()) {
                var index = 0
                // Adds one preview per initial color and stops at the end of builder.p, at
                // builder.m entries or at the first null entry; with builder.p = [-1, null, …] and
                // builder.m = 5, exactly one preview is added.
                while (true) {
                    val previewColors = builder.p
                    if (index >= previewColors.size || index >= builder.m || previewColors[index] == null) {
                        break
                    }
                    val selectorLayout = View.inflate(context, i.color_selector, null) as LinearLayout
                    val previewImage = selectorLayout.findViewById<View>(u.g.a.h.image_preview) as ImageView
                    previewImage.setImageDrawable(ColorDrawable(builder.p[index]))
                    builder.g.addView(selectorLayout)
                    index++
                }
            } else {
                (View.inflate(context, i.color_selector, null) as ImageView).setImageDrawable(ColorDrawable(-1))
            }
            // The row is made visible before the selection pass because that pass skips a row that
            // is not VISIBLE.
            builder.g.visibility = View.VISIBLE
            val previewPicker = builder.c
            val previewLayout = builder.g
            val selectedPreview: Int? = builder.c(builder.p)
            if (previewLayout != null) {
                previewPicker.C = previewLayout
                // With no selected index, the first preview is the one highlighted.
                val selectedPosition = selectedPreview ?: 0
                val childCount = previewLayout.childCount
                if (childCount != 0 && previewLayout.visibility == View.VISIBLE) {
                    for (index in 0 until childCount) {
                        val child = previewLayout.getChildAt(index)
                        if (child is LinearLayout) {
                            // Only the selected preview gets the white background; the others keep
                            // their inflated background.
                            if (index == selectedPosition) {
                                child.setBackgroundColor(-1)
                            }
                            val previewImage = child.findViewById<View>(u.g.a.h.image_preview) as ImageView
                            previewImage.isClickable = true
                            // The tag stores the child's position, the same index compared against
                            // selectedPosition above, and the click listener receives the picker.
                            previewImage.tag = index
                            previewImage.setOnClickListener(u.g.a.d(previewPicker))
                        }
                    }
                }
            }
        }
        // Every subview is added before this call, so nothing added to builder.b after show is
        // part of the first layout.
        builder.a.a().show()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK is handled; any other result leaves the palette image
        // unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            val imageView = findViewById<PaletteView>(ResourceIds.paletteView)
            // Both width and height passed to getBitmap are half the screen width, e.g. 540 and
            // 540 on a 1080-pixel-wide screen.
            val bitmap = data?.data.getBitmap(
                    AdUtils.getScreenWidth() / 2,
                    AdUtils.getScreenWidth() / 2,
                    this)
            imageView.setMainImage(bitmap)
        }
    }
    /**
     * Back first clears a checkbox while a panel is showing: with fontPanel visible it clears
     * colorCheckBox, otherwise with colorList visible it clears fontCheckBox; only when neither is
     * visible does the ConfirmExitActivity handling run.
     */
    override fun onBackPressed() {
        val fontpanel = findViewById<View>(ResourceIds.fontPanel)
        if (fontpanel.visibility == View.VISIBLE) {
            findViewById<CheckBox>(ResourceIds.colorCheckBox).isChecked = false
        } else {
            val colorlist = findViewById<RecyclerView>(ResourceIds.colorList)
            if (colorlist.visibility == View.VISIBLE) {
                findViewById<CheckBox>(ResourceIds.fontCheckBox).isChecked = false
            } else {
                super.onBackPressed()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit)
        // The holder is built with null and passes itself both as receiver and as the last
        // loadBanner argument, alongside a ColorPanelSetup built from the holder and this
        // activity.
        bannerHolder = BannerAdHolder(null).apply {
            loadBanner(this@ColorPickerActivity,
                    ColorPanelSetup(this,
                            this@ColorPickerActivity),this
                    )
        }
        // One listener class serves four buttons here and below, each with its own integer code: 2
        // for back, 3 for ok, 0 and 1 for the two tabs.
        findViewById<ImageView>(ResourceIds.backButton).setOnClickListener(TextOverlayClickListener(2, this))
        findViewById<ImageView>(ResourceIds.okButton).setOnClickListener(TextOverlayClickListener(3, this))
        // Color
        findViewById<RecyclerView>(ResourceIds.colorList).adapter = colorPalette
        // The palette grid lays colors out five per row.
        findViewById<RecyclerView>(ResourceIds.colorList).layoutManager = GridLayoutManager(this, 5)
        colorPalette.onColorPicked = CheckedBitmapSetup(this)
        //FontText
        findViewById<EditText>(ResourceIds.previewEdit).addTextChangedListener(PreviewTextWatcher(this))
        findViewById<RecyclerView>(ResourceIds.fontList).adapter = fontAdapter
        findViewById<RecyclerView>(ResourceIds.fontList).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Function types are erased at runtime, so this cast checks only that TextStyleFunction is
        // a one-argument function, not that it takes a String; codes 0, 1 and 2 give the font list
        // and the two color lists separate instances.
        fontAdapter.onFontSelected = TextStyleFunction(0, this) as (String) -> Unit
        findViewById<RecyclerView>(ResourceIds.firstColorList).adapter = firstColorAdapter
        findViewById<RecyclerView>(ResourceIds.firstColorList).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        firstColorAdapter.onColorPicked = TextStyleFunction(1, this) as (String) -> Unit
        findViewById<RecyclerView>(ResourceIds.secondColorList).adapter = secondColorAdapter
        findViewById<RecyclerView>(ResourceIds.secondColorList).layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        secondColorAdapter.onColorPicked = TextStyleFunction(2, this) as (String) -> Unit
        // textSize is in pixels and truncated to Int, e.g. 42.5 becomes 42; setting progress
        // before the listener below is attached keeps this first value from reaching
        // TextSizeListener.
        findViewById<SeekBar>(ResourceIds.sizeSeekBar).progress = findViewById<TextView>(ResourceIds.sizeLabel).textSize.toInt()
        findViewById<SeekBar>(ResourceIds.sizeSeekBar).setOnSeekBarChangeListener(TextSizeListener(this))
        findViewById<ImageView>(ResourceIds.selectButton).setOnClickListener(SelectionClickListener(this))
        // Codes 0 and 1 give the color and font checkboxes separate CheckedChangeListener
        // instances.
        findViewById<CheckBox>(ResourceIds.colorCheckBox).setOnCheckedChangeListener(CheckedChangeListener(0, this))
        findViewById<CheckBox>(ResourceIds.fontCheckBox).setOnCheckedChangeListener(CheckedChangeListener(1, this))
        findViewById<ImageView>(ResourceIds.tabFont).setOnClickListener(TextOverlayClickListener(0, this))
        findViewById<ImageView>(ResourceIds.tabColor).setOnClickListener(TextOverlayClickListener(1, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The banner is released after the superclass has handled destruction.
        bannerHolder?.destroy()
    }

    /**
     * A single shared instance whose callback ignores every color; showColorDialog registers it on
     * the picker as a listener with no effect.
     */
    private object NoOpColorListener : e {
        override fun a(color: Int) {}
    }

}
