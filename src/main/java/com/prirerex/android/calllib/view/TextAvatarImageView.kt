/*
 * Shows an avatar either as initials or as a round image loaded from a URL. A text view and an
 * image view both fill this layout. Each setAvatar overload shows one of them, hides the other,
 * and hides the whole view when its input is empty. The image overloads go through displayAvatar,
 * which keeps the current picture as the loader's fallback while a new URL loads.
 */
package com.prirerex.android.calllib.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.calllib.R
import com.makeramen.roundedimageview.RoundedImageView

class TextAvatarImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mTv: TextView by lazy {
        TextView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            gravity = Gravity.CENTER
            includeFontPadding = false
            // paint.textSize is in raw pixels, while setTextSize below goes through
            // TextView.textSize, which reads the value as sp.
            paint.textSize = resources.getDimension(R.dimen.sp_24)
            setTextColor(Color.parseColor("#E72528"))
        }
    }

    private val mIv: RoundedImageView by lazy {
        RoundedImageView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
            isOval = true
            scaleType = ImageView.ScaleType.FIT_XY
            setBorderWidth(R.dimen.dp_1)
            setBorderColor(ActivityCompat.getColor(context, R.color.white))
        }
    }

    /**
     * One dp of padding on every side leaves the background visible as a ring around the children.
     * The image is the child that starts out visible.
     */
    init {
        setBackgroundResource(R.mipmap.photo_bg_white)
        setPadding(
            resources.getDimension(R.dimen.dp_1).toInt(),
            resources.getDimension(R.dimen.dp_1).toInt(),
            resources.getDimension(R.dimen.dp_1).toInt(),
            resources.getDimension(R.dimen.dp_1).toInt()
        )
        addView(mTv)
        addView(mIv)
        mTv.visibility = View.GONE
        mIv.visibility = View.VISIBLE
    }

    fun setAvatar(firstName: String, lastName: String, isUppercase: Boolean = false) {
        mTv.visibility = View.VISIBLE
        mIv.visibility = View.GONE
        // Only the first character of each name is used, so "ann" and "lee" with isUppercase give
        // "AL". If either name is empty, the initial is still set, but the whole view is hidden.
        val fTxt = if (firstName.isNotEmpty()) firstName.substring(0, 1) else ""
        val lTxt = if (lastName.isNotEmpty()) lastName.substring(0, 1) else ""
        var txt = fTxt + lTxt
        if (isUppercase) txt = txt.uppercase()
        mTv.text = txt
        visibility = if (firstName.isNotEmpty() && lastName.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun setTextSize(size: Float) {
        mTv.textSize = size
    }

    /**
     * An empty URL hides the view and loads nothing, so the image view keeps its last drawable.
     */
    fun setAvatar(url: String) {
        mTv.visibility = View.GONE
        mIv.visibility = View.VISIBLE
        visibility = if (url.isNotEmpty()) {
            displayAvatar(url, R.mipmap.photo_placehold)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @SuppressLint("ResourceType")
    fun setAvatar(url: String, @DrawableRes placeRes: Int) {
        mTv.visibility = View.GONE
        mIv.visibility = View.VISIBLE
        // The placeholder is set at once only when nothing is shown yet, so an earlier avatar
        // stays on screen while a new one loads.
        if (mIv.drawable == null) mIv.setImageResource(placeRes)
        visibility = if (url.isNotEmpty()) {
            displayAvatar(url, placeRes)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @SuppressLint("ResourceType")
    private fun displayAvatar(url: String, @DrawableRes placeRes: Int) {
        if (TextUtils.isEmpty(url)) {
            return
        }
        // The current drawable is passed as both of the loader's last two arguments, or placeRes
        // is passed when there is no drawable.
        if (mIv.drawable == null) {
            ImageLoader.get().display(mIv, url, placeRes, placeRes)
        } else {
            val res = mIv.drawable
            ImageLoader.get().display(mIv, url, res, res)
        }
    }
}
