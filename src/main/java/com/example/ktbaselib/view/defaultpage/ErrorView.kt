/*
 * Error placeholder page whose reload button calls the listener set through
 * setOnRefreshClickListener and then reports the click to the Sensors Data auto-track helper.
 */
package com.example.ktbaselib.view.defaultpage

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.example.ktbaselib.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ErrorView @JvmOverloads constructor(
    mContext: Context
) : BaseDefaultPageView(mContext) {
    override fun getLayoutIds(): Int {
        return R.layout.ktb_view_error_m
    }

    init {
        initView()
    }

    private fun initView() {
        // The default is 74 dp; callers such as DefaultPageLayout overwrite both this padding and
        // the background after construction.
        setTopPadding() //设置错误提示view的上边距
        setBackgroundColor(Color.parseColor("#ffffff"))
        findViewById<TextView>(R.id.tvReload).setOnClickListener {
            mListener?.invoke(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setTips(mTips:String){
        findViewById<TextView>(R.id.tvReload).text = mTips
    }

    /**
     * 自定义背景色
     * */
    fun setViewBackground(ids: Int){
        setBackground(ids)
    }

}
