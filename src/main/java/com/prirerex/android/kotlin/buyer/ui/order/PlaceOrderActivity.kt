/*
 * Drives the order-placement screen. It reads the start-order info from the launching intent,
 * shows the products currently selected in ShoppingCartProdManage, fills one shared
 * CreateOrderEntity with address, total, note and coupon, and submits it through the view model.
 * onRefreshData leads to loadingData, which seeds the address from the user profile and then asks
 * the view model for the last edited address; that result, or one returned from the address
 * editor, overwrites the entity's address fields. Price changes from the product list update the
 * cost label, the per-order limit state and the coupon check, and a coupon selection recomputes
 * the subtotal. LiveData observers end loading, switch between content and error views, and either
 * open the success screen or show a failure dialog.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.isNotNullZero
import com.example.ktbaselib.ext.isNullDefault
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.formatIntString
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.view.InputNumberView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.listener.SoftKeyBoardListener
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.Spanny
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.baselib.util.UserManage
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityPlaceOrderBinding
import com.prirerex.android.buyer.tcagent.FirebaseUtils
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.model.CreateOrderEntity
import com.prirerex.android.kotlin.buyer.model.CreateOrderProductEntity
import com.prirerex.android.kotlin.buyer.model.OrderAddressEntity
import com.prirerex.android.kotlin.buyer.model.PriceQuantityRange
import com.prirerex.android.kotlin.buyer.model.ShoppingCardProductEntity
import com.prirerex.android.kotlin.buyer.model.StartOrderInfoEntity
import com.prirerex.android.kotlin.buyer.tcagent.event.KTCAgentUtil
import com.prirerex.android.kotlin.buyer.tcagent.event.OrderTCAgent
import com.prirerex.android.kotlin.buyer.ui.coupon.PlaceOrderCouponDialog
import com.prirerex.android.kotlin.buyer.ui.shoppingcard.PriceQuantityDialog
import com.prirerex.android.kotlin.buyer.ui.shoppingcard.ShoppingCartProdManage
import com.prirerex.android.kotlin.buyer.util.CommonDialogUtil
import com.prirerex.android.kotlin.buyer.viewmodel.CouponViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.StartOrderAddViewModel
import java.math.BigDecimal

/**
 * Screen state lives in fields that callbacks set and other callbacks read. The focused quantity
 * input and its product come from the list's focus callback and are used by the keyboard listener.
 * mCreateOrderEntity collects data from setAddressInfo, loadingData and the price callback until
 * the place-order click sends it.
 */
class PlaceOrderActivity : BaseActivity<StartOrderAddViewModel, ActivityPlaceOrderBinding>() {

    /**
     * Set by the product list's focus callback; the touch handler and the keyboard listener use it
     * to move focus and hide the keyboard.
     */
    private var mCurrentEditInputView: InputNumberView? = null
    /**
     * Product bound to mCurrentEditInputView; when the keyboard hides, its quantity is raised to
     * minOrderQuantity if it is lower.
     */
    private var mCurrentProduct: ShoppingCardProductEntity? = null
    private var mOrderAddress: OrderAddressEntity? = null
    /**
     * Filled in loadingData from the intent extra; its currencyUnit and maxAmountPerOrder feed the
     * price labels and the order-limit check.
     */
    var mStartOrderInfoEntity: StartOrderInfoEntity? = null
    /**
     * One instance for the activity's life. Its address, supplier, total and remark fields are
     * written at different times, and each click reuses it, refilling only the products.
     */
    private val mCreateOrderEntity by lazy {
        CreateOrderEntity()
    }
    /**
     * Holds the coupon list and the selected coupon; its LiveData drive the coupon label and the
     * subtotal.
     */
    private val mCouponViewModel by lazy {
        ViewModelProviders.of(this)[CouponViewModel::class.java]
    }

    /**
     * Replaced on each price-range tap and kept so onDestroy can drop the reference.
     */
    private var mPriceQuantityDialog: PriceQuantityDialog? = null

    override fun setupView() {
        setCommonTitle("Place Order")
        setCommonIvBack(R.mipmap.icon_back_white)
        setCommonTitleTextColor(R.color.white)
        setCommonTitleBackground(R.mipmap.ic_home_nav_bar_top)
        StatusBarUtil.setLightMode(this)
        mViewBinding.productInfo.placeOrderProductListView.setProductListViewAdapter(false, R.layout.item_shopping_cart_product_list2)
        // Built once here because the terms text does not change.
        setTermsInfo()
    }

    override fun initData() {
        onRefreshData()
    }

    override fun onBindListener() {
        // Opens the address editor with the current address; the result comes back in
        // onActivityResult under request code 298.
        mViewBinding.placeOrderAddressView.setClickToAddressEditBlock {
            val bundle = Bundle()
            bundle.putParcelable("key_order_edit_address_default", mOrderAddress)
            val intent = Intent(this@PlaceOrderActivity, EditOrderAddressActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, 298)
        }
        //防止快速重复点击
        mViewBinding.btnPlaceOrder.setOnClickListener {
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                // checkAddress reads mCreateOrderEntity, so setAddressInfo must already have
                // copied the address in.
                if (checkAddress()) {
                    OrderTCAgent(4).onTCAgent()
                    showLoading()
                    val params = mCreateOrderEntity
                    // Cleared first because the entity is reused; without this, a second tap after
                    // a failed order would send every product twice.
                    params.products.clear()
                    // Each selected product contributes its id, its current step price and its buy
                    // number.
                    ShoppingCartProdManage.getSelectProductList.forEach {
                        params.products.add(CreateOrderProductEntity(
                                it.productId,
                                it.currentStepPrice?.price.isNotNullZero(),
                                it.buyNumber.isNullDefault()
                        ))
                    }
                    params.remark = mViewBinding.noteSupplier.edNote.text.toString()
                    // Only the first selected coupon is sent; an empty string is sent when none is
                    // selected.
                    params.userCouponId = mCouponViewModel.mSelectCouponList.value?.firstOrNull()?.userCouponId ?: ""
                    // The result arrives through mCreateOrderLiveData, whose observer dismisses
                    // the loading shown above.
                    mViewModel.createOrder(params)
                }
            }
        }
        //点击空白区域，事件下的处理及软键盘的收起
        mViewBinding.nestedScrollView.setOnTouchListener { _, _ ->
            mCurrentEditInputView?.run {
                clearFocus()
                // Focus stays off until the keyboard listener makes the input focusable again on
                // the next keyboard show.
                isFocusable = false
                InputMethodUtil.hideKeyboard(getGetInputNumberEditText(), this@PlaceOrderActivity)
            }
            // Returning false lets the scroll view still handle the touch, so scrolling keeps
            // working.
            false
        }
        //键盘变化监听，备注框获取焦点时上移页面
        SoftKeyBoardListener.setListener(this,
                object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                    override fun keyBoardShow(height: Int) {
                        if (mViewBinding.noteSupplier.edNote.isFocused) {
                            // Shifts the content up by the keyboard height minus the bottom bar's
                            // measured height. For example, an 800 px keyboard over a 150 px bar
                            // gives a translation of -650.
                            mViewBinding.nestedScrollView.translationY = -(height - mViewBinding.bottomPlaceOrderLayout.measuredHeight).toFloat()
                        }
                        mCurrentEditInputView?.requestFocus()
                        mCurrentEditInputView?.isFocusable = true
                    }

                    override fun keyBoardHide(height: Int) {
                        // Resets only while the note still has focus, which is the same case that
                        // moved the content when the keyboard showed.
                        if (mViewBinding.noteSupplier.edNote.isFocused) {
                            mViewBinding.nestedScrollView.translationY = 0.0f
                        }
                        mCurrentEditInputView?.clearFocus()
                        mCurrentEditInputView?.isFocusable = false
                        mCurrentProduct?.run {
                            // A quantity below the product's minimum is reset to that minimum when
                            // the keyboard closes. For example, a buy number of 3 with a minimum
                            // of 10 becomes 10.
                            if (buyNumber.isNullDefault() < minOrderQuantity.toBigInteger()) {
                                mCurrentEditInputView?.setNumber(minOrderQuantity.toBigInteger())
                            }
                        }
                    }
                })

        mViewBinding.productCost.imgProductCostTips.setOnClickListener {
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                CommonDialogUtil.showSingleBtnDialog(supportFragmentManager, "Tips:", getString(R.string.order_price_tips))
            }
        }
        mViewBinding.productCost.tvCouponValue.setOnClickListener {
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                KTCAgentUtil.onUsedCoupon()
                PlaceOrderCouponDialog.newInstance().show(supportFragmentManager, "")
            }
        }
        mViewBinding.productInfo.placeOrderProductListView.apply {

            setFocusChangeNumberViewBlock { view, product, _ ->
                mCurrentEditInputView = view
                mCurrentProduct = product
            }
            // Runs whenever the list reports a new selected total; in one pass it refreshes the
            // cost label, the rounding tip, the limit state and coupon eligibility.
            setSelectedProductTotalPriceBlock { _, selectedTotalPrice ->
                mViewBinding.productCost.tvProductCostValue.text = "${mStartOrderInfoEntity?.currencyUnit} ${selectedTotalPrice.formatString()}"

                // BigDecimal.compareTo ignores scale, so 10.00 and 10.0 count as equal and keep
                // the tip hidden, while 10.01 against 10.005 shows it.
                val isShow = ShoppingCartProdManage.productTotalPrice.compareTo(ShoppingCartProdManage.unroundedProductTotalPrice) != 0
                mViewBinding.productCost.imgProductCostTips.visibility = if (isShow) View.VISIBLE else View.GONE

                // Stored on the entity so the next place-order tap sends the latest total.
                mCreateOrderEntity.totProductCost = selectedTotalPrice
                // The over-limit tip shows only when the total is strictly above
                // maxAmountPerOrder, and the button is enabled when it is at or below it.
                // So a total of 5000 with a limit of 5000 still allows ordering.
                mViewBinding.placeOrderMaxPriceTips.visibility(selectedTotalPrice.compareTo(mStartOrderInfoEntity?.maxAmountPerOrder.isNotNullZero()) > 0)
                mViewBinding.placeOrderMaxPriceTips.text = getString(R.string.direct_order, "${mStartOrderInfoEntity?.currencyUnit} ${mStartOrderInfoEntity?.maxAmountPerOrder.isNotNullZero().formatIntString()}").html()
                mViewBinding.btnPlaceOrder.setBtnState(selectedTotalPrice.compareTo(mStartOrderInfoEntity?.maxAmountPerOrder.isNotNullZero()) <= 0)

                // Re-checks coupon eligibility against the new total.
                mCouponViewModel.checkCouponMeets(selectedTotalPrice)
            }

            setItemPriceQuantityClickBlock { it ->
                mPriceQuantityDialog = PriceQuantityDialog.newInstance(it.priceQuantityRange as ArrayList<PriceQuantityRange>)
                mPriceQuantityDialog?.show(supportFragmentManager, "")
            }
            setShowViewMoreBlock { isMore ->
                mViewBinding.productInfo.showViewMoreLayout.setOnClickListener {
                    if (!KtBaseAppUtil.isFastDoubleClick()) {
                        if (isShowViewMore) {
                            mViewBinding.productInfo.ivViewMore.setImageResource(R.mipmap.icon_xiala_list2)
                            mViewBinding.productInfo.tvViewMore.text = getString(R.string.view_less)
                            showViewLess()
                        } else {
                            mViewBinding.productInfo.ivViewMore.setImageResource(R.mipmap.icon_xiala_list)
                            mViewBinding.productInfo.tvViewMore.text = getString(R.string.view_more)
                            showViewMore()
                        }
                    }
                }
                // The toggle row is visible only when isMore is true.
                mViewBinding.productInfo.showViewMoreLayout.visibility(isMore)
            }
        }
    }

    override fun onBindObserve() {
        mViewModel.mDataStatus.observe(this, Observer { status ->
            status?.let {
                // Loading is dismissed for every status except DEFAULT.
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                }
                when (it) {
                    BaseViewModel.DataStatus.SUCCESS -> {
                        showContent()
                        // On success the content container becomes visible only after a 100 ms
                        // delay.
                        mViewBinding.linearLayout.postDelayed({
                            mViewBinding.linearLayout.visibility = View.VISIBLE
                        }, 100)
                    }
                    BaseViewModel.DataStatus.ERROR -> {
                        showError()
                        mViewBinding.linearLayout.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
        })
        mViewModel.mCreateOrderLiveData.observe(this, Observer {
            it?.let { bs ->
                dismissLoading()
                // On true, the screen opens the success page and finishes itself, so Back does not
                // return to a submitted order. On false, the user stays here and sees a dialog.
                if (bs) {
                    FirebaseUtils().checkStatus("Place_DO", "1")
                    startActivity(Intent(this@PlaceOrderActivity, OrderSuccessActivity::class.java))
                    finish()
                } else {
                    FirebaseUtils().checkStatus("Place_DO", "0")
                    placeOrderFailureDialogTips()
                }
            }
        })
        mViewModel.mLastEditAddressLiveData.observe(this, Observer {
            it?.let { result ->
                mOrderAddress = result
                // Replaces the address that was seeded from the user profile in loadingData.
                setAddressInfo(mOrderAddress)
            }

        })

        mCouponViewModel.mGetReceiveCouponListLiveData.mRefreshResultDataLiveData.observe(this, Observer {
            it?.let { result ->
                if (result.isNotEmpty()) {
                    mCouponViewModel.checkCouponMeets(ShoppingCartProdManage.productTotalPrice)
                } else {
                    mViewBinding.productCost.tvCouponValue.text = getString(R.string.coupon_not_available)
                    mViewBinding.productCost.tvCouponValue.setTextColor(resources.getColor(com.example.gsdb.R.color.color_999999))
                }
            }
        })

        mCouponViewModel.mSelectCouponList.observe(this, Observer {
            it?.let { result ->
                if (result.isNotEmpty()) {
                    // The first selected coupon's amount is shown as a negative value, and the
                    // subtotal subtracts it.
                    mViewBinding.productCost.tvCouponValue.text = "- ${mStartOrderInfoEntity?.currencyUnit ?: ""} ${result.firstOrNull()?.amount.isNotNullZero().formatString()}"
                    mViewBinding.productCost.tvCouponValue.setTextColor(resources.getColor(R.color.color_E72528))
                    setSubtotalValue(ShoppingCartProdManage.productTotalPrice, result.firstOrNull()?.amount)
                } else {
                    mViewBinding.productCost.tvCouponValue.text =
                            if (mCouponViewModel.isHasAvailableCoupon) "- ${mStartOrderInfoEntity?.currencyUnit ?: ""} 0.00" else getString(R.string.coupon_not_available)
                    mViewBinding.productCost.tvCouponValue.setTextColor(resources.getColor(if (mCouponViewModel.isHasAvailableCoupon) R.color.color_E72528 else com.example.gsdb.R.color.color_999999))
                    setSubtotalValue(ShoppingCartProdManage.productTotalPrice, null)
                }
            }
        })
    }

    /**
     * Subtotal = Product Cost - coupon amount
     */
    private fun setSubtotalValue(productTotal: BigDecimal, couponAmount: BigDecimal?) {
        // For example, a product total of 120.00 and a 15.00 coupon show 105.00 after the currency
        // unit; the observer passes null when no coupon is selected.
        mViewBinding.productInfo.tvOrderSubtotal.text = getString(R.string.str_subtotal,
                "${mStartOrderInfoEntity?.currencyUnit} ${(productTotal.isNotNullZero() - couponAmount.isNotNullZero()).formatString()}"
        ).html()
    }

    override fun isShowDefaultPage(): Boolean {
        return true
    }

    override fun showImmersiveBar(): Boolean {
        return true
    }

    override fun onNetworkRefresh() {
        // Content is restored first, and the reload runs after a 50 ms delay.
        showContent()
        mViewBinding.linearLayout.postDelayed({
            onRefreshData()
        }, 50)
    }

    override fun onErrorReload() {
        showContent()
        mViewBinding.linearLayout.postDelayed({
            onRefreshData()
        }, 50)
    }

    override fun getTCAgentPageName(): String? {
        return "PlaceOrderPage"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 298 with non-null data updates the address; a return without data
        // keeps the current one.
        if (requestCode == 298 && data != null) {
            mOrderAddress = data.getParcelableExtra<OrderAddressEntity>("key_order_edit_address_result")
            setAddressInfo(mOrderAddress)
        }
    }

    //为空或为"null"时返回空字符串
    private fun String?.orEmptyValue(): String {
        // The "null" check ignores case, so "NULL" also becomes empty.
        return if (this != null && this.isNotEmpty() && !"null".equals(this, true)) this else ""
    }

    private fun setAddressInfo(orderAddress: OrderAddressEntity?) {
        // A null address leaves both the view and the entity unchanged.
        orderAddress?.run {
            mViewBinding.placeOrderAddressView.setViewData(orderAddress)
            mCreateOrderEntity.contactName = recipientName.orEmptyValue()
            mCreateOrderEntity.zipCode = zipCode.orEmptyValue()
            mCreateOrderEntity.countryCode = countryCode.orEmptyValue()
            mCreateOrderEntity.telCountryCode = telCountryCode.orEmptyValue()
            mCreateOrderEntity.telNum = telNum.orEmptyValue()
            mCreateOrderEntity.state = stateDesc.orEmptyValue()
            mCreateOrderEntity.city = city.orEmptyValue()
            mCreateOrderEntity.addr1 = addr1.orEmptyValue()
            mCreateOrderEntity.Addr2 = addr2.orEmptyValue()
        }
    }

    private fun placeOrderFailureDialogTips() {
        CommonDialogUtil.showSingleBtnDialog(supportFragmentManager,
                getString(R.string.place_order),
                getString(R.string.place_order_failure_tips))
    }

    /**
     * Called with the limit check, so the button is disabled while the total is over the per-order
     * maximum.
     */
    private fun TextView.setBtnState(can: Boolean = true) {
        this.isEnabled = can
    }

    /**
     * Second address line, zip code and state are not required here.
     */
    fun checkAddress(): Boolean {
        //此处（收货人、电话号码、地址1、城市、国别）都不为空
        if (mCreateOrderEntity.contactName.isNullOrEmpty() || mCreateOrderEntity.telCountryCode.isNullOrEmpty()
                || mCreateOrderEntity.telNum.isNullOrEmpty() || mCreateOrderEntity.addr1.isNullOrEmpty()
                || mCreateOrderEntity.city.isNullOrEmpty() || mCreateOrderEntity.countryCode.isNullOrEmpty()) {
            ToastUtil.show("Please fill in your address before submit")
            return false
        }
        return true
    }

    private fun setTermsInfo() {
        //Terms of Service 链接打开下单协议页面
        val span = Spanny()
        // Three spans: grey lead-in text, a clickable blue link without underline that opens a web
        // page, and a grey period.
        span.append(getString(R.string.place_order_source_terms), ForegroundColorSpan(ContextCompat.getColor(this, com.example.gsdb.R.color.color_999999)))
                .append(getString(R.string.terms_of_service), object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        CommonH5Activity.start(this@PlaceOrderActivity, "https://mobileapi.shop.example/image/buyer/payment/directorder/do.html")
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(this@PlaceOrderActivity, R.color.color_0078FF)
                        ds.isUnderlineText = false
                    }
                })
                .append(".", ForegroundColorSpan(ContextCompat.getColor(this, com.example.gsdb.R.color.color_999999)))
        mViewBinding.productSource.tvOrderTerms.text = span
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        mViewBinding.productSource.tvOrderTerms.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun loadingData() {
        //loading all data
        val startOrderInfoEntity = intent.getParcelableExtra<StartOrderInfoEntity>("key_intent_start_order_info")
        mStartOrderInfoEntity = startOrderInfoEntity
        startOrderInfoEntity?.run {
            mCreateOrderEntity.supplierId = startOrderInfoEntity.supplierId
            mCreateOrderEntity.shoppingCartFlag = startOrderInfoEntity.isFromShoppingCard
            mViewBinding.productInfo.tvSupplierName.text = startOrderInfoEntity.supplierName
            // The products to order are the ones selected in ShoppingCartProdManage.
            mViewBinding.productInfo.placeOrderProductListView.setNewData(ShoppingCartProdManage.getSelectProductList.toMutableList(), false)

            if (startOrderInfoEntity.isCouponFlag) {
                // Coupons are fetched only when the start info enables them, and the coupon row is
                // hidden otherwise.
                mCouponViewModel.getReceiveCouponList(true)
            }
            mViewBinding.productCost.couponLayout.visibility = if (startOrderInfoEntity.isCouponFlag) View.VISIBLE else View.GONE
            showContent()
            mViewBinding.linearLayout.postDelayed({
                mViewBinding.linearLayout.visibility = View.VISIBLE
            }, 100)
        }
        UserManage.getUserEntity()?.run {
            // Seeds the address from the user profile: the name is first and last name joined by a
            // space, and fields the profile lacks are empty strings.
            mOrderAddress = OrderAddressEntity(
                    "$userFirstName $userLastName",
                    phoneCountry,
                    phoneNo,
                    "",
                    addr1,
                    addr2,
                    "",
                    "",
                    "",
                    CommonUtil.getCountryNameFromCode(country),
                    country
            )
            setAddressInfo(mOrderAddress)
        }
        // Requested after seeding, so a last-edited address, when returned, replaces the profile
        // one through the observer.
        mViewModel.getLastEditAddressInfo()
    }

    private fun onRefreshData() {
        // When offline, the content is hidden and the no-network page is shown; onNetworkRefresh
        // reloads later.
        if (NetworkUtil.isNetworkAvailable(this)) {
            loadingData()
        } else {
            mViewBinding.linearLayout.visibility = View.GONE
            showNoNetwork()
        }
    }

    override fun onDestroy() {
        // The shared product selection is cleared unless the intent flag marks this screen as
        // opened from the shopping cart, in which case the cart keeps its selection.
        if (!intent.getBooleanExtra("key_intent_from_shopping_cart", false)) {
            ShoppingCartProdManage.cleanAll()
        }
        mPriceQuantityDialog = null
        super.onDestroy()
    }
}
