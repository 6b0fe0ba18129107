/*
 * Shows an empty-state page from the ktb_view_no_data layout and lets callers adjust it after
 * construction. Each setter looks up its child view by id on every call and keeps no state of its
 * own, so calls can come in any order and a later call on the same view overwrites the earlier
 * one. The tips text can take plain, HTML or image-span content. The refresh button is only made
 * visible by setRefreshData, which also sets its label and click action.
 */
package com.example.ktbaselib.view.defaultpage

import android.content.Context
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import com.example.ktbaselib.R
import com.example.ktbaselib.ext.toColor
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.SpannableStringUtil

class NoDataView : BaseDefaultPageView {
    override fun getLayoutIds() = R.layout.ktb_view_no_data

    constructor(context: Context) : super(context) {
        setTopPadding()
        setBackground(R.color.ktb_white)
    }

    fun setViewBackground(ids: Int) {
        setBackground(ids)
    }

    // 设置显示文字
    fun setTips(mTips: String) {
        with(findViewById<TextView>(R.id.tvTips)) {
            text = mTips
        }
    }

    // 设置显示文字
    fun setTips(mTips: String, @ColorRes colorId: Int) {
        with(findViewById<TextView>(R.id.tvTips)) {
            text = mTips
            setTextColor(context.resources.getColor(colorId))
        }
    }

    fun setTipTextColor(@ColorRes colorRes: Int) {
        findViewById<TextView>(R.id.tvTips).run {
            setTextColor(colorRes.toColor())
        }
    }

    fun setTipFontSize(size:Float){
        findViewById<TextView>(R.id.tvTips).run {
            textSize= size
        }
    }

    fun setHtmlTips(mTips: String){
        with(findViewById<TextView>(R.id.tvTips)) {
            text = Html.fromHtml(mTips)
        }
    }

    /**
     * 设置展示的图标
     */
    fun setImg(img: Int) {
        findViewById<ImageView>(R.id.ivImg).setImageResource(img)
    }

    /**
     * 在文字中 btnStr 所在位置显示小图标
     */
    fun setTextImageSpannable(mTips: String,btnStr:String, imgId: Int) {
        // If btnStr is absent, indexOf gives -1, so the span runs from -1 to btnStr.length - 1.
        // For "Tap + to add" and "+", it runs from 4 to 5.
        var start = mTips.indexOf(btnStr)
        var end = start+btnStr.length
        with(findViewById<TextView>(R.id.tvTips)) {
            text = SpannableStringUtil.getTextImageSpannable(mTips,start,end,imgId)
        }
    }


    /**
     * 设置点击事件刷新数据
     */
    fun setRefreshData(btnText: String,block:()->Unit) {
        findViewById<TextView>(R.id.noDataTvRefresh).apply {
            text = btnText
            setOnClickListener(SingleClickListener {
                block()
            })
            visible()
        }
    }
}
