/*
 * Empty-state placeholder whose tip text, text color, font size and image can be changed after
 * construction; it starts with 74 dp top padding and the ktb_white background resource.
 */
package com.example.ktbaselib.view.defaultpage

import android.content.Context
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import com.example.ktbaselib.R

class NoDataTipView @JvmOverloads constructor(
    mContext: Context
) : BaseDefaultPageView(mContext) {

    override fun getLayoutIds(): Int {
        return R.layout.ktb_view_no_data_tip
    }


    init {
        setTopPadding(74f)
        setBackground(R.color.ktb_white)
    }

    fun setViewBackground(ids: Int){
        setBackground(ids)
    }

    fun setTips(mTips: String) {
        findViewById<TextView>(R.id.tvTips).setText(mTips)
    }

    fun setTips(mTips: String, i: Int) {
        findViewById<TextView>(R.id.tvTips).apply {
            text = mTips
            // i is a color resource id, resolved through the view's resources, not a color value.
            setTextColor(this.context.resources.getColor(i))
        }
    }

    fun setTipFontSize(size: Float) {
        // size is in sp, so it scales with the user's font setting.
        findViewById<TextView>(R.id.tvTips).setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    /**
     * 可自定义数据空图片
     * */
    fun setImg(img: Int) {
        findViewById<ImageView>(R.id.ivTip).setImageResource(img)
    }
}
