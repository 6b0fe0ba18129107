/*
 * Placeholder page with no button of its own; it only inflates its layout and lets callers replace
 * the tvTips text through setTips.
 */
package com.example.ktbaselib.view.defaultpage

import android.content.Context
import android.widget.TextView
import com.example.ktbaselib.R

class InboxUnreadRFIRFQNoDataView @JvmOverloads constructor(mContext: Context) : BaseDefaultPageView(mContext){

    override fun getLayoutIds(): Int {
        return R.layout.ktb_view_inbox_unread_no_data
    }

    fun setTips(mTips:String){
        findViewById<TextView>(R.id.tvTips).text = mTips
    }
}
