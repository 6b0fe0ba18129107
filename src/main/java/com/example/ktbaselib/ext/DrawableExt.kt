/*
 * Builds GradientDrawable backgrounds in code: solid, bordered, rounded, oval, line and gradient
 * shapes. Each pair of overloads differs in how colors arrive. Int arguments are mostly resolved
 * as color resources through ContextCompat.getColor on BaseApplication's context, while String
 * arguments go through toColor(). Stroke widths and sizes go through toPx(), and corner radii go
 * through DisplayUtil.dpToPxf. Every function returns a fresh GradientDrawable, except the two
 * drawableColor overloads, which load a drawable resource and recolor it.
 */
package com.example.ktbaselib.ext

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import androidx.core.content.ContextCompat

import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.DisplayUtil

/**
 * The resource must inflate to a GradientDrawable, such as a shape drawable. Any other type, or a
 * null result from getDrawable, makes the cast throw before setColor runs.
 */
fun drawableColor(ids: Int, color: String): Drawable =
    (ContextCompat.getDrawable(BaseApplication.getContext(), ids) as GradientDrawable).apply {
        setColor(color.toColor())
    }

/**
 * Here color is a color resource id resolved through ContextCompat.getColor, not a packed ARGB
 * value.
 */
fun drawableColor(ids: Int, color: Int): Drawable =
    (ContextCompat.getDrawable(BaseApplication.getContext(), ids) as GradientDrawable).apply {
        setColor(ContextCompat.getColor(BaseApplication.getContext(),color))
    }

/**
 * line
 */
fun drawableLine(width: Int, color: Int): Drawable = GradientDrawable().apply {
    // A LINE shape paints only its stroke, so the width and color given to setStroke are all that
    // shows; no fill color is set.
    shape = GradientDrawable.LINE
    setDither(true)
    setStroke(width.toPx(), ContextCompat.getColor(BaseApplication.getContext(), color))
}

/**
 * line
 */
fun drawableLine(width: Int, color: String): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.LINE
    setDither(true)
    setStroke(width.toPx(), color.toColor())
}

/**
 * alpha bg
 */
fun drawableAlphaBg(color: Int, alpha: Int): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setDither(true)
    // Drawable alpha runs from 0 (transparent) to 255 (opaque), so 128 draws the fill at about
    // half opacity.
    setAlpha(alpha)
    setColor(ContextCompat.getColor(BaseApplication.getContext(), color))

}

/**
 * alpha bg
 */
fun drawableAlphaBg(color: String, alpha: Int): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setDither(true)
    setAlpha(alpha)
    setColor(color.toColor())
}

/**
 * oval bg
 */
fun drawableOval(color: Int, size: Int = -1): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    // The same value is used for width and height, so the oval's intrinsic bounds are square and
    // it draws as a circle; the default -1 goes through toPx() like any other size.
    setSize(size.toPx(), size.toPx())
    setDither(true)
    setColor(ContextCompat.getColor(BaseApplication.getContext(), color))
}

/**
 * oval bg
 */
fun drawableOval(color: String, size: Int = -1): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    setSize(size.toPx(), size.toPx())
    setDither(true)
    setColor(color.toColor())
}

/**
 * oval bg with border
 */
fun drawableOvalBorder(color: Int, borderColor: Int, borderWidth: Int, size: Int = -1): Drawable =
    GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setStroke(borderWidth.toPx(), ContextCompat.getColor(BaseApplication.getContext(), borderColor))
        setSize(size.toPx(), size.toPx())
        setDither(true)
        setColor(ContextCompat.getColor(BaseApplication.getContext(), color))
    }

/**
 * oval bg with border
 */
fun drawableOvalBorder(color: String, borderColor: String, borderWidth: Int, size: Int = -1): Drawable =
    GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setStroke(borderWidth.toPx(), borderColor.toColor())
        setSize(size.toPx(), size.toPx())
        setDither(true)
        setColor(color.toColor())
    }

/**
 * size
 */
fun drawable(width: Int, height: Int): Drawable = GradientDrawable().apply {
    // No color is set, so this drawable paints no fill and only reports an intrinsic size.
    shape = GradientDrawable.RECTANGLE
    setSize(width.toPx(), height.toPx())
}

/**
 * size
 */
fun drawable(width: Int, height: Int, color: Int): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setSize(width.toPx(), height.toPx())
    // Unlike the other Int overloads, this one passes color through toColor() instead of resolving
    // it as a color resource.
    setColor(color.toColor())
}

/**
 * size
 */
fun drawable(width: Int, height: Int, color: String): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setSize(width.toPx(), height.toPx())
    setColor(color.toColor())
}

/**
 * solid bg color
 */
fun drawableBg(color: Int): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setDither(true)
    setColor(ContextCompat.getColor(BaseApplication.getContext(), color))
}

/**
 * solid bg color
 */
fun drawableBg(color: String): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setDither(true)
    setColor(color.toColor())
}

/**
 * 带边框的 solid bg color
 */
fun drawableBgBorder(color: Int, borderColor: Int, borderWidth: Int): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setDither(true)
    setStroke(borderWidth.toPx(), ContextCompat.getColor(BaseApplication.getContext(), borderColor))
    setColor(ContextCompat.getColor(BaseApplication.getContext(), color))
}
/**
 * 带边框的 solid bg color
 */
fun drawableBgBorder(color: String, borderColor: String, borderWidth: Int): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    setDither(true)
    setStroke(borderWidth.toPx(), borderColor.toColor())
    setColor(color.toColor())
}

/**
 * 有圆角的color
 */
fun drawableBgRadius(color: Int, radius: Float): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    // The radius goes through DisplayUtil.dpToPxf, while border widths go through toPx();
    // cornerRadius applies the same radius to all four corners.
    cornerRadius = DisplayUtil.dpToPxf(radius)
    setDither(true)
    setColor(ContextCompat.getColor(BaseApplication.getContext(), color))
}

/**
 * 有圆角的color
 */
fun drawableBgRadius(color: String, radius: Float): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = DisplayUtil.dpToPxf(radius)
    setDither(true)

    setColor(color.toColor())
}

/**
 * 带边框 有圆角的color
 */
fun drawableBgRadiusBorder(color: Int, radius: Float, borderColor: Int, borderWidth: Int): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = DisplayUtil.dpToPxf(radius)
    setDither(true)
    setStroke(borderWidth.toPx(), ContextCompat.getColor(BaseApplication.getContext(), borderColor))
    setColor(ContextCompat.getColor(BaseApplication.getContext(), color))
}

/**
 * 带边框 有圆角的color
 */
fun drawableBgRadiusBorder(color: String, radius: Float, borderColor: String, borderWidth: Int): Drawable = GradientDrawable().apply {
    shape = GradientDrawable.RECTANGLE
    cornerRadius = DisplayUtil.dpToPxf(radius)
    setDither(true)

    setStroke(borderWidth.toPx(), borderColor.toColor())
    setColor(color.toColor())
}


/**
 * Linear渐变背景：有方向性 使用 ColorInt colors
 */
fun drawableLinearGradientBg(orientation: GradientDrawable.Orientation, vararg colors: Int): Drawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // Colors are laid out in vararg order along orientation, with the first color at the start
        // edge and the last at the end edge.
        setColors(colors)
        setDither(true)
        setOrientation(orientation)
        gradientType = GradientDrawable.LINEAR_GRADIENT
    }

/**
 * Linear渐变背景：有方向性 使用 HexValue colors
 */
fun drawableLinearGradientBg(orientation: GradientDrawable.Orientation, vararg colors: String): Drawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // map keeps argument order, so the gradient sequence matches the order of the strings
        // passed in.
        setColors(colors.map { it.toColor() }.toIntArray())
        setDither(true)
        setOrientation(orientation)
        gradientType = GradientDrawable.LINEAR_GRADIENT
    }


/**
 * Linear渐变背景：无方向性 颜色数组
 */
fun drawableLinearGradientBg(vararg colors: Int): Drawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColors(colors)
        setDither(true)
        // The orientation is fixed to LEFT_RIGHT, so drawableLinearGradientBg(a, b) puts a at the
        // left edge and b at the right.
        setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
        gradientType = GradientDrawable.LINEAR_GRADIENT
    }

/**
 * Linear渐变背景：无方向性
 */
fun drawableLinearGradientBg(vararg colors: String): Drawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColors(colors.map { it.toColor() }.toIntArray())
        setDither(true)
        setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
        gradientType = GradientDrawable.LINEAR_GRADIENT
    }

/**
 *   Radial渐变背景
 */
fun drawableGradientRadiusBg(gradientRadius: Float, vararg colors: String): Drawable =
    GradientDrawable().apply {
        // RADIAL_GRADIENT places the first color at the center and spreads outward, reaching the
        // last color at gradientRadius.
        shape = GradientDrawable.OVAL
        setColors(colors.map { it.toColor() }.toIntArray())
        setDither(true)
        // gradientRadius is handed over unchanged, with none of the dp conversion that
        // cornerRadius gets, so the caller supplies pixels.
        this.gradientRadius = gradientRadius
        gradientType = GradientDrawable.RADIAL_GRADIENT
    }


/**
 *   Radial渐变背景
 */
fun drawableGradientRadiusBg(gradientRadius: Float, vararg colors: Int): Drawable =
    GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColors(colors)
        setDither(true)
        this.gradientRadius = gradientRadius
        gradientType = GradientDrawable.RADIAL_GRADIENT
    }
