/*
 * Handles the exchange-card button on NewSupplierDetailActivity. If the viewModel says cards were
 * already exchanged, it only shows a toast; otherwise it asks the home fragment to exchange and
 * records a trade tracking event. Fast repeat clicks are dropped only when isLimitDoubleClick is
 * true, and every click is reported to SensorsDataAutoTrackHelper.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.view.View
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.supplier.fragment.SupplierDetailHomeFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OnBindExchangeCardClickListener(
    private val isLimitDoubleClick: Boolean,
    private val activity: NewSupplierDetailActivity

) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!isLimitDoubleClick){
            // The cast of mFragments[0] in the else branch requires the activity's first fragment
            // to be a SupplierDetailHomeFragment; any other type throws ClassCastException.
            if (activity.viewModel.isExchangedCard) {
                ToastUtil.show(activity.getString(R.string.str_exchange_cards_saved))
            } else {
                (activity.mFragments[0] as SupplierDetailHomeFragment).exchangeCard()
                activity.trackTradeExchangeCardBtnClick()
            }
        } else if (KtBaseAppUtil.isFastDoubleClick()) {
            // rapid repeated click: ignored
            Otherwise
        } else {
            if (activity.viewModel.isExchangedCard) {
                ToastUtil.show(activity.getString(R.string.str_exchange_cards_saved))
            } else {
                (activity.mFragments[0] as SupplierDetailHomeFragment).exchangeCard()
                activity.trackTradeExchangeCardBtnClick()
            }
            WithData(Unit)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
