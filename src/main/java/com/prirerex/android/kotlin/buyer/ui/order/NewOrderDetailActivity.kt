/*
 * Shows one order's details by adding fragments to fixed containers and driving them from
 * OrderDetailViewModel. The order id comes from saved state or the intent and is stored on the
 * view model, and every load ends in getOrderDetail. Each detail update passes through showUI,
 * which attaches or removes the optional refund, pay-now and note fragments by order status. A
 * loading view switches between content, error and no-network from the view model's data status
 * and connectivity checks. Reloads come from a network callback, retry buttons, a refund result,
 * an event-bus order-state message and later resumes.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.removeFragment
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityNewOrderDetailBinding
import com.prirerex.android.kotlin.buyer.model.OrderDetailEntity
import com.prirerex.android.kotlin.buyer.tcagent.event.AccountTCAgent
import com.prirerex.android.kotlin.buyer.ui.chatbot.ChatBotActivity
import com.prirerex.android.kotlin.buyer.ui.order.fragment.OrderDetailAddressFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.OrderDetailInformationFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.OrderDetailNoteFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.OrderDetailPayNowFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.OrderDetailPriceInfoFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.OrderDetailProductListFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.OrderDetailRefundFragment
import com.prirerex.android.kotlin.buyer.ui.order.fragment.OrderDetailStateFragment
import com.prirerex.android.kotlin.buyer.ui.order.state.OrderState
import com.prirerex.android.kotlin.buyer.viewmodel.OrderDetailViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.StartOrderAddViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class NewOrderDetailActivity :
    BaseActivity<OrderDetailViewModel, ActivityNewOrderDetailBinding>() {

    /**
     * Starts false and is set by the first onResume, so only later resumes refetch the order.
     */
    private var isFirstLoading = false

    /**
     * Kept so showUI can remove these fragments when a later status no longer needs them; null
     * until showUI attaches one.
     */
    private var mOrderDetailPayNowFragment: OrderDetailPayNowFragment? = null
    private var mOrderDetailRefundFragment: OrderDetailRefundFragment? = null

    /**
     * Used only to request the shipping description for the first product of each loaded order.
     */
    private val mStartOrderViewModel: StartOrderAddViewModel by lazy {
        ViewModelProviders.of(this).get(StartOrderAddViewModel::class.java)
    }

    private val connectivityManager by lazy {
        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
    }
    /**
     * onAvailable arrives off the main thread, so loadingData is posted to the UI thread. If a
     * network is already up when the callback is registered, the platform reports it at once,
     * which triggers a load.
     */
    private val netWorkCallBack by lazy {
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                runOnUiThread { loadingData() }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved state wins over the intent; a saved bundle without the key yields "" rather than
        // falling back to the intent, while a missing extra yields null.
        val orderId = savedInstanceState?.getString("key_order_detail_id", "")
            ?: intent.getStringExtra("key_order_detail_id")
        super.onCreate(savedInstanceState)
        mViewModel.orderId = orderId
    }

    override fun setupView() {
        showFeedbackTips()
        // After recreation the fragment manager restores the fragments, so a state fragment
        // already in place means all five exist and adding them again would duplicate them.
        // showFeedbackTips runs before this check so the tip icon is refreshed either way.
        if (supportFragmentManager.findFragmentById(R.id.orderDetailStateFl) != null) return
        supportFragmentManager.beginTransaction()
            .add(R.id.orderDetailStateFl, OrderDetailStateFragment(), "")
            .commit()
        supportFragmentManager.beginTransaction()
            .add(R.id.orderDetailAddressFl, OrderDetailAddressFragment(), "")
            .commit()
        supportFragmentManager.beginTransaction()
            .add(R.id.orderDetailProductFl, OrderDetailProductListFragment(), "")
            .commit()
        supportFragmentManager.beginTransaction()
            .add(R.id.orderDetailAmountFl, OrderDetailPriceInfoFragment(), "")
            .commit()
        supportFragmentManager.beginTransaction()
            .add(R.id.orderDetailOrderInformationFl, OrderDetailInformationFragment(), "")
            .commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Read back in onCreate so a recreated activity loads the same order.
        outState.putString("key_order_detail_id", mViewModel.orderId)
        super.onSaveInstanceState(outState)
    }

    override fun initData() {
        // Only handles the offline start by hiding content and showing the no-network view; no
        // data is requested here.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            mViewBinding.run {
                listOf(odContentLayout).forEach { it.visibility = View.GONE }
                odXLoadingView.showNoNetwork()
            }
        }
    }


    /**
     * Called by the network callback, a refund result and the delayed refresh. The spinner shown
     * here is dismissed by the mDataStatus observer once the status leaves DEFAULT.
     */
    fun loadingData() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            mViewBinding.odXLoadingView.showContent()
            showLoading()
            mViewModel.getOrderDetail()
        } else {
            mViewBinding.run {
                listOf(odContentLayout).forEach { it.visibility = View.GONE }
                odXLoadingView.showNoNetwork()
            }
        }
    }

    override fun onBindListener() {
        mViewBinding.run {
            commonIvBack.setOnClickListener { finish() }
            commonIvChatBot.setOnClickListener {
                // Opening the chat turns the tip preference off and reapplies it, so the tip icon
                // stays hidden from then on.
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    SPUtil.setShowOrderDetailFeedBackTips(false)
                    showFeedbackTips()
                    AccountTCAgent.onEvent("OrderDetails_CS")
                    ChatBotActivity.start(this@NewOrderDetailActivity)
                }
            }
            odXLoadingView.setOnRetryClickListener {
                onNetworkRefresh()
            }
            odXLoadingView.setOnReloadClickListener {
                onErrorReload()
            }
        }
        // Paired with the unregister in onDestroy; the callback stays active for the activity's
        // whole life.
        connectivityManager?.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            netWorkCallBack
        )
    }


    override fun onBindObserve() {
        // Each update rebuilds the optional fragments and asks for the shipping description of the
        // first product, passing "" when there are no products or the id is null.
        mViewModel.mOrderDetailLiveData.observe(this) {
            it?.let {
                showUI(it)
                mStartOrderViewModel.getShipDesc(it.products?.getOrNull(0)?.productId ?: "")
            }
        }
        // DEFAULT keeps the spinner; any other status dismisses it. ERROR hides content and shows
        // the error view, SUCCESS shows content, and other statuses only dismiss the spinner.
        mViewModel.mDataStatus.observe(this) {
            it?.let {
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                }
                if (it == BaseViewModel.DataStatus.ERROR) {
                    mViewBinding.run {
                        listOf(odContentLayout).forEach { it.visibility = View.GONE }
                        odXLoadingView.showError()
                    }
                }

                if (it == BaseViewModel.DataStatus.SUCCESS) {
                    mViewBinding.run {
                        listOf(odContentLayout).forEach { it.visibility = View.VISIBLE }
                        odXLoadingView.showContent()
                    }
                }
            }
        }
        // true is taken as a changed order, so a full reload with spinner follows; false is
        // ignored.
        mViewModel.mRefundLiveData.observe(this) {
            it?.let {
                if (it) {
                    loadingData()
                }
            }
        }

        // Refetches only when the broadcast id matches this order, ignoring case, and only when
        // online; no spinner is shown, and the view is updated through the usual observers.
        LiveEventBus.get<Any>("bus_order_state_update")
            .observe(this) {
                it?.let { orderId ->
                    val orderIdStr = orderId as String
                    if (mViewModel.orderId.equals(orderIdStr, true)) {
                        if (NetworkUtil.isNetworkAvailable(this)){
                            mViewModel.getOrderDetail()
                        }
                    }
                }
            }

    }


    /**
     * Visibility follows the stored preference each time this is called.
     */
    fun showFeedbackTips() {
        val isShowOrderDetailFeedBackTips = SPUtil.isShowOrderDetailFeedBackTips()
        listOf<View>(mViewBinding.iconFacebook).forEach {
            it.visibility = if (isShowOrderDetailFeedBackTips) View.VISIBLE else View.GONE
        }
    }

    private fun showUI(orderDetailEntity: OrderDetailEntity) {
        val isQuoted = orderDetailEntity.orderStatus == OrderState.QUOTED.state
        val isNew = orderDetailEntity.orderStatus == (OrderState.NEW.state)
        // QUOTED or NEW drops the refund fragment; any other status reuses the one already in the
        // container or adds a new one. For example, QUOTED removes refund and attaches pay-now,
        // while any status other than QUOTED or NEW attaches refund and removes pay-now.
        if (isQuoted || isNew) {
            mOrderDetailRefundFragment?.let { removeFragment(it) }
        } else {
            // Looking up the container first stops repeated updates and restored fragments from
            // being added twice.
            supportFragmentManager.findFragmentById(R.id.orderDetailRefundFl).let {
                mOrderDetailRefundFragment = if (it == null) {
                    OrderDetailRefundFragment().also {
                        supportFragmentManager.beginTransaction()
                            .add(R.id.orderDetailRefundFl, it)
                            .commit()
                    }
                } else it as? OrderDetailRefundFragment
            }
        }

        if (orderDetailEntity.orderStatus.equals(OrderState.QUOTED.state, true)) {
            supportFragmentManager.findFragmentById(R.id.orderDetailPayNowFl).let {
                mOrderDetailPayNowFragment = if (it == null) {
                    OrderDetailPayNowFragment().also {
                        supportFragmentManager.beginTransaction()
                            .add(R.id.orderDetailPayNowFl, it)
                            .commit()
                    }
                } else it as? OrderDetailPayNowFragment
            }
        } else mOrderDetailPayNowFragment?.let { removeFragment(it) }

        // Added when either note has text; this method never removes the note fragment once it is
        // added.
        if (orderDetailEntity.noteToBuyer.isNullOrEmpty().not() ||
            orderDetailEntity.noteToSupplier.isNullOrEmpty().not()
        ) {
            supportFragmentManager.findFragmentById(R.id.orderDetailNoteFl).let {
                if (it == null) {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.orderDetailNoteFl, OrderDetailNoteFragment())
                        .commit()
                }
            }
        }
    }

    /**
     * The first resume only sets the flag, leaving the initial load to the network callback; each
     * later resume, such as returning from another screen, refetches quietly when online.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstLoading){
            if (NetworkUtil.isNetworkAvailable(this)) {
                mViewModel.getOrderDetail()
            }
        }else{
            isFirstLoading = true
        }

    }

    /**
     * Retry on the no-network view and reload on the error view both take the same delayed path.
     */
    override fun onNetworkRefresh() {
        onRefresh()
    }

    override fun onErrorReload() {
        onRefresh()
    }

    /**
     * One shared Runnable instance so onDestroy can cancel a pending reload.
     */
    private val mRunnable = Runnable { loadingData() }

    private fun onRefresh() {
        mViewBinding.odXLoadingView.showContent()
        // Shows content first, then calls loadingData after 50 ms on the root view's message
        // queue.
        mViewBinding.root.postDelayed(mRunnable, 50)
    }

    /**
     * Clears the listeners, any pending reload and the network callback before the base class
     * tears down, so no reload runs against a destroyed activity.
     */
    override fun onDestroy() {
        mViewBinding.odXLoadingView.setOnRetryClickListener(null)
        mViewBinding.odXLoadingView.setOnReloadClickListener(null)
        mViewBinding.root.removeCallbacks(mRunnable)
        connectivityManager?.unregisterNetworkCallback(netWorkCallBack)
        super.onDestroy()
    }

    override fun getTCAgentPageName(): String {
        return "OrderDetail"
    }

    override fun showTitleBar(): Boolean {
        return false
    }


    companion object {
        @JvmStatic
        fun pushStart(context: Context, orderId: String?) {
            // Turns a null, empty or "null" (any case) id into "". FLAG_ACTIVITY_NEW_TASK lets a
            // non-activity context start the screen; start passes the id unchanged and adds no
            // flag.
            val intent = Intent(context, NewOrderDetailActivity::class.java)
            intent.putExtra(
                "key_order_detail_id", if (orderId != null && orderId.isNotEmpty()
                    && !"null".equals(orderId, true)
                ) orderId
                else ""
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, NewOrderDetailActivity::class.java)
            intent.putExtra("key_order_detail_id", orderId)
            context.startActivity(intent)
        }
    }
}
