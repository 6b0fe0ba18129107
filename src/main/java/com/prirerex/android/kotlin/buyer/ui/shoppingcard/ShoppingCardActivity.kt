/*
 * Runs the shopping cart screen. It loads the cart count and the supplier/product list from
 * ShoppingCardViewModel each time the screen resumes, and shows them in a list with a header tip.
 * A footer shows the selected count and total and holds the checkout button. Adapter callbacks
 * report deletes, selection totals, focused quantity inputs and price-tier clicks. A pending
 * delete's supplier position, product position and row view are kept in fields until the view
 * model's delete result arrives. Selection state lives in ShoppingCartProdManage, which both the
 * totals and checkout read. LiveEventBus keys trigger full reloads and toggle a loading overlay.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcard

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.formatIntString
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isNotNullZero
import com.example.ktbaselib.ext.isNullDefault
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.view.InputNumberView
import com.example.ktbaselib.view.defaultpage.ShoppingCardNoDataView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.listener.SoftKeyBoardListener
import com.prirerex.android.baselib.observer.LoadingObserver
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityShoppingCardBinding
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.model.PriceQuantityRange
import com.prirerex.android.kotlin.buyer.model.ShoppingCardProductEntity
import com.prirerex.android.kotlin.buyer.model.StartOrderInfoEntity
import com.prirerex.android.kotlin.buyer.tcagent.event.KTCAgentUtil
import com.prirerex.android.kotlin.buyer.ui.coupon.ReadyOrderActivity
import com.prirerex.android.kotlin.buyer.ui.order.PlaceOrderActivity
import com.prirerex.android.kotlin.buyer.ui.order.ProductListView
import com.prirerex.android.kotlin.buyer.util.CommonDialogUtil
import com.prirerex.android.kotlin.buyer.viewmodel.ShoppingCardViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Data status from the view model drives content, error and no-data pages; isShowDefaultPage
 * enables those pages.
 */
class ShoppingCardActivity : BaseActivity<ShoppingCardViewModel, ActivityShoppingCardBinding>() {
    override fun isShowDefaultPage(): Boolean = true

    /**
     * The header tip view is built once and added to the adapter only on the first successful
     * load.
     */
    private val mShoppingCardHeaderView by lazy {
        val view = View.inflate(this, R.layout.view_shopping_card_header_tips, null)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view
    }
    private val mShoppingCardListAdapter by lazy { ShoppingCardListAdapter() }
    /**
     * The empty-cart page's button opens ReadyOrderActivity rather than reloading the cart.
     */
    private val mNoDataView by lazy {
        ShoppingCardNoDataView(this).apply {
            setOnRefreshClickListener {
                startActivity(Intent(this@ShoppingCardActivity, ReadyOrderActivity::class.java))
            }
        }
    }
    private val mChangeNumberLoadingState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Set by the adapter when a quantity input gains focus. Read when the keyboard hides, to clamp
     * the quantity, and when the list is touched, to close the keyboard.
     */
    private var mCurrentInputNumberView: InputNumberView? = null
    private var mCurrentProduct: ShoppingCardProductEntity? = null
    /**
     * The delete context is stored before the confirm dialog opens, because the delete result
     * arrives later through an observer that needs these positions. supplierPosition is an adapter
     * position that counts header views.
     */
    internal var supplierPosition = 0
    internal var productPosition = 0
    internal var productListView: ProductListView? = null
    /**
     * Holds the last total passed to setSelectProdTotal. Checkout is refused while it is not above
     * zero.
     */
    internal var productTotalPrice: BigDecimal = BigDecimal.valueOf(0)

    override fun setupView() {
        //标题
        setCommonTitle(getString(R.string.my_shopping_card))

        //下拉刷新设置
        mViewBinding.apply {
            // Only pull-to-refresh is used; the cart is loaded in one request, not paged.
            shoppingCardSRL.setEnableLoadMore(false)
        }
        //rv
        mViewBinding.shoppingCardRLV.initV(MyDividerItemDecoration(this, true)).adapter = mShoppingCardListAdapter

        //check_out
        mViewBinding.shoppingCardTvCheckOut.text = getString(R.string.shopping_card_check_out, "0")

        // A missing extra is turned into isNullDefault's default before it reaches the view model.
        mViewModel.firstProductId = intent.getStringExtra("key_shopping_card_product_id").isNullDefault()
        mViewModel.firstSupplierId = intent.getStringExtra("key_shopping_card_supplier_id").isNullDefault()

        //设置loading 监听
        mChangeNumberLoadingState.observe(this, LoadingObserver(this, isCancellable(), 0.0f))
    }

    override fun initData() {
    }

    /**
     * Reloads on every resume, so the cart reflects changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        loadingData()
    }

    override fun onBindListener() {
        //删除某个商品
        mShoppingCardListAdapter.onItemDeleteProductBlock = { view, currentSupplierPosition, currentProductPosition ->
            supplierPosition = currentSupplierPosition
            productPosition = currentProductPosition
            productListView = view
            CommonDialogUtil.deleteDialog(supportFragmentManager, {
                // The loading dialog stays up until the delete state observer receives a result
                // and dismisses it.
                showLoading()
                val itemData = view.getItemData(currentProductPosition)
                mViewModel.deleteShoppingCard(itemData?.productId.isNullDefault())
            })
        }
        // Fired by the adapter whenever the selection changes; updates the footer and stores the
        // new total.
        mShoppingCardListAdapter.onSelectedProductTotalPriceBlock = { selectedProductCount, selectedProductPrice ->
            setSelectProdTotal(selectedProductCount, selectedProductPrice)
        }
        //checkout
        mViewBinding.shoppingCardTvCheckOut.setOnClickListener {
            //ignore fast double click
            if (KtBaseAppUtil.isFastDoubleClick()) return@setOnClickListener
            KTCAgentUtil.onShoppingCardCheckOut()
            // compareTo is used because it ignores BigDecimal scale, so a total of 0.00 also
            // counts as nothing to pay.
            if (!ShoppingCartProdManage.getSelectProductList.isNullOrEmpty() && productTotalPrice.compareTo(0.toBigDecimal())>0){
                val startOrderInfoEntity = StartOrderInfoEntity().apply {
                    // The selected products stay in ShoppingCartProdManage, where PlaceOrderActivity reads them.
                    isFromShoppingCard = true
                    // Only the first selected supplier's details are copied. If no supplier is
                    // selected, the entity keeps its default values.
                    ShoppingCartProdManage.getSelectSupplierList.firstOrNull()?.let {
                        supplierId = it.supplierId.isNullDefault()
                        supplierName = it.supplierName.isNullDefault()
                        currencyUnit = it.currencyUnit.isNullDefault()
                        isCouponFlag = it.isCouponFlag()
                        maxAmountPerOrder = it.maxAmountPerOrder.isNotNullZero()
                        maxAmountPerOrder = it.maxProductAmountPerOrder.isNotNullZero()
                    }
                }
                val bundle = Bundle().apply {
                    putParcelable("key_intent_start_order_info", startOrderInfoEntity)
                    putBoolean("key_intent_from_shopping_cart",true)
                }
                startActivity(Intent(this,PlaceOrderActivity::class.java).apply {
                    putExtras(bundle)
                })
            } else {
                ToastUtil.show(getString(R.string.shopping_card_check_select_product_tips))
            }
        }

        mShoppingCardListAdapter.mFocusChangeNumberViewBlock = { inputNumber,product,_ ->
            mCurrentInputNumberView = inputNumber
            mCurrentProduct = product
        }

        // Opens a dialog listing the product's quantity-based price tiers.
        mShoppingCardListAdapter.onItemPriceQuantityClickBlock = {
            PriceQuantityDialog.newInstance(it.priceQuantityRange as ArrayList<PriceQuantityRange>).show(supportFragmentManager,"")
        }

        // The footer is hidden while the keyboard is up and shown again after it closes.
        SoftKeyBoardListener.setListener(this, object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                mViewBinding.shoppingCardFootBtnLayout.visibility(false)
            }

            override fun keyBoardHide(height: Int) {
                //清除焦点 并设置不可获
                mCurrentInputNumberView?.clearFocus()
                // Making the input non-focusable stops it from taking focus back on its own once
                // the keyboard closes.
                mCurrentInputNumberView?.isFocusable = false
                //恢复显示
                mViewBinding.shoppingCardFootBtnLayout.postDelayed({ mViewBinding.shoppingCardFootBtnLayout.visibility(true) }, 100)

                //check min number
                mCurrentProduct?.let {
                    // Raises a quantity typed below the minimum. For example, with
                    // minOrderQuantity 5 and a typed 2, the input is set to 5.
                    if (it.buyNumber.isNullDefault() < it.minOrderQuantity.toBigInteger()) mCurrentInputNumberView?.setNumber(it.minOrderQuantity.toBigInteger())
                }
            }


        })

        //swiprefreshlayout 刷新
        mViewBinding.shoppingCardSRL.setOnRefreshListener(object : OnRefreshListener {
            // No loading dialog here; the refresh layout's own indicator covers the request until
            // mDataStatus finishes it.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getShoppingCardCount()
                mViewModel.getShoppingCardData()
            }
        })

        mViewBinding.shoppingCardRLV.setOnTouchListener(object : View.OnTouchListener{
            // Returning false leaves the touch unconsumed, so the list still scrolls and rows
            // still get clicks while the keyboard closes.
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                mCurrentInputNumberView?.let { inputNumberView ->
                    inputNumberView.getGetInputNumberEditText().let { InputMethodUtil.hideKeyboard(it,this@ShoppingCardActivity) }
                }
                return  false
            }
        })
    }

    override fun onBindObserve() {
        mViewModel.apply {
            mDataStatus.observe(this@ShoppingCardActivity) {
                it?.let {
                    // Any settled status (success, error or no data) stops the refresh animation
                    // and the loading dialog.
                    if (it != BaseViewModel.DataStatus.DEFAULT) {
                        mViewBinding.shoppingCardSRL.finishRefresh()
                        mViewBinding.shoppingCardSRL.finishLoadMore()
                        dismissLoading()
                    }
                    when (it) {
                        BaseViewModel.DataStatus.SUCCESS -> {
                            // The header count check keeps repeated reloads from stacking a second
                            // header.
                            if (mShoppingCardListAdapter.headerLayoutCount <= 0) mShoppingCardListAdapter.addHeaderView(mShoppingCardHeaderView)
                            mViewBinding.shoppingCardFootBtnLayout.visibility()
                            showContent()
                        }
                        BaseViewModel.DataStatus.ERROR -> {
                            showError()
                        }
                        BaseViewModel.DataStatus.NODATA -> {
                            showNoData(mNoDataView)
                        }
                        else -> {}
                    }
                }
            }

            mShoppingCardListLiveData.observe(this@ShoppingCardActivity) {
                it?.let {
                    // The list is replaced rather than merged. The footer is then recomputed from
                    // ShoppingCartProdManage's selection.
                    mShoppingCardListAdapter.setNewData(it.toMutableList())

                    ShoppingCartProdManage.onCalculationTotalPrice { total, _ -> setSelectProdTotal(ShoppingCartProdManage.getSelectProdCount(),total) }
                }
            }
            mDeleteShoppingCardProductState.observe(this@ShoppingCardActivity) { state ->
                state?.let {
                    dismissLoading()
                    // A non-empty state is treated as the new cart count and shown in the title
                    // before the row is removed.
                    if (!TextUtils.isEmpty(it)) {
                        setCommonTitle(getString(R.string.my_shopping_card) + "(" + it + ")")
                        mShoppingCardListAdapter.run {
                            productListView?.onDeleteProduct(productPosition)
                            // Adapter positions include the header, so the header count is
                            // subtracted to index data. For example, with one header and
                            // supplierPosition 3, data[2] is checked. A supplier left with no
                            // products is removed entirely.
                            if (data[supplierPosition - headerLayoutCount].productList.isNullOrEmpty()){
                                setOtherSupplierEnable(null)
                                remove(supplierPosition - headerLayoutCount)
                            }
                            if (data.size <= 0) showNoData(mNoDataView)
                            else ShoppingCartProdManage.isHasSelectProd()
                            // This event is also observed below and calls loadingData, so every
                            // successful delete ends in a full reload of the cart.
                            LiveEventBus.get<Any>("bus_refresh_shopping_card").post("")
                        }
                    }
                }
            }
            mGetShoppingCardCount.observe(this@ShoppingCardActivity) {
                if (it != null) {
                    // An empty count shows the bare title, with no brackets.
                    setCommonTitle(getString(R.string.my_shopping_card) + (if (!TextUtils.isEmpty(it)) "(" + it + ")" else ""))
                }
            }
            LiveEventBus.get<Any>("bus_refresh_shopping_card").observe(this@ShoppingCardActivity) {
                if (it != null) loadingData()
            }
            LiveEventBus.get<Any>("bus_shopping_card_update_number_loading")
                .observe(this@ShoppingCardActivity) {
                    // The bus payload is cast to Boolean and toggles the overlay while a quantity
                    // change is in progress.
                    if (it != null) mViewBinding.loadingView.visibility(it as Boolean)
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
     * One Runnable is kept in a field, so every refresh posts the same instance.
     */
    private val mRunnable = Runnable {
        loadingData()
    }

    /**
     * The content page is shown first, and loading starts 50 ms later from the root view's message
     * queue.
     */
    private fun onRefresh() {
        showContent()
        mViewBinding.root.postDelayed(mRunnable, 50)

    }

    /**
     * Without a network, the no-network page is shown and no request is sent.
     */
    private fun loadingData() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            showContent()
            showLoading()
            mViewModel.getShoppingCardCount()
            mViewModel.getShoppingCardData()
        } else {
            showNoNetwork()
        }
    }

    /**
     * Updates the footer and stores the total used by checkout. The first selected supplier's
     * maxProductAmountPerOrder caps the order. For example, with a cap of 1000, a total of 1200
     * shows the tip and disables checkout, while 800 hides the tip and enables it.
     */
    internal fun setSelectProdTotal(productCount: Int, productTotalPrice: BigDecimal) {
        this.productTotalPrice = productTotalPrice
        mViewBinding.shoppingCardTvCheckOut.text = getString(R.string.shopping_card_check_out, productCount.toString())
        mViewBinding.shoppingCardTvTotalPrice.text = "${mViewModel.currencyUnit} ${productTotalPrice.formatString()}"
        mViewBinding.shoppingCardTvCheckOut.isEnabled = true
        ShoppingCartProdManage.getSelectSupplierList.firstOrNull()?.let {
            mViewBinding.shoppingMaxPriceTips.visibility(productTotalPrice.compareTo(it.maxProductAmountPerOrder.isNotNullZero()) > 0)
            mViewBinding.shoppingMaxPriceTips.text = getString(R.string.direct_order, "${it.currencyUnit} ${it.maxProductAmountPerOrder.isNotNullZero().formatIntString()}").html()
            mViewBinding.shoppingCardTvCheckOut.isEnabled = productTotalPrice.compareTo(it.maxProductAmountPerOrder.isNotNullZero()) <= 0
        } ?: kotlin.run {
            mViewBinding.shoppingMaxPriceTips.visibility(false)
        }
    }

    /**
     * Page name reported for this screen's analytics.
     */
    override fun getTCAgentPageName(): String ="MyShoppingCart"
}
