/*
 * Builds a fixed-height title bar that inflates one of two layouts and then lets callers switch
 * its center between a plain title, a tappable search field and an editable search field, and its
 * right side between an image button and a text button. Child views are looked up lazily after the
 * constructor inflates the layout. Most setters return the view itself so calls can be chained.
 * Every click listener given to the setters is wrapped so the caller's lambda runs first and the
 * analytics click tracking runs after it.
 */
package com.example.ktbaselib.base

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.ktbaselib.R
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.view.CleanEditText
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CommonTitleView : FrameLayout, ICommonTitle {

    /**
     * Chooses both the bar height and which layout is inflated, so it has to be set before the
     * third constructor computes them.
     */
    private var isShowImmersiveBar = false

    /*标题栏背景图*/
    private val commonTitleBg: ImageView by lazy { findViewById(R.id.commonTitleBg) }

    /*搜索文本*/
    private val commonTvSearch: TextView by lazy { findViewById(R.id.commonTvSearch) }

    /*标题*/
    private val commonTvTitle: TextView by lazy { findViewById(R.id.commonTvTitle) }

    /*搜索输入框*/
    private val commonEtSearch: CleanEditText by lazy { findViewById(R.id.commonEtSearch) }

    /*确认按钮*/
    private val commonTvConfirm: TextView by lazy { findViewById(R.id.commonTvConfirm) }

    /*确认按钮*/
    private val commonIvConfirm: ImageView by lazy { findViewById(R.id.commonIvConfirm) }

    /*返回按钮*/
    private val commonIvBack: ImageView by lazy { findViewById(R.id.commonIvBack) }

    /**
     * Delegates the flag to the third constructor, which has already used it for height and layout
     * before this body runs.
     */
    constructor(mContext: Context, isShowImmersiveBar: Boolean = false) : this(
        mContext,
        null,
        0,
        isShowImmersiveBar
    ) {
        this.isShowImmersiveBar = isShowImmersiveBar
    }

    /**
     * Used for XML inflation; it always passes false, so a bar declared in XML never reserves
     * status bar space.
     */
    constructor(mContext: Context, attrs: AttributeSet) : this(mContext, attrs, 0, false)

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int, isShowImmersiveBar: Boolean = false) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        this.isShowImmersiveBar = isShowImmersiveBar
        // The height is 44dp plus the status bar height when immersive. For example, if
        // dpToPx(44f) gives 132 and the status bar is 72 px, the height is 204 px. Otherwise it
        // stays 132.
        this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(44f) + if(this.isShowImmersiveBar) DisplayUtil.getStatusBarHeight(context) else 0)
        this.setBackgroundResource(R.drawable.ktb_common_title_bg)
        val layoutResId = if(this.isShowImmersiveBar) R.layout.ktb_common_top_title_view else R.layout.ktb_include_common_title
        inflate(context, layoutResId, this)
    }

    override fun setCommonTitleBackground(resid: Int): CommonTitleView {
        // A resource id of zero or below restores the default background drawable instead of
        // clearing it.
        setBackgroundResource(if (resid <= 0) R.drawable.ktb_common_title_bg else resid)
        return this
    }

    override fun setCommonTitleBackgroundImg(resid: Int): CommonTitleView {
        // Sets the image of the background ImageView inside the layout, which is separate from the
        // frame's own background set above.
        commonTitleBg.setImageResource(resid)
        return this
    }

    override fun searchShowTextView(mHintString: String, onClickListener: ((View) -> Unit)?, resid: Int): CommonTitleView {
        // Only one center widget is shown at a time. The right side is hidden too, so a right
        // button must be set again after this call.
        commonTvSearch.visibility = View.VISIBLE
        commonTvTitle.visibility = View.GONE
        commonEtSearch.visibility = View.GONE
        commonTvConfirm.visibility = View.GONE
        commonIvConfirm.visibility = View.GONE
        commonTvSearch.hint = mHintString
        //搜索框被点击
        commonTvSearch.setOnClickListener(
            if (onClickListener == null) null else View.OnClickListener {
                onClickListener.invoke(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
        // Passing 0 here removes the search text's background, as View.setBackgroundResource does.
        commonTvSearch.setBackgroundResource(resid)
        return this
    }

    /**
     * Shows the editable search field and hides the title, the search text and both right buttons;
     * no click listener is attached.
     */
    override fun searchShowEditView(mHintString: String, resid: Int): CommonTitleView {
        commonTvSearch.visibility = View.GONE
        commonTvTitle.visibility = View.GONE
        commonEtSearch.visibility = View.VISIBLE
        commonTvConfirm.visibility = View.GONE
        commonIvConfirm.visibility = View.GONE
        commonEtSearch.hint = mHintString
        commonEtSearch.setBackgroundResource(resid)
        return this
    }

    override fun setCommonIvBack(resid: Int, onClickListener: ((View) -> Unit)?): CommonTitleView {
        commonIvBack.setImageResource(resid)
        // Unlike the other setters, a null listener leaves any earlier back listener in place.
        if (onClickListener != null) {
            commonIvBack.setOnClickListener {
                onClickListener.invoke(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        return this
    }

    override fun setTitle(text: CharSequence?): CommonTitleView {
        commonTvTitle.text = text
        return this
    }

    override fun setTitleSize(textSize: Int): CommonTitleView {
        // The number is read as sp, so 18 gives an 18sp title.
        commonTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
        return this
    }

    override fun setTitleTextColor(colorRes: Int): CommonTitleView {
        // Takes a color resource id, not a packed ARGB value, and resolves it through the
        // context's resources.
        commonTvTitle.setTextColor(context.resources.getColor(colorRes))
        return this
    }

    override fun setTitleTextAlpha(alpha: Float): CommonTitleView {
        commonTvTitle.alpha = alpha
        return this
    }

    override fun setTitle(textResId: Int): CommonTitleView {
        commonTvTitle.setText(textResId)
        return this
    }

    override fun setRightImageView(resid: Int, clickListener: ((View) -> Unit)?): CommonTitleView {
        // The right slot shows either the image or the text button, never both, so showing one
        // hides the other.
        commonIvConfirm.visibility = View.VISIBLE
        commonIvConfirm.setImageResource(resid)
        commonTvConfirm.visibility = View.GONE
        commonIvConfirm.setOnClickListener(
            if (clickListener == null) null else View.OnClickListener {
                clickListener.invoke(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
        return this
    }

    /**
     * Returns nothing, so this call cannot be chained, and it leaves the text button unchanged.
     */
    override fun setHintRightImageView() {
        commonIvConfirm.visibility = View.GONE
        commonIvConfirm.setOnClickListener(null)
    }

    override fun setHintRightTextView() {
        commonTvConfirm.visibility = View.GONE
        commonTvConfirm.setOnClickListener(null)
    }

    /**
     * Keeps the text button's current color and size; only the variants with width, height and
     * colorRes change them.
     */
    override fun setRightTextView(text: CharSequence, resid: Int, clickListener: ((View) -> Unit)?): CommonTitleView {
        commonIvConfirm.visibility = View.GONE
        commonTvConfirm.text = text
        commonTvConfirm.visibility = View.VISIBLE
        commonTvConfirm.setOnClickListener(
            if (clickListener == null) null else View.OnClickListener {
                clickListener.invoke(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
        commonTvConfirm.setBackgroundResource(resid)
        return this
    }

    override fun setRightTextView(text: CharSequence, resid: Int, mWidth: Int, mHeight: Int, colorRes: Int, clickListener: ((View) -> Unit)?): CommonTitleView {
        commonIvConfirm.visibility = View.GONE
        commonTvConfirm.text = text
        // Width and height are pixel values written into the button's existing layout params, so
        // the button must already have params from its layout.
        commonTvConfirm.layoutParams.height = mHeight
        commonTvConfirm.layoutParams.width = mWidth
        commonTvConfirm.setTextColor(context.resources.getColor(colorRes))
        commonTvConfirm.visibility = View.VISIBLE
        commonTvConfirm.setOnClickListener(
            if (clickListener == null) null else View.OnClickListener {
                clickListener.invoke(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
        commonTvConfirm.setBackgroundResource(resid)
        return this
    }

    override fun setRightTextView(textResId: Int, resid: Int, clickListener: ((View) -> Unit)?): CommonTitleView {
        commonIvConfirm.visibility = View.GONE
        commonTvConfirm.visibility = View.VISIBLE
        // Resolves the string resource now, so later locale changes do not update this text.
        commonTvConfirm.text = context.getString(textResId)
        commonTvConfirm.setOnClickListener(
            if (clickListener == null) null else View.OnClickListener {
                clickListener.invoke(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
        commonTvConfirm.setBackgroundResource(resid)
        return this
    }

    override fun setRightTextView(textResId: Int, resid: Int, mWidth: Int, mHeight: Int, colorRes: Int, clickListener: ((View) -> Unit)?): CommonTitleView {
        commonIvConfirm.visibility = View.GONE
        commonTvConfirm.visibility = View.VISIBLE
        // The same as the CharSequence variant with size and color, except the text comes from a
        // string resource id.
        commonTvConfirm.layoutParams.height = mHeight
        commonTvConfirm.layoutParams.width = mWidth
        commonTvConfirm.setTextColor(context.resources.getColor(colorRes))
        commonTvConfirm.text = context.getString(textResId)
        commonTvConfirm.setOnClickListener(
            if (clickListener == null) null else View.OnClickListener {
                clickListener.invoke(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            })
        commonTvConfirm.setBackgroundResource(resid)
        return this
    }
}
