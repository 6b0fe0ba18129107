/*
 * Opens the supplier products dialog in replay state on click, with an optional guard that ignores
 * fast repeat taps; the click is tracked for analytics whichever branch runs.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.replay

import android.view.View
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.kotlin.buyer.enum_.LiveStateType
import com.prirerex.android.kotlin.buyer.ui.live.fragment.LiveSupplierProductsDialogFragment
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveSupplierProductList
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Description : Click listener for product list
 */
internal class ProductListClickListener(
    private val isLimitDoubleClick: Boolean,private val fragment: LiveStreamReplayFragment, private val productList: List<LiveSupplierProductList>?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when {
            // A null product list is passed as an empty list, and the campaign id is null when the
            // fragment's detail data or its live detail is null.
            !isLimitDoubleClick -> LiveSupplierProductsDialogFragment.show(
                fragment.childFragmentManager, LiveStateType.STATE_LIVE_REPLAY.liveState, productList
                    ?: emptyList(), fragment.mLiveDetailData?.liveDetail?.campaignId
            )

            // With the guard on, a tap that isFastDoubleClick flags opens no dialog.
            KtBaseAppUtil.isFastDoubleClick() -> Unit
            else -> LiveSupplierProductsDialogFragment.show(
                fragment.childFragmentManager, LiveStateType.STATE_LIVE_REPLAY.liveState, productList
                    ?: emptyList(), fragment.mLiveDetailData?.liveDetail?.campaignId
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
