/*
 * Shows an order's payment section and opens its payment URL in a Custom Tab. A tap on pay now
 * shows loading and asks the view model for a URL. The reply dismisses the loading, and a value
 * that passes isNotNullValue is tracked and launched. The Custom Tabs helper is bound in onStart,
 * unbound in onStop and has its callback cleared in onDestroy, so a launch uses the session bound
 * while the fragment is started.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import android.net.Uri
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import com.example.ktbaselib.dialog.CommonAlertDialog
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentOrderDetailPayBinding
import com.prirerex.android.kotlin.buyer.ui.order.brose.CustomTabActivityHelper
import com.prirerex.android.kotlin.buyer.ui.order.brose.WebViewFallback
import com.example.ktbaselib.R as BaseLibR

class ODPayFragment : ODBaseFragment(R.layout.fragment_order_detail_pay) {

    private val mViewBinding by viewBinding2(FragmentOrderDetailPayBinding::bind)

    //[start]tabs
    private val mCustomTabActivityHelper by lazy {
        // Built lazily on first use, normally in onStart. Both callbacks are empty, so connection
        // changes never touch the UI.
        CustomTabActivityHelper().apply {
            this.setConnectionCallback(object : CustomTabActivityHelper.ConnectionCallback {
                override fun onCustomTabsConnected() {

                }

                override fun onCustomTabsDisconnected() {

                }
            })
        }
    }
    //[end]tabs

    override fun initData() {

    }

    override fun setupView() {
        // The section starts hidden and appears only when an observer below changes its
        // visibility.
        mViewBinding.root.gone()//默认GONE
    }

    override fun onBindListener() {
        mViewBinding.orderDetailTvPayNow.setOnClickListener(SingleClickListener {
            // This loading is dismissed only by the orderDetailPayNow observer, which does so on
            // every emission, whether or not a URL follows.
            showLoading()
            mViewModel?.orderPayNow()
        })
    }

    override fun onBindObserve() {
        mViewModel?.let {
            // Every total emission reveals the section, even if showOrderPay hid it earlier.
            it.orderDetailTotalCost.observe(this) { url ->
                mViewBinding.root.visible()
                mViewBinding.orderDetailTvOrderTotalCost.text = url
            }
            it.orderDetailPayNow.observe(this) { url ->
                dismissLoading()
                if (url.isNotNullValue()) {
                    toPay(url)
                }
            }
            // This can hide the section again after a total arrived, so the latest emission of
            // either observer decides visibility.
            it.showOrderPay.observe(this) { show->
                mViewBinding.root.visibility(show)
            }
            it.showRefuseEuUserDialog.observe(this){
                // Only the positive button is shown; it dismisses the dialog with the emitted text
                // as content.
                val alertDialog=
                    CommonAlertDialog.Builder(requireActivity())
                        .setTitle("")
                        .setContent(it)
                        .setPositiveBtnText("")
                        .setNegativeBtnText("")
                        .isCancelable(true)
                        .setView(View.inflate(requireActivity(),BaseLibR.layout.ktb_common_alert_dialog_layout,null))
                        .isShowNegativeBtn(false)
                        .setNegativeButton { dialog, _ ->

                        }
                        .setPositiveButton { dialog, _ ->
                            dialog.dismiss()
                        }
                        .create()
                alertDialog.show()
            }

        }
    }


    //[start]tabs
    override fun onStart() {
        super.onStart()
        mCustomTabActivityHelper.bindCustomTabsService(activity)
    }

    override fun onStop() {
        super.onStop()
        // Unbinding runs only while the fragment is still attached to an activity.
        activity?.let {
            mCustomTabActivityHelper.unbindCustomTabsService(it)
        }
    }

    override fun onDestroy() {
        // The connection callback is detached before the base class is torn down.
        mCustomTabActivityHelper.setConnectionCallback(null);
        super.onDestroy()
    }
    //[end]tabs

    private fun toPay(url: String) {
        // The tracking event is sent before the tab opens.
        mViewModel?.orderDetailTrack("SA_gsOrderDetailClick", "payment")
        val toUri = Uri.parse(url)
        // Passes the URL to mayLaunchUrl ahead of opening, on the same helper whose session the
        // intent is built with.
        mCustomTabActivityHelper.mayLaunchUrl(toUri, null, null)
        val customTabsIntent = CustomTabsIntent.Builder(mCustomTabActivityHelper.session).build()
        CustomTabActivityHelper.openCustomTab(
            activity,
            customTabsIntent,
            toUri,
            WebViewFallback()
        )

    }

}
