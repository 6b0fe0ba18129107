/*
 * Shows the buyer's shopping cart as a list of suppliers, each with its own product list, above a
 * footer with a checkout button, a total price and a maximum-amount notice. Taps in the adapter
 * and on the checkout button are passed to ShoppingCartViewModel, and the screen changes only
 * through LiveData observers that drive the loading view, the adapter, the footer and the move to
 * order placement. Each network action calls showLoading first and relies on a later dataStatus,
 * createOrder or deleteProductSuccess emission to dismiss it. The cart reloads when an order is
 * created or when EVENT_KEY_SHOPPING_CART is posted on LiveEventBus.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityShoppingCartBinding
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.order.activity.PlaceOrderActivity
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.ShoppingCartInputNumberViewUtil
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.adapter.ShoppingCartAdapter
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.adapter.ShoppingCartProductListAdapter
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartProductListItem
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartResp
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel.ShoppingCartViewModel
import com.prirerex.android.kotlin.buyer.util.CommonDialogUtil
import com.prirerex.android.kotlin.buyer.util.jumpToReadyToOrder
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.BigInteger

class ShoppingCartActivity : KBaseActivity() {

    private val mViewBinding: ActivityShoppingCartBinding by viewBinding2(ActivityShoppingCartBinding::inflate)

    /**
     * Obtained through ViewModelProviders for this activity, so the same view model instance is
     * returned while the activity is alive, including across configuration changes.
     */
    private val mViewModel: ShoppingCartViewModel by lazy {
        ViewModelProviders.of(this).get(ShoppingCartViewModel::class.java)
    }

    /**
     * Inflated once with the application context and no parent, then reused as the adapter header
     * on every successful load.
     */
    private val headerView by lazy {
        View.inflate(GSApplication.getContext(), R.layout.view_shopping_cart_headler, null)
    }

    private val mAdapter by lazy {
        ShoppingCartAdapter()
    }

    override fun onNetworkRefresh() {

    }

    override fun setupView() {
        setCommonTitle(getString(R.string.my_shopping_card))
        // init loadingview
        mViewBinding.shoppingCartXLoadingView.apply {
            setBgBackground(com.example.lib_demens.R.color.color_F6F6F6)
            setNoDataImg(com.example.ktbaselib.R.mipmap.emptystate_shopping_cart)
            setNoDataText(getString(com.example.ktbaselib.R.string.ktb_your_shopping_cart_is_empty),
                getString(com.example.ktbaselib.R.string.ktb_continue_sourcing))
        }

        // The header counts as an adapter position, so supplier indices from the view model are
        // shifted by headerLayoutCount wherever rows are notified or scrolled to.
        mViewBinding.shoppingCardRlv.initV(MyDividerItemDecoration(this, true)).adapter = mAdapter
        // Count and price start at zero and are only replaced when selectedProductCount or
        // onTotalSettlementPrice emit.
        mViewBinding.shoppingCartBtnCheckOut.text = getString(R.string.shopping_card_check_out, "0")
        mViewBinding.shoppingCartTvTotalPrice.text = "0".us()
    }

    override fun initData() {
        // The request result arrives asynchronously through the dataStatus and getShoppingCartList
        // observers, not as a return value.
        mViewBinding.shoppingCartXLoadingView.initData {
            showLoading()
            mViewModel.getShoppingCartList()
        }
    }

    override fun onBindListener() {
        mViewBinding.apply {
            // The error and reload actions both repeat the full load, including the loading
            // dialog.
            shoppingCartXLoadingView.setOnErrorReloadBlockListener {
                initData()
            }
            shoppingCartXLoadingView.setOnRefreshBlockListener {
                // empty cart: go to the ready-to-order page
                this@ShoppingCartActivity.jumpToReadyToOrder()
            }
            shoppingCartXLoadingView.setOnReloadBlockListener {
                initData()
            }
            shoppingCartBtnCheckOut.setOnClickListener(SingleClickListener {
                // show loading view wait for respon the result
                if (mViewModel.checkHasSelectedProduct()) {
                    showLoading()
                    mViewModel.onCreateOrder()
                }
            })
        }
        // select supplier
        mAdapter.setOnSelectedSupplierBlockListener { bean: ShoppingCartResp, position: Int ->
            mViewModel.onSelectedSupplier(bean, true)
            // The whole list is redrawn after the view model applies the supplier selection.
            mAdapter.notifyDataSetChanged()
        }
        // select product
        mAdapter.setOnSelectedProductBlockListener { bean: ShoppingCartResp, productItemBen: ShoppingCartProductListItem, position: Int ->
            mViewModel.onSelectedProduct(bean, productItemBen)
            mAdapter.notifyDataSetChanged()
        }
        // change product number
        mAdapter.setOnSelectedProductNumberChangeListener { productItemBen: ShoppingCartProductListItem, newQuantity: BigInteger, position: Int ->
            mViewModel.onChangeNumber(productItemBen, newQuantity)
        }
        //delete。one product, one supplier
        mAdapter.setOnDeleteProductListener { _: ShoppingCartResp, supplierPosition: Int, bean: ShoppingCartProductListItem, adapter: ShoppingCartProductListAdapter, productPosition: Int ->
            CommonDialogUtil.deleteDialog(supportFragmentManager, {
                showLoading()
                mViewModel.deleteShoppingCart(supplierPosition, bean, adapter, productPosition)
            })
        }
    }

    override fun onBindObserve() {
        mViewModel.dataStatus.observe(this) { status ->
            if (BaseViewModel.DataStatus.DEFAULT == status) return@observe
            if (BaseViewModel.DataStatus.DEFAULT != status) {
                dismissLoading()
            }
            when (status) {
                BaseViewModel.DataStatus.SUCCESS -> {
                    // Removing before adding keeps a single header when the list is loaded more
                    // than once.
                    mAdapter.removeAllHeaderView()
                    mAdapter.addHeaderView(headerView)
                    mViewBinding.shoppingCartXLoadingView.showContent()
                    mViewBinding.shoppingCardFootBtnLayout.visible()
                }
                BaseViewModel.DataStatus.ERROR -> {
                    mViewBinding.shoppingCartXLoadingView.showErrorView()
                }
                BaseViewModel.DataStatus.NODATA -> {
                    mViewBinding.shoppingCartXLoadingView.showDfNoData()
                }
                BaseViewModel.DataStatus.HINDLOADING -> {
                    dismissLoading()
                }
                else -> {
                    // Any status not handled above falls back to the empty-cart view.
                    mViewBinding.shoppingCartXLoadingView.showDfNoData()
                }
            }
        }
        mViewModel.getShoppingCartList.observe(this) {
            // A null list is passed on as null, which clears the adapter.
            mAdapter.setNewInstance(it?.toMutableList())
        }
        mViewModel.selectedProductCount.observe(this) { count ->
            mViewBinding.shoppingCartBtnCheckOut.text = getString(R.string.shopping_card_check_out, count.toString())
        }
        mViewModel.onTotalSettlementPrice.observe(this) { price ->
            mViewBinding.shoppingCartTvTotalPrice.text = price
        }
        // first is whether the limit applies and second is the amount shown; when first is true
        // the notice is visible and checkout is both unchecked and disabled, when false the notice
        // is hidden and checkout is enabled.
        mViewModel.checkMaximumAmount.observe(this) {
            mViewBinding.shoppingCartMaxAmcount.text = getString(R.string.direct_order, it.second.formatString().us()).html()
            mViewBinding.shoppingCartMaxAmcount.visibility(it.first)
            mViewBinding.shoppingCartBtnCheckOut.isChecked = !it.first
            mViewBinding.shoppingCartBtnCheckOut.isEnabled = !it.first
        }
        mViewModel.changeProductNumberResult.observe(this) {
            // Writes the new quantity onto the item in place without notifying the adapter.
            it.first.number = it.second
        }
        mViewModel.createOrder.observe(this) {
            dismissLoading()
            // PlaceOrderActivity receives the response together with its shipping address as a
            // Pair.
            PlaceOrderActivity.start(this, Pair(it.shippingAddress, it))
        }
        // first is the supplier index in mAdapter.data and second pairs that supplier's product
        // adapter with the product index, for example supplier 0 with one header row maps to
        // adapter position 1.
        mViewModel.deleteProductSuccess.observe(this) {
            dismissLoading()
            val productAdapter = it.second.first
            val productPosition = it.second.second
            val supplierPosition = it.first
            productAdapter.apply {
                notifyItemRemoved(productPosition)
                data.remove(data[productPosition])
                // no products left for this supplier: remove the supplier too
                if (data.isNullOrEmpty()) {
                    mAdapter.notifyItemRemoved(supplierPosition + mAdapter.headerLayoutCount)
                    mAdapter.data.remove(mAdapter.data[supplierPosition])
                    // After 300 ms, if no supplier is left, the header is dropped, the list
                    // cleared, the footer hidden and the empty state shown.
                    mViewBinding.root.postDelayed({
                        if (mAdapter.data.size <= 0) {
                            mAdapter.removeAllHeaderView()
                            mAdapter.setNewInstance(null)
                            mViewBinding.shoppingCardFootBtnLayout.visible()
                            mViewBinding.shoppingCardFootBtnLayout.gone()
                            mViewBinding.shoppingCartXLoadingView.showDfNoData()
                        }
                    }, 300)
                } else {
                    // After 300 ms the supplier row is redrawn so it reflects its remaining
                    // products.
                    mViewBinding.root.postDelayed({
                        mAdapter.notifyItemChanged(supplierPosition + mAdapter.headerLayoutCount)
                    }, 300)
                }
            }
        }
        mViewModel.deleteSupplierSuccess.observe(this) {
        }
        mViewModel.checkCreatePlaceOrder.observe(this) {
            // Scrolls to the supplier index given by the view model, shifted past the header rows.
            mViewBinding.shoppingCardRlv.smoothScrollToPosition(it + mAdapter.headerLayoutCount)
        }
        LiveEventBus.get<Any>("place_order_bus_create_success").observe(this) {
            // Reloads without showLoading, unlike initData.
            mViewModel.getShoppingCartList()
        }
        // Other screens post this key to make this screen reload with the loading dialog.
        LiveEventBus.get<Any>(EVENT_KEY_SHOPPING_CART).observe(this) {
            // get shopping cart list
            initData()
        }
    }

    override fun onDestroy() {
        // Clears the shared map of quantity input views held by ShoppingCartInputNumberViewUtil so
        // its entries do not outlive this screen, then detaches the two selection listeners from
        // the adapter.
        ShoppingCartInputNumberViewUtil.mInputNumberViewMap.clear()
        mAdapter.setOnSelectedSupplierBlockListener(null)
        mAdapter.setOnSelectedProductBlockListener(null)
        super.onDestroy()
    }

    companion object {

        const val EVENT_KEY_SHOPPING_CART = "event_key_shopping_cart"


        /**
         * Starts the activity with no extras.
         */
        fun start(context: Context) {
            val _intent = Intent(context, ShoppingCartActivity::class.java).apply {
            }
            context.startActivity(_intent)
        }
    }


}
