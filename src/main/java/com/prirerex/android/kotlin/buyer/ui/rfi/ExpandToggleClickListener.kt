/*
 * Toggles the inquiry header in SendInquiryActivity between an expanded and a collapsed layout by
 * flipping the activity's ivExpand flag and swapping which views are shown. The full block
 * (recipient label, company name, sfvShow, company icon and description) and the narrow company
 * icon and description are always given opposite visibility, and the arrow icon changes with them.
 * When isLimitDoubleClick is true, the toggle is skipped for clicks that
 * KtBaseAppUtil.isFastDoubleClick reports as too fast. The click is tracked in every case.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.view.View
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.buyer.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ExpandToggleClickListener(
    private val isLimitDoubleClick: Boolean, private val activity: SendInquiryActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Without double-click limiting, every click toggles. The branch below repeats the same
        // two layouts behind the fast-click check, so any change to either layout must be made in
        // both places.
        if (!isLimitDoubleClick) {
            // ivExpand being true means the header is currently expanded, so this click collapses
            // it.
            if (activity.ivExpand) {
                //变为收起状态
                activity.ivExpand = false
                activity.mViewBinding.ivExpand.setImageResource(R.mipmap.icon_xiala)
                activity.mViewBinding.tvSendInquiryTo.visibility = View.GONE
                activity.mViewBinding.tvSendInquiryCompany.visibility = View.GONE
                activity.mViewBinding.sfvShow.visibility = View.GONE
                activity.mViewBinding.ivSendInquiryCompany.visibility = View.GONE
                activity.mViewBinding.tvSendInquiryDes.visibility = View.GONE
                // The collapsed state shows the narrow variants in place of the hidden full views.
                activity.mViewBinding.ivSendInquiryCompanyNarrow.visibility = View.VISIBLE
                activity.mViewBinding.tvSendInquiryDesNarrow.visibility = View.VISIBLE
            } else {
                //变为展开状态
                activity.ivExpand = true
                activity.mViewBinding.ivExpand.setImageResource(R.mipmap.ic_up_x)
                activity.mViewBinding.tvSendInquiryTo.visibility = View.VISIBLE
                activity.mViewBinding.tvSendInquiryCompany.visibility = View.VISIBLE
                activity.mViewBinding.sfvShow.visibility = View.VISIBLE
                activity.mViewBinding.ivSendInquiryCompany.visibility = View.VISIBLE
                activity.mViewBinding.tvSendInquiryDes.visibility = View.VISIBLE
                activity.mViewBinding.ivSendInquiryCompanyNarrow.visibility = View.GONE
                activity.mViewBinding.tvSendInquiryDesNarrow.visibility = View.GONE
            }
        } else if (!KtBaseAppUtil.isFastDoubleClick()) {
            if (activity.ivExpand) {
                //变为收起状态
                activity.ivExpand = false
                activity.mViewBinding.ivExpand.setImageResource(R.mipmap.icon_xiala)
                activity.mViewBinding.tvSendInquiryTo.visibility = View.GONE
                activity.mViewBinding.tvSendInquiryCompany.visibility = View.GONE
                activity.mViewBinding.sfvShow.visibility = View.GONE
                activity.mViewBinding.ivSendInquiryCompany.visibility = View.GONE
                activity.mViewBinding.tvSendInquiryDes.visibility = View.GONE
                activity.mViewBinding.ivSendInquiryCompanyNarrow.visibility = View.VISIBLE
                activity.mViewBinding.tvSendInquiryDesNarrow.visibility = View.VISIBLE
            } else {
                //变为展开状态
                activity.ivExpand = true
                activity.mViewBinding.ivExpand.setImageResource(R.mipmap.ic_up_x)
                activity.mViewBinding.tvSendInquiryTo.visibility = View.VISIBLE
                activity.mViewBinding.tvSendInquiryCompany.visibility = View.VISIBLE
                activity.mViewBinding.sfvShow.visibility = View.VISIBLE
                activity.mViewBinding.ivSendInquiryCompany.visibility = View.VISIBLE
                activity.mViewBinding.tvSendInquiryDes.visibility = View.VISIBLE
                activity.mViewBinding.ivSendInquiryCompanyNarrow.visibility = View.GONE
                activity.mViewBinding.tvSendInquiryDesNarrow.visibility = View.GONE
            }
        }
        // Runs after either branch, including for ignored fast clicks.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
