package com.example.ktbaselib.base

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.example.ktbaselib.R

/**
 * Contract for a configurable title bar. Most setters return a CommonTitleView, so calls can be
 * chained, while setHintRightTextView and setHintRightImageView return nothing.
 */
interface ICommonTitle {

    fun setTitle(text: CharSequence?): CommonTitleView
    /**
     * An Int argument selects this overload as a string resource id, so a number meant as title
     * text must be converted with toString() first.
     */
    fun setTitle(@StringRes textResId: Int): CommonTitleView
    fun setTitleSize(textSize: Int): CommonTitleView
    /**
     * Takes a color resource id, not an ARGB value, so a literal such as 0xFF000000 would be read
     * as a resource id.
     */
    fun setTitleTextColor(@ColorRes colorRes: Int): CommonTitleView
    /**
     * Alpha is a Float, where 0f is fully transparent and 1f is opaque.
     */
    fun setTitleTextAlpha(alpha: Float): CommonTitleView
    /**
     * With no arguments, the icon defaults to R.mipmap.icon_back and the listener to null.
     */
    fun setCommonIvBack(@DrawableRes resid: Int = R.mipmap.icon_back, onClickListener: ((View) -> Unit)? = null): CommonTitleView

    /**
     * 设置标题栏背景
     * @param resid Int
     * @return CommonTitleView
     */
    fun setCommonTitleBackground(@DrawableRes resid: Int = R.drawable.ktb_common_title_bg): CommonTitleView

    /**
     * 设置标题栏背景图片
     * @param resid Int
     * @return CommonTitleView
     */
    fun setCommonTitleBackgroundImg(@DrawableRes resid: Int = R.drawable.ktb_common_title_bg): CommonTitleView

    /**
     *  搜索商品
     * @param mHintString String
     * @param resid Int
     * @return CommonTitleView
     */
    fun searchShowEditView(mHintString: String = "", @DrawableRes resid: Int = R.drawable.ktb_bg_product_search): CommonTitleView

    /**
     *  搜索商品
     * @param resid Int
     * @param onClickListener Function1<View, Unit>?
     * @return CommonTitleView
     */
    fun searchShowTextView(mHintString: String = "", onClickListener: ((View) -> Unit)? = null, @DrawableRes resid: Int = R.drawable.ktb_bg_product_search): CommonTitleView

    /**
     * 设置EditView文字  悬浮标签上面
     * 右侧
     */
    fun setHintRightTextView()

    /**
     * 设置EditView图片  悬浮标签上面
     */
    fun setHintRightImageView()

    /**
     * 设置右侧文本
     * @param text CharSequence
     * @param resid Int
     * @param clickListener Function1<View, Unit>?
     * @return CommonTitleView
     */
    fun setRightTextView(text: CharSequence, @DrawableRes resid: Int = android.R.color.transparent, clickListener: ((View) -> Unit)? = null): CommonTitleView

    /**
     * 设置右侧文本
     * @param textResId Int
     * @param resid Int
     * @param clickListener Function1<View, Unit>?
     * @return CommonTitleView
     */
    fun setRightTextView(@StringRes textResId: Int, @DrawableRes resid: Int = android.R.color.transparent, clickListener: ((View) -> Unit)? = null): CommonTitleView

    /**
     * 设置右侧文本
     * @param text CharSequence
     * @param resid Int
     * @param clickListener Function1<View, Unit>?
     * @return CommonTitleView
     */
    fun setRightTextView(text: CharSequence, @DrawableRes resid: Int = android.R.color.transparent, mWidth: Int  = WRAP_CONTENT, mHeight: Int  = WRAP_CONTENT, @ColorRes colorRes: Int = android.R.color.white, clickListener: ((View) -> Unit)? = null): CommonTitleView

    /**
     * 设置右侧文本
     * @param textResId Int
     * @param resid Int
     * @param clickListener Function1<View, Unit>?
     * @return CommonTitleView
     */
    fun setRightTextView(@StringRes textResId: Int, @DrawableRes resid: Int = android.R.color.transparent, mWidth: Int  = WRAP_CONTENT, mHeight: Int  = WRAP_CONTENT, @ColorRes colorRes: Int = android.R.color.white, clickListener: ((View) -> Unit)? = null): CommonTitleView

    /**
     * 设置右侧图片的图标
     * @param resid Int
     * @param clickListener Function1<View, Unit>?
     * @return CommonTitleView
     */
    fun setRightImageView(@DrawableRes resid: Int, clickListener: ((View) -> Unit)? = null): CommonTitleView
}
