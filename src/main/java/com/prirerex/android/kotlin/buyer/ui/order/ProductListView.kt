/*
 * Shows shopping-cart product rows through a ShoppingCardProductListAdapter and keeps
 * ShoppingCartProdManage's selection and total price in step with what the user does in those
 * rows. setProductListViewAdapter must run before anything else works, because it creates the
 * adapter and wires its row events in onBindListener. The wrappers read the caller's blocks only
 * when an event fires, so those blocks can be set before or after the adapter. setNewData keeps
 * the full list in productAllList and shows either its first 10 rows or all of them, and
 * showViewMore and showViewLess switch between the two. Each selection, quantity or delete change
 * updates the manager first, then onCalculationTotalPrice reports the selected count and total to
 * the caller.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.ext.BooleanExt
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.isNullDefault
import com.example.ktbaselib.view.InputNumberView
import com.prirerex.android.kotlin.buyer.model.ShoppingCardProductEntity
import com.prirerex.android.kotlin.buyer.ui.shoppingcard.ShoppingCardProductListAdapter
import com.prirerex.android.kotlin.buyer.ui.shoppingcard.ShoppingCartProdManage
import java.math.BigDecimal
import java.math.BigInteger

class ProductListView : RecyclerView {

    /**
     * 适配器
     */
    private var mShoppingCardProductListAdapter: ShoppingCardProductListAdapter? = null
    private var onToProductDetailBlock: ((productId: String) -> Unit)? = null
    /**
     * Receives the manager's selected-product count and the total BigDecimal each time
     * onCalculationTotalPrice runs.
     */
    private var onSelectedProductTotalPriceBlock: ((Int, BigDecimal) -> Unit)? = null
    /**
     * Told after every setNewData call whether the full list holds more than 10 products.
     */
    private var onShowViewMoreBlock: ((Boolean) -> Unit)? = null
    private var mSelectedProductBlock: (() -> Unit)? = null
    private var mChangeNumberBlock: ((InputNumberView, product: ShoppingCardProductEntity) -> Unit)? =
        null
    private var mFocusChangeNumberViewBlock: ((InputNumberView, product: ShoppingCardProductEntity, hasFocus: Boolean) -> Unit)? =
        null
    /**
     * Receives the adapter and the row position on a long press, from either of the two long-click
     * hooks in onBindListener.
     */
    private var onItemDeleteProductBlock: ((ShoppingCardProductListAdapter, Int) -> Unit)? = null
    private var onItemPriceQuantityClickBlock: ((ShoppingCardProductEntity) -> Unit)? = null
    /**
     * When true only the first 10 products are shown. Assigning it directly does not refresh the
     * rows; it is read by the next setNewData.
     */
    var isShowViewMore = true

    //用来控制ViewMore Or ViewLess
    private var productAllList: MutableList<ShoppingCardProductEntity> = mutableListOf()

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        layoutManager =
            LinearLayoutManager(context).apply {
                 // Rows are laid out anchored to the top of the view.
                 stackFromEnd =false
            }

        // Nested scrolling is off, so this list does not take part in nested scrolling with a
        // scrolling parent.
        isNestedScrollingEnabled = false
    }

    /**
     * Both shorter constructors chain to the three-argument one, so the layout manager setup
     * always runs.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    /**
     * 设置显示ViewMore的Block
     */
    fun setShowViewMoreBlock(listener: ((Boolean) -> Unit)?) {
        this.onShowViewMoreBlock = listener
    }

    /**
     * 设置计算数据总额的Block
     */
    fun setSelectedProductTotalPriceBlock(listener: ((Int, BigDecimal) -> Unit)?) {
        this.onSelectedProductTotalPriceBlock = listener
    }

    /**
     * 设置选中产品的Block
     */
    fun setSelectedProductBlock(listener: (() -> Unit)?) {
        this.mSelectedProductBlock = listener
    }

    /**
     * 设置改变数量的Block
     */
    fun setChangeNumberBlock(listener: ((InputNumberView, product: ShoppingCardProductEntity) -> Unit)?) {
        this.mChangeNumberBlock = listener
    }

    /**
     * 设置点击价格(PriceQuantity)结束的Block
     */
    fun setItemPriceQuantityClickBlock(listener: ((ShoppingCardProductEntity) -> Unit)?) {
        this.onItemPriceQuantityClickBlock = listener
    }

    /**
     * 设置InputNumberView焦点监听的Block
     */
    fun setFocusChangeNumberViewBlock(listener: ((InputNumberView, product: ShoppingCardProductEntity, hasFocus: Boolean) -> Unit)?) {
        this.mFocusChangeNumberViewBlock = listener
    }

    /**
     * 设置Item长按事件的Block
     */
    fun setIteDeleteProductBlock(block: ((ShoppingCardProductListAdapter, Int) -> Unit)?) {
        this.onItemDeleteProductBlock = block
    }

    /**
     * 设置去产品详情的被监听的Block
     */
    fun setToProductDetailBlock(block: ((productId: String) -> Unit)? = null) {
        this.onToProductDetailBlock = block
    }

    /**
     * ***************************
     * 设置ProductList列表适配器的内容
     * ***************************
     */
    fun setProductListViewAdapter(isShowSelectIcon: Boolean, layoutId: Int) {
        // Every call builds a fresh adapter, so the row hooks must be wired again, which the next
        // line does.
        this.mShoppingCardProductListAdapter = ShoppingCardProductListAdapter(
            isShowSelectIcon, layoutId
        )
        adapter = mShoppingCardProductListAdapter
        // Must come after the adapter is created, since onBindListener works on
        // mShoppingCardProductListAdapter.
        onBindListener()
    }

    private fun onBindListener() {
        this.mShoppingCardProductListAdapter?.apply {
            // The caller's block runs first. The manager's copy and the total are refreshed only
            // when the product is already selected, because unselected products do not count
            // toward the total.
            this.mChangeNumberBlock = { inputNumberView, product ->
                this@ProductListView.mChangeNumberBlock?.also {
                    it(inputNumberView, product)
                }
                if (ShoppingCartProdManage.isContain(product)) {
                    ShoppingCartProdManage.refreshSelectProd(product)
                    onCalculationTotalPrice()
                }
            }

            this.mFocusChangeNumberViewBlock = { inputNumberView, product, hasFocus ->
                this@ProductListView.mFocusChangeNumberViewBlock?.also {
                    it(inputNumberView, product, hasFocus)
                }
                if (!hasFocus) {
                    // Losing focus recalculates the total, for example after a quantity has been
                    // typed into the InputNumberView.
                    onCalculationTotalPrice()
                }
            }

            this.onItemPriceQuantityClickBlock = {
                this@ProductListView.onItemPriceQuantityClickBlock?.also { mBlock -> mBlock(it) }
            }

            this.setOnItemLongClickListener { _, _, position ->
                onItemDeleteProductBlock?.let { mBlock -> mBlock(this, position) }
                // Returning true consumes the long press.
                true
            }

            this.onItemLongClickBlock = {
                onItemDeleteProductBlock?.also { mBlock -> mBlock(this, it) }
            }


            this.onItemClickBlock = {
                onToProductDetailBlock?.also { mBlock ->

                    mBlock((this.data[it] as ShoppingCardProductEntity).productId)
                }
            }

            this.mSelectedProductBlock = {
                ShoppingCartProdManage.onSelectProd(it)
                this@ProductListView.mSelectedProductBlock?.let { it() }
                onCalculationTotalPrice()
            }

        }
    }

    /**
     * 全选或取消全选产品
     */
    fun onSelectedAllProduct(list: List<ShoppingCardProductEntity>?, isSelectAll: Boolean) {
        // The manager's selection is emptied first, so deselecting all leaves nothing selected and
        // selecting all rebuilds it from this list.
        ShoppingCartProdManage.cleanSelectProd()
        list?.forEach {
            if (isSelectAll) {
                when {
                    // Off-shelf products yield Otherwise, which sets isSelected to false in the
                    // apply block below; every other product yields WithData.
                    it.isOffShelf -> Otherwise
                    else -> {
                        it.isSelected = true
                        when {
                            // A zero buyNumber is replaced by productQty. For example, buyNumber 0
                            // and productQty 5 give buyNumber 5, and the step price is then looked
                            // up for 5.
                            it.buyNumber == BigInteger.valueOf(0) -> it.buyNumber = it.productQty
                            else -> Unit
                        }
                        it.currentStepPrice =
                            ShoppingCartProdManage.checkStepPrice(it.priceQuantityRange, it.buyNumber.isNullDefault())
                        WithData(Unit)
                    }
                }.apply {
                    when (this) {
                        is WithData<*> -> this.data
                        is Otherwise -> it.isSelected = false
                    }
                }

                ShoppingCartProdManage.onSelectProd(it)
            } else {
                it.isSelected = false
            }
        }
        // The total is recomputed once after the loop, and also when list is null, so the caller
        // sees the cleared selection.
        onCalculationTotalPrice()

        mSelectedProductBlock?.let {
            it()
        }
    }


    /**
     * 通过Position删除Product
     */
    fun onDeleteProduct(productPosition: Int) {
        this.mShoppingCardProductListAdapter?.let {

            val shoppingCardProductEntity = it.data[productPosition]
            // Only products present in productAllList are removed. The total is recomputed only
            // when deleteSelectProd returns true.
            if (productAllList.contains(shoppingCardProductEntity)) {
                when {
                    ShoppingCartProdManage.deleteSelectProd(shoppingCardProductEntity) -> onCalculationTotalPrice()
                    else -> Unit
                }

                it.remove(productPosition)
                productAllList.remove(shoppingCardProductEntity)
            }
        }
    }

    //the ShoppingCardProductEntity at productPosition
    fun getItemData(productPosition: Int): ShoppingCardProductEntity? {
        // Returns null when there is no adapter or its data is null. The position is not
        // range-checked.
        return this.mShoppingCardProductListAdapter?.let {
            it.data?.let {
                it[productPosition]
            } ?: let {
                null
            }
        } ?: let {
            null
        }
    }

    /**
     * ***************************
     *设置数据来源并且更新界面(Local)
     * ***************************
     */
    fun setNewData(list: MutableList<ShoppingCardProductEntity>?, isFromShoppingCard: Boolean = true) {
        // A null list leaves productAllList unchanged, but the view-more block below still runs.
        list?.let { mList ->

            productAllList = mList
            when {
                // Lists that come from the shopping cart keep their existing selection. Any other
                // list has all of its products selected in the manager, and the total is reported.
                isFromShoppingCard -> Unit
                else -> {
                    ShoppingCartProdManage.onAllSelectProd(productAllList)
                    onCalculationTotalPrice()
                }
            }

            when {
                isShowViewMore -> {
                    // Shows the first min(size, 10) products. For example, 25 products show rows 0
                    // to 9, and 7 products show all 7.
                    mShoppingCardProductListAdapter?.setNewData(
                        productAllList.subList(
                            0, productAllList.size.coerceAtMost(10)
                        )
                    )
                }
                else -> mShoppingCardProductListAdapter?.setNewData(productAllList)
            }

        }
        onShowViewMoreBlock?.let {
            // True only above 10 products. For example, 11 gives true and 10 gives false.
            it(productAllList.size > 10)
        }

    }

    fun showViewMore() {
        // Setting the flag makes later setNewData calls keep the 10-row limit too.
        isShowViewMore = true

        mShoppingCardProductListAdapter?.setNewData(
            productAllList.subList(
                0, productAllList.size.coerceAtMost(10)
            )
        )

    }

    /**
     * 显示全部
     */
    fun showViewLess() {
        // Clearing the flag makes later setNewData calls show the whole list.
        isShowViewMore = false
        mShoppingCardProductListAdapter?.setNewData(productAllList)
    }


    /**
     * onCalculationTotalPrice
     */
    private fun onCalculationTotalPrice() {
        // The callback's second argument is ignored. The count comes from the manager's
        // getSelectProdCount.
        ShoppingCartProdManage.onCalculationTotalPrice { bigDecimal, _ ->
            onSelectedProductTotalPriceBlock?.let { it(ShoppingCartProdManage.getSelectProdCount(), bigDecimal) }
        }
    }

    /**
     * 清空当前选中的Product数据
     */
    fun onCleanSelectProduct() {
        // Only the manager's selection is cleared. The entities' isSelected flags, the shown rows
        // and the reported total stay as they are.
        ShoppingCartProdManage.cleanSelectProd()
    }


}
