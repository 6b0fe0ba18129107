/*
 * Sends the OrderTCAgent(33) tracking call, then opens the directOrderDescUrl from the view
 * model's mStartOrderLiveData value in CommonH5Activity. The tracking call runs even when that URL
 * is empty, but no page opens then. With isLimitDoubleClick true, both steps are skipped for a
 * fast double click.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.text.TextUtils
import android.view.View
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.kotlin.buyer.tcagent.event.OrderTCAgent
import com.prirerex.android.buyer.ui.common.CommonH5Activity

class StartOrderDialogLearnMoreClickListener(
    private val isLimitDoubleClick: Boolean,
    private val dialog: StartOrderDialog
) : View.OnClickListener {

    /**
     * 点击事件
     */
    override fun onClick(view: View) {
        when (isLimitDoubleClick) {
            false -> {
                OrderTCAgent(33).onTCAgent()
                // A null anywhere in the chain from mStartOrderAddViewModel to directOrderDescUrl
                // makes the URL null, which TextUtils.isEmpty treats as empty.
                if (!TextUtils.isEmpty(dialog.mStartOrderAddViewModel?.mStartOrderLiveData?.value?.directOrderDescUrl)) {
                    // The URL is passed through orEmptyIfNullText, so the text "null" in any case
                    // is sent as an empty string.
                    CommonH5Activity.start(
                        dialog.requireContext(),
                        dialog.mStartOrderAddViewModel?.mStartOrderLiveData?.value?.directOrderDescUrl.orEmptyIfNullText()
                    )
                }
            }

            true -> {
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    OrderTCAgent(33).onTCAgent()
                    if (!TextUtils.isEmpty(dialog.mStartOrderAddViewModel?.mStartOrderLiveData?.value?.directOrderDescUrl)) {
                        CommonH5Activity.start(
                            dialog.requireContext(),
                            dialog.mStartOrderAddViewModel?.mStartOrderLiveData?.value?.directOrderDescUrl.orEmptyIfNullText()
                        )
                    }
                }
            }
        }
    }

    // 为null、空串或"null"时返回空串
    private fun String?.orEmptyIfNullText(): String =
        if (this != null && this.isNotEmpty() && !this.equals("null", ignoreCase = true)) this else ""

}
