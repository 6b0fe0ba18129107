/*
 * Shows one order's details. The order id comes from the launch intent and is passed to
 * OrderDetailViewModel. Section fragments are stacked into a content container, with pay and
 * PayPal help in their own containers. Loading starts in initData through onLoadData, which checks
 * the network, shows a spinner and asks the view model to load. The dataStatus observer ends the
 * spinner or shows the error view. Retry and reload buttons, a pay-success bus event and a
 * successful refund all trigger another load.
 */
package com.prirerex.android.kotlin.buyer.ui.order.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.R
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.databinding.ActivityOrderDetailBinding
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.order.fragment.ODAddressFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.ODNoteFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.ODOrderCostFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.ODOrderRecordFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.ODOrderRequestFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.ODPayFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.ODProductFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.ODShippedInfoFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.ODStateFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.OrderPayPalHelpFragment
import com.prirerex.android.kotlin.buyer.ui.order.viewmodel.OrderDetailViewModel
import com.prirerex.android.kotlin.buyer.ui.order.viewmodel.RequestRefundViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class OrderDetailActivity : KBaseActivity() {


    private val mViewBinding by viewBinding2(ActivityOrderDetailBinding::inflate)

    private val mViewModel: OrderDetailViewModel by lazy {
        ViewModelProviders.of(this)[OrderDetailViewModel::class.java]
    }

    private val mRefundViewModel: RequestRefundViewModel by lazy {
        ViewModelProviders.of(this)[RequestRefundViewModel::class.java]
    }

    /**
     * Read from the launch extras under KEY_INTENT_ORDER_ID, with "" given as the fallback, so a
     * launch through the no-id start overload carries no id.
     */
    private val orderId by argument(KEY_INTENT_ORDER_ID, "")

    companion object {
        const val KEY_INTENT_ORDER_ID = "key_intent_order_id"

        @JvmStatic
        fun start(context: Context, orderId: String) {
            // The launch runs as the block passed to LoginContext.isLogin, so whether and when it
            // happens is decided there.
            LoginContext.isLogin(context) {
                val bundle = Bundle()
                bundle.putString(KEY_INTENT_ORDER_ID, orderId)
                val intent = Intent(context, OrderDetailActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        @JvmStatic
        fun startForResult(activity: Activity, orderId: String, requestCode: Int) {
            LoginContext.isLogin(activity) {
                val bundle = Bundle()
                bundle.putString(KEY_INTENT_ORDER_ID, orderId)
                val intent = Intent(activity, OrderDetailActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivityForResult(intent, requestCode)
            }
        }

        // Puts no order id in the intent. With SINGLE_TOP plus CLEAR_TOP, an existing instance in
        // the task has the activities above it cleared and receives onNewIntent instead of being
        // recreated.
        fun start(context: Context) {
            LoginContext.isLogin(context) {
                val intent = Intent(context, OrderDetailActivity::class.java).apply {
                    intArrayOf(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP,
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ).forEach {
                        addFlags(it)
                    }
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Reached when the activity is reused through the flag-based start. It reloads with the view
     * model's current order, since the new intent's extras are not read here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mViewBinding.root.post {
            mViewModel.onLoadOrderDetailData()
        }
    }

    override fun setupView() {
        setCommonTitle("Order Details")
        setCommonTitleBackground(R.color.white)
        // Posting defers this work to the main thread's queue, after setupView returns.
        // initOrderId runs before the restore check, so a restored activity also gets its id.
        mViewBinding.root.post {
            mViewModel.initOrderId(orderId)
            // Fragments restored by the fragment manager are kept as they are
            if (supportFragmentManager.findFragmentById(mViewBinding.odContentFl.id) != null) return@post
            // Fragments are instantiated through the activity's class loader
            supportFragmentManager.beginTransaction().apply {
                // Fragments in the same container have their views added in commit order, so the
                // order of these add calls is the on-screen order of the sections.
                add(mViewBinding.odContentFl.id, FragmentFactory.loadFragmentClass(classLoader, ODStateFragment::class.java.name).getConstructor().newInstance())
                add(mViewBinding.odContentFl.id, FragmentFactory.loadFragmentClass(classLoader, ODShippedInfoFragment::class.java.name).getConstructor().newInstance())
                add(mViewBinding.odContentFl.id, FragmentFactory.loadFragmentClass(classLoader, ODAddressFragment::class.java.name).getConstructor().newInstance())
                add(mViewBinding.odContentFl.id, FragmentFactory.loadFragmentClass(classLoader, ODProductFragment::class.java.name).getConstructor().newInstance())
                add(mViewBinding.odContentFl.id, FragmentFactory.loadFragmentClass(classLoader, ODOrderCostFragment::class.java.name).getConstructor().newInstance())
                add(mViewBinding.odContentFl.id, FragmentFactory.loadFragmentClass(classLoader, ODOrderRequestFragment::class.java.name).getConstructor().newInstance())
                add(mViewBinding.odContentFl.id, FragmentFactory.loadFragmentClass(classLoader, ODNoteFragment::class.java.name).getConstructor().newInstance())
                add(mViewBinding.odContentFl.id, FragmentFactory.loadFragmentClass(classLoader, ODOrderRecordFragment::class.java.name).getConstructor().newInstance())
                // The pay and PayPal help sections use separate containers, so their position does
                // not depend on the content stack.
                add(mViewBinding.odPayFl.id, FragmentFactory.loadFragmentClass(classLoader, ODPayFragment::class.java.name).getConstructor().newInstance())
                add(mViewBinding.paypalHelpFl.id, FragmentFactory.loadFragmentClass(classLoader, OrderPayPalHelpFragment::class.java.name).getConstructor().newInstance())
            }.commit()
        }
    }

    override fun initData() {
        onLoadData()
    }

    override fun onBindListener() {
        mViewBinding.orderDetailXLoadingView.setOnRetryClickListener {
            onNetworkRefresh()
        }

        mViewBinding.orderDetailXLoadingView.setOnReloadClickListener {
            onErrorReload()
        }
    }

    override fun onBindObserve() {
        // DEFAULT means no result yet. Any other status, such as success or error, ends the
        // spinner, and ERROR also swaps in the error view.
        mViewModel.dataStatus.observe(this) {
            if (it != BaseViewModel.DataStatus.DEFAULT) {
                dismissLoading()
            }
            if (it == BaseViewModel.DataStatus.ERROR) {
                mViewBinding.orderDetailXLoadingView.showError()
            }
        }

        // The payload is cast safely to String. A payload that is not a String fails the
        // isNotNullValue check and is ignored.
        LiveEventBus.get<Any>("key_bus_order_pay_success").observe(this) {
            if ((it as? String).isNotNullValue()) {
                mViewModel.onLoadOrderDetailData(true)
            }
        }

        // Only a true value triggers a reload, so a false result leaves the page as it is.
        mRefundViewModel.requestRefundOrderLiveData.observe(this) {
            if (it) {
                mViewModel.onLoadOrderDetailData()
            }
        }
    }

    override fun onNetworkRefresh() {
        onRefresh()
    }

    override fun onErrorReload() {
        onRefresh()
    }

    /**
     * Hides the error or no-network view first, then runs onLoadData 50 ms later on the main
     * thread through mRunnable.
     */
    private fun onRefresh() {
        mViewBinding.orderDetailXLoadingView.showContent()
        mViewBinding.root.postDelayed(mRunnable, 50)
    }

    private val mRunnable = Runnable {
        onLoadData()
    }

    /**
     * When offline, it only shows the no-network view and never calls the view model. The retry
     * button on that view comes back here through onNetworkRefresh and onRefresh.
     */
    private fun onLoadData() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            mViewBinding.orderDetailXLoadingView.showContent()
            showLoading()
            mViewModel.onLoadOrderDetailData()
        } else {
            mViewBinding.orderDetailXLoadingView.showNoNetwork()
        }
    }
}
