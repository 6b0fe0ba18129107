/*
 * Shows an order's supplier name and product list, caps the list at ten rows until the user
 * expands it, and opens a chat with the supplier. setOrderDetailInfo stores the entity and builds
 * a new adapter, and the click listeners read both, so they only work after it has run. A chat tap
 * joins the product ids and asks mChatIdViewModel for a chat id. The observers in onBindObserve
 * dismiss the loading indicator and pass the result to toChat. toChat logs into the chat SDK when
 * needed, then opens the chat screen with the order.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewNewOrderDetailProductInfoBinding
import com.prirerex.android.buyer.entity.ChatIdResultEntity
import com.prirerex.android.buyer.tcagent.event.OrderCardEvent
import com.prirerex.android.buyer.ui.chat.ChatActivity
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity
import com.prirerex.android.kotlin.buyer.model.OrderDetailEntity
import com.prirerex.android.kotlin.buyer.model.Product
import com.prirerex.android.kotlin.buyer.ui.adapter.OrderDetailProductListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.OrderDetailViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.imsdk.TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack

class OrderDetailProductListFragment: BaseOrderDetailFragment<ViewNewOrderDetailProductInfoBinding>() {

    lateinit var mOrderDetailProductListAdapter: OrderDetailProductListAdapter
    lateinit var orderDetailEntity: OrderDetailEntity

    /**
     * True while the list is collapsed to at most ten rows and the expander row can be offered;
     * each expander tap flips it.
     */
    private var isShowViewMore = true

    override fun setupView() {
        super.setupView()
        // With nested scrolling off, the list does not take part in nested scrolling with its
        // scrolling parent.
        mViewBinding.odProductRlv.initV().isNestedScrollingEnabled = false
    }

    override fun setOrderDetailInfo(orderDetailEntity: OrderDetailEntity) {
        this.orderDetailEntity = orderDetailEntity
        mViewBinding.apply {
            odTvSupplierName.text = orderDetailEntity.supplierCompanyName
            // Each call builds a new adapter for the order's currencyUnit and replaces the old
            // one. mOrderDetailProductListAdapter is updated at the end so the expander listener
            // works on the current list.
            OrderDetailProductListAdapter(orderDetailEntity.currencyUnit).also { orderDetailProductListAdapter ->
                odProductRlv.adapter = orderDetailProductListAdapter
                if (isShowViewMore) {
                    // Shows the first min(size, 10) products: 25 products show 10, and 4 show all
                    // 4. subList gives a view backed by products, and null products gives null
                    // data.
                    orderDetailProductListAdapter.setNewData(orderDetailEntity.products?.subList(0, (orderDetailEntity.products?.size ?: 0).coerceAtMost(10)) as MutableList<Product>?)
                    // Visible only when there are more than ten products; null products count as
                    // 0, so the row stays hidden.
                    showViewMoreLayout.visibility(orderDetailEntity.products?.size ?: 0 > 10)
                } else {
                    // Expanded state: the full list, with no expander row.
                    showViewMoreLayout.visibility(false)
                    orderDetailProductListAdapter.setNewData(orderDetailEntity.products as MutableList<Product>?)
                }
                // A row tap opens that product's detail; a missing Product or productId passes an
                // empty string.
                orderDetailProductListAdapter.setOnItemClickListener { adapter, _, position ->
                    ProductDetailActivity.start(context, (adapter.getItem(position) as? Product)?.productId ?: "")
                }
                mOrderDetailProductListAdapter = orderDetailProductListAdapter
            }
        }
    }

    override fun onBindListener() {
        super.onBindListener()
        mViewBinding.odTvChat.setOnClickListener {
            // ignore rapid repeated taps
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                // Guards the lateinit entity, which would throw if the tap came before
                // setOrderDetailInfo.
                if (this::orderDetailEntity.isInitialized) {
                    showLoading()
                    // Joins the ids of non-null products with "-": ids a, b, c become "a-b-c".
                    StringBuffer().also { buffer ->
                        orderDetailEntity.products?.forEach { item ->
                            item?.also {
                                if (buffer.isNotEmpty()) {
                                    buffer.append("-")
                                }
                                buffer.append(it.productId)
                            }
                        }
                        // An id that is blank, or equals "null" in any case, is sent as an empty
                        // string. The loading indicator stays up until an observer dismisses it.
                        mChatIdViewModel?.getChatId(orderDetailEntity.supplierId?.takeIf { it.isNotEmpty() && !it.equals("null", true) } ?: "", buffer.toString().takeIf { it.isNotEmpty() && !it.equals("null", true) } ?: "", orderDetailEntity.orderId)
                    }
                }
            }
        }

        mViewBinding.odTvSupplierName.setOnClickListener {
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                if (this::orderDetailEntity.isInitialized) {
                    // supplierId is normalised the same way as for chat.
                    SupplierDetailActivity.onStart(activity, orderDetailEntity.supplierId?.takeIf { it.isNotEmpty() && !it.equals("null", true) } ?: "")
                }
            }
        }

        mViewBinding.showViewMoreLayout.setOnClickListener {
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                // Expanding loads the full list, switches the arrow icon and label to the
                // view-less text, and hides the row.
                if (isShowViewMore) {
                    mViewBinding.ivViewMore.setImageResource(R.mipmap.icon_xiala_list2)
                    mViewBinding.tvViewMore.text = getString(R.string.view_less)
                    mOrderDetailProductListAdapter.setNewData(orderDetailEntity.products as MutableList<Product>?)
                    mViewBinding.showViewMoreLayout.visibility(false)
                }
                else {
                    // Collapsing restores the first ten products and the view-more icon and label.
                    mViewBinding.ivViewMore.setImageResource(R.mipmap.icon_xiala_list)
                    mViewBinding.tvViewMore.text = getString(R.string.view_more)
                    mOrderDetailProductListAdapter.setNewData(orderDetailEntity.products?.subList(0, orderDetailEntity.products?.size?.coerceAtMost(10) ?: 0) as MutableList<Product>?)
                }
                // Flipped after either branch, so the next tap takes the other path.
                isShowViewMore = !isShowViewMore
            }
        }
    }

    override fun onBindObserve() {
        super.onBindObserve()
        mChatIdViewModel?.apply {
            chatDataStatusMutableLiveData.observe(this@OrderDetailProductListFragment, Observer {
                it ?: return@Observer
                when (it) {
                    // DEFAULT keeps the loading indicator up; every other status dismisses it.
                    BaseViewModel.DataStatus.DEFAULT -> {
                    }
                    else -> {
                        dismissLoading()
                    }
                }
            })

            chatIdResultEntityMutableLiveData.observe(this@OrderDetailProductListFragment, Observer {
                // Null results are ignored; a result dismisses loading and is handed to toChat.
                it ?: return@Observer
                dismissLoading()
                toChat(it)
            })
        }
    }

    private fun toChat(chatIdResultEntity: ChatIdResultEntity?) {
        // Without a supplier chat user id there is no one to chat with, so a toast is shown and
        // nothing opens.
        if (chatIdResultEntity == null || TextUtils.isEmpty(chatIdResultEntity?.suppChatUserId)) {
            ToastUtil.show(getString(R.string.no_chat_account))
            return
        }
        //未登录
        if (TIMManager.getInstance().loginStatus != 1) {
            //登录聊天sdk
            TUIKit.login(chatIdResultEntity?.tencentId, chatIdResultEntity?.signature, object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    // On login success, posts to the "bus_im_login" LiveEventBus channel for other
                    // listeners. It then records the event and opens the chat exactly as the
                    // logged-in branch does.
                    LiveEventBus.get<Any>("bus_im_login").post("")
                    OrderCardEvent(OrderCardEvent.CHATBYPAGE_TYPE).onTCAgent()
                    // The company name comes from the view model's LiveData, and the cast requires
                    // mViewModel to be an OrderDetailViewModel.
                    ChatActivity.startSendOrder(activity, chatIdResultEntity.suppChatUserId, (mViewModel as OrderDetailViewModel).mOrderDetailLiveData.value?.supplierCompanyName, orderDetailEntity)
                }

                override fun onError(module: String, code: Int, desc: String) {
                    // A failed login shows the SDK's description and opens no chat.
                    ToastUtil.show(desc)
                }
            })
        } else {//已登录
            OrderCardEvent(OrderCardEvent.CHATBYPAGE_TYPE).onTCAgent()
            ChatActivity.startSendOrder(activity, chatIdResultEntity.suppChatUserId, (mViewModel as OrderDetailViewModel).mOrderDetailLiveData.value?.supplierCompanyName, orderDetailEntity)
        }
    }
}
