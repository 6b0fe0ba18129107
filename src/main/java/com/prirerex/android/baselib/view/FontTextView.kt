/*
 * Text view that, while being constructed, reads the customFont and defaultFont attributes from
 * its XML, with roboto_regular as the fallback for each, and sets the chosen font as its typeface.
 */
package com.prirerex.android.baselib.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.prirerex.android.baselib.R

class FontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        val styleAttr = context.obtainStyledAttributes(attrs, R.styleable.FontTextView)

        val fontId = styleAttr.getResourceId(
            R.styleable.FontTextView_customFont,
            R.font.roboto_regular
        )

        val defaultFontId = styleAttr.getResourceId(
            R.styleable.FontTextView_defaultFont,
            R.font.roboto_regular
        )

        // Either branch loads the font whose id equals fontId. For example, if customFont is unset
        // and defaultFont is X, fontId stays roboto_regular, which differs from X, so
        // roboto_regular is loaded.
        val typeface = if (fontId != defaultFontId) {
            ResourcesCompat.getFont(context, fontId)
        } else {
            ResourcesCompat.getFont(context, defaultFontId)
        }

        this.typeface = typeface

        // The TypedArray must not be read after recycling, so this runs last.
        styleAttr.recycle()
    }


}
