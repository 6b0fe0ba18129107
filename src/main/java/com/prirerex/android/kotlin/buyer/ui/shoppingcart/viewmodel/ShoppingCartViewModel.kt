/*
 * Holds the shopping cart screen's state: the supplier list, which products are selected, the
 * running settlement total and the result streams for add, change, delete and order actions.
 * Network work is handed to helpers launched in viewModelScope with coroutineExceptionHandler, and
 * results come back through the LiveData pairs declared here. Selection allows only one supplier
 * at a time: picking a product or supplier rewrites the selected and optional flags on every
 * supplier and its online products in the loaded list, and then recomputes the total. Both
 * mCurrentSelectSupplier and mCurrentSelectProductList hold the selection and must stay in step,
 * so `setOptional` clears both together.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNullDefault
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.view.InputNumberView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.kotlin.buyer.model.StartOrderInfoEntity
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.ui.order.model.ProductInfo
import com.prirerex.android.kotlin.buyer.ui.order.model.ProductListItem
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.ShoppingCartInputNumberViewUtil
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.adapter.ShoppingCartProductListAdapter
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.AddShoppingCartSuccessResp
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartProductListItem
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.ShoppingCartResp

import java.math.BigDecimal
import java.math.BigInteger

import kotlinx.coroutines.launch

/**
 * Open, so subclasses can share the same selection and LiveData state; each private or internal
 * mutable holder is exposed read-only through `getLiveData()`.
 */
open class ShoppingCartViewModel(application: Application) : BaseViewModel(application) {

    internal val _addShoppingCartResult = MutableLiveData<AddShoppingCartSuccessResp>()
    val addShoppingCartResult: LiveData<AddShoppingCartSuccessResp> = _addShoppingCartResult.getLiveData()

    /**
     * Launches the add request and returns at once; failures go to coroutineExceptionHandler
     * instead of the caller.
     */
    fun addShoppingCart(productId: String, quantity: BigInteger) {
        viewModelScope.launch(coroutineExceptionHandler) {
            addShoppingCartRequest(productId, quantity)
        }
    }

    internal val _getShoppingCartList = MutableLiveData<List<ShoppingCartResp>>()
    val getShoppingCartList: LiveData<List<ShoppingCartResp>> = _getShoppingCartList.getLiveData()

    //当前选择的产品数
    internal val _selectedProductCount = MutableLiveData<Int>()
    val selectedProductCount: LiveData<Int> = _selectedProductCount.getLiveData()

    // 当前选择总结算价格
    private val _onTotalSettlementPrice = MutableLiveData<String>()
    val onTotalSettlementPrice: LiveData<String> = _onTotalSettlementPrice.getLiveData()

    // 是否超过最大下单金额
    private val _checkMaximumAmount = MutableLiveData<Pair<Boolean, BigDecimal>>()
    val checkMaximumAmount: LiveData<Pair<Boolean, BigDecimal>> = _checkMaximumAmount.getLiveData()

    //最大下单金额
    internal var maxAmountPerOrder: BigDecimal? = null

    internal val _changeProductNumberResult = MutableLiveData<Pair<InputNumberView, BigInteger>>()
    val changeProductNumberResult: LiveData<Pair<InputNumberView, BigInteger>> = _changeProductNumberResult.getLiveData()

    /**
     * Clears the shared input-view map before reloading, so no view entries from the previous list
     * remain once the new list is bound.
     */
    fun getShoppingCartList() {
        ShoppingCartInputNumberViewUtil.mInputNumberViewMap.clear()
        viewModelScope.launch(coroutineExceptionHandler) {
            // Passes both the coroutine scope and this view model, so the load block can post into
            // the view model's LiveData from inside the launched coroutine.
            shoppingCartLoadBlock(this, this@ShoppingCartViewModel)
        }
    }


    /**
     * The old quantity is read before the call is launched so the helper can roll back to it; it
     * is `purchaseQuantity` when set, otherwise `productQty`.
     */
    fun onChangeNumber(shoppingCartProductListItem: ShoppingCartProductListItem, newQuantity: BigInteger) {
        viewModelScope.launch(coroutineExceptionHandler) {
            val oldNumber = shoppingCartProductListItem.purchaseQuantity ?: shoppingCartProductListItem.productQty
            onChangeNumberApiCall(shoppingCartProductListItem, newQuantity, shoppingCartProductListItem, oldNumber, shoppingCartProductListItem, oldNumber)
        }
    }

    internal val _createOrder = MutableLiveData<StartOrderInfoEntity>()
    val createOrder: LiveData<StartOrderInfoEntity> = _createOrder.getLiveData()

    /**
     * Builds comma-joined id and quantity strings in selection order, for example ids A,B with
     * quantities 3,5 give "A,B" and "3,5". It also builds order line items from the same list,
     * then sends a tracking event and launches the create-order call.
     */
    fun onCreateOrder() {
        val productIdContent = StringBuffer()
        val purchaseQuantityContent = StringBuffer()
        mCurrentSelectProductList?.forEach { product ->
            productIdContent.append(product.productId).append(",")
            purchaseQuantityContent.append(product.purchaseQuantity).append(",")
        }
        // `qty` takes `productQty`, while the nested `purchaseQuantity` takes the user's quantity
        // and falls back to 0 when it is unset.
        val productInfoList: List<ProductListItem>? = mCurrentSelectProductList?.map {
            ProductListItem(
                    gradientPrices = it.productRangePriceList,
                    qty = it.productQty.toString(),
                    productInfo = ProductInfo(
                            productImage = it.productImageUrl,
                            productId = it.productId,
                            minOrderUnit = it.orderUom,
                            modelNumber = it.modelNumber,
                            minOrder = it.minOrderQuantity.toString(),
                            productName = it.productName,
                            purchaseQuantity = it.purchaseQuantity ?: BigInteger("0"),
                            currentGradientPrices = it.currentGradientPrices
                    )
            )
        }
        // Drops the trailing comma left by the append loop: "3,5," becomes "3,5".
        val productInfoText = purchaseQuantityContent.toString().substring(0, purchaseQuantityContent.toString().length - 1)
        val productIdText = productIdContent.toString().substring(0, productIdContent.toString().length - 1)
        // The item count falls back to 1 when no selection list exists.
        TrackApi.createTrack("SA_gsStartOrder").setIsCartOrder(true).setOrderItems(mCurrentSelectProductList?.size?:1).setIsTrackUserRole(false).track()
        viewModelScope.launch(coroutineExceptionHandler) {
            createOrderApiCall(productIdText, productInfoText, productInfoList)
        }
    }

    /*<---已选择产品相关控制--->*/
    //当前选择的产品供应商
    internal var mCurrentSelectSupplier: ShoppingCartResp? = null

    //当前选择的产品列表
    internal var mCurrentSelectProductList: MutableList<ShoppingCartProductListItem>? = null

    /**
     * Emits the supplier position, paired with the product adapter and the product position, so
     * the screen can update the right row.
     */
    internal val _deleteProductSuccess = MutableLiveData<Pair<Int, Pair<ShoppingCartProductListAdapter, Int>>>()
    val deleteProductSuccess: LiveData<Pair<Int, Pair<ShoppingCartProductListAdapter, Int>>> = _deleteProductSuccess.getLiveData()

    fun deleteShoppingCart(supplierPosition: Int, itemProduct: ShoppingCartProductListItem, productAdapter: ShoppingCartProductListAdapter, productPosition: Int) {
        viewModelScope.launch(coroutineExceptionHandler) {
            deleteShoppingCartApiCall(itemProduct, itemProduct,supplierPosition,productAdapter, productPosition)
        }
    }

    private val _deleteSupplierSuccess = MutableLiveData<Int>()
    val deleteSupplierSuccess: LiveData<Int> = _deleteSupplierSuccess.getLiveData()


    private val _checkCreatePlaceOrder = MutableLiveData<Int>()
    val checkCreatePlaceOrder: LiveData<Int> = _checkCreatePlaceOrder.getLiveData()

    /**
     * Returns false when a selected product is below its minimum order quantity; an unset purchase
     * quantity counts as 1. In that case it also posts the current supplier's index in the loaded
     * list, but only if that supplier is found. Otherwise it returns whether anything is selected,
     * showing a toast when nothing is.
     */
    fun checkHasSelectedProduct(): Boolean {
        //最小的采购量
        val filterMinOrderList = mCurrentSelectProductList?.filter { (it.purchaseQuantity ?: BigInteger.ONE) < it.minOrderQuantity }
        if (filterMinOrderList.isNotNullAndNotEmpty()) {
            val supplierPosition = _getShoppingCartList.value?.indexOf(mCurrentSelectSupplier) ?: -1
            if (supplierPosition >= 0) {
                _checkCreatePlaceOrder.value = supplierPosition
            }
            return false
        }
        //是否有产品被选中
        val isSelected = mCurrentSelectProductList.isNotNullAndNotEmpty()
        if (!isSelected) {
            ToastUtil.show("Please select at least one product to check out.")
        }
        return isSelected
    }

    //当前供应商选择
    fun onSelectedSupplier(item: ShoppingCartResp, isAllSelected: Boolean) {
        if (mCurrentSelectProductList == null) {
            mCurrentSelectProductList = mutableListOf()
        }
        //再次选择当前供应商则清空所有的选择
        if (mCurrentSelectSupplier != null && mCurrentSelectSupplier?.supplierId?.equals(item.supplierId, true) == true) {
            setOptional()
            onTotalSettlementPrice()
            return
        }
        setOptionalSupplier(item, isAllSelected, true)
        onTotalSettlementPrice()
    }

    //当前产品选择
    fun onSelectedProduct(itemSupplier: ShoppingCartResp, itemProduct: ShoppingCartProductListItem) {
        if (mCurrentSelectProductList == null) {
            mCurrentSelectProductList = mutableListOf()
        }
        // List membership decides the toggle, so a product already in the list is removed even if
        // its own selected flag says otherwise.
        if (mCurrentSelectProductList != null && mCurrentSelectProductList!!.contains(itemProduct)) {
            itemProduct.setSelected(false)
            itemProduct.setOptional(true)
            mCurrentSelectProductList?.remove(itemProduct)
        } else {
            itemProduct.setSelected(true)
            itemProduct.setOptional(true)
            mCurrentSelectProductList?.add(itemProduct)
        }
        if (mCurrentSelectProductList.isNotNullAndNotEmpty()) {
            _selectedProductCount.value = mCurrentSelectProductList?.size ?: 0
            mCurrentSelectSupplier = itemSupplier
            val supplierAllProductList = itemSupplier.productList?.filter { it.isOnlineFlag() } ?: listOf()
            val mSupplierSelectedProductListSize = mCurrentSelectProductList?.size ?: 0
            val isSupplierSelected = mSupplierSelectedProductListSize >= supplierAllProductList.size
            setOptionalSupplier(itemSupplier, isAllSelected = false, isSelectedSupplier = isSupplierSelected)
        } else {
            // Removing the last product resets every supplier, so nothing is locked out.
            setOptional()
        }
        onTotalSettlementPrice()
    }

    /**
     * Makes every supplier and every online product selectable and unselected, then drops the
     * selection. Offline products keep their own flags, because only `isOnlineFlag()` items are
     * touched.
     */
    private fun setOptional() {
        _getShoppingCartList.value?.forEach { supplierItem ->
            supplierItem.setOptional(true)
            supplierItem.setSelected(false)
            supplierItem.productList?.forEach { productItem ->
                //产品是否下架
                if (productItem.isOnlineFlag()) {
                    productItem.setOptional(true)
                    productItem.setSelected(false)
                }
            }
        }
        _selectedProductCount.value = 0
        mCurrentSelectProductList?.clear()
        mCurrentSelectProductList = null
        mCurrentSelectSupplier = null
    }

    /**
     * The matching supplier becomes current and stays selectable; every other supplier and its
     * online products become non-selectable and unselected, which keeps the selection to one
     * supplier.
     */
    private fun setOptionalSupplier(itemSupplier: ShoppingCartResp?, isAllSelected: Boolean, isSelectedSupplier: Boolean) {
        _getShoppingCartList.value?.forEach { supplierItem ->
            if (supplierItem.supplierId.equals(itemSupplier?.supplierId.isDefaultValue(), true)) {
                mCurrentSelectSupplier = supplierItem
                supplierItem.setOptional(true)
                supplierItem.setSelected(isSelectedSupplier)
                if (isAllSelected) {
                    supplierItem.productList?.forEach { productItem ->
                        //产品是否下架
                        if (productItem.isOnlineFlag()) {
                            productItem.setOptional(true)
                            productItem.setSelected(true)
                        }
                    }
                    // With `isAllSelected`, the selection list is replaced by this supplier's
                    // online products, and the count is set to match.
                    mCurrentSelectProductList?.clear()
                    supplierItem.productList?.run {
                        _selectedProductCount.value = this.filter { it.isOnlineFlag() }.size
                        mCurrentSelectProductList?.addAll(this.filter { it.isOnlineFlag() })
                    }
                }
            } else {
                supplierItem.setOptional(false)
                supplierItem.setSelected(false)
                supplierItem.productList?.forEach { productItem ->
                    //产品是否下架
                    if (productItem.isOnlineFlag()) {
                        productItem.setOptional(false)
                        productItem.setSelected(false)
                    }
                }
            }
        }

    }

    /**
     * A null selection posts "0" through `us()` and returns. Otherwise each product adds quantity
     * × current gradient price to a running total, where quantity is `purchaseQuantity` or else
     * `productQty` and a missing price counts as 0. The total and the maximum check are posted
     * after each item, so the last post holds the full sum. For example, 3 × 1.50 then 2 × 10 post
     * 4.50 and then 24.50. An empty but non-null list posts nothing.
     */
    internal fun onTotalSettlementPrice() {
        if (mCurrentSelectProductList == null) {
            _onTotalSettlementPrice.value = "0".us()
            return
        }
        var totalPrice = BigDecimal("0")
        mCurrentSelectProductList?.forEach { productItem ->
            val purchaseQuantityPrice = if (productItem.purchaseQuantity == null) {
                productItem.productQty
            } else {
                productItem.purchaseQuantity ?: BigInteger("1")
            }
            val unitPrice = productItem.currentGradientPrices?.price.toBigDecimal("0")
            val settlementPrice = BigDecimal(purchaseQuantityPrice).multiply(unitPrice)
            totalPrice = totalPrice.add(settlementPrice)
            _onTotalSettlementPrice.value = totalPrice.formatString().us()
            checkMaximumAmount(totalPrice)
        }
    }

    /**
     * Flags the total only when it is strictly above `maxAmountPerOrder`, which counts as 0 when
     * unset. For example, a limit of 100 flags 120 but not 100, and with no limit any positive
     * total is flagged. The limit is posted along with the flag so the screen can show it.
     */
    private fun checkMaximumAmount(totalPrice: BigDecimal): Boolean {
        //最大下单金额
        val isMaximumAmount: Boolean = totalPrice.compareTo(maxAmountPerOrder ?: BigDecimal("0")) > 0
        _checkMaximumAmount.value = Pair(isMaximumAmount, maxAmountPerOrder ?: BigDecimal("0"))
        return isMaximumAmount
    }
}
