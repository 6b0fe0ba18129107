/*
 * Keeps the shopping cart's selection state for the whole process: the selected products and at
 * most one selected supplier. Callers set a product's isSelected flag and then call onSelectProd,
 * which adds or removes it to match. onCalculationTotalPrice reads the current selection to build
 * totals. Removing the last product through deleteSelectProd also clears the supplier.
 * checkStepPrice stands apart from this state and picks the price tier for a quantity.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcard

import com.example.ktbaselib.ext.formatRoundHalfUp
import com.example.ktbaselib.ext.isNotNullZero
import com.example.ktbaselib.ext.isNullDefault
import com.example.ktbaselib.ext.toBigInteger
import com.prirerex.android.kotlin.buyer.model.PriceQuantityRange
import com.prirerex.android.kotlin.buyer.model.ShoppingCardEntity
import com.prirerex.android.kotlin.buyer.model.ShoppingCardProductEntity
import java.math.BigDecimal
import java.math.BigInteger

/**
 * Function: 购物车管理数据
 */
object ShoppingCartProdManage {
    /**
     * 定义所选中的商品列表
     */
    private var mSelectProductList: MutableList<ShoppingCardProductEntity> = mutableListOf()

    val getSelectProductList: MutableList<ShoppingCardProductEntity> get() = mSelectProductList

    val getSelectSupplierList: MutableList<ShoppingCardEntity> get() = mSelectSupplierList

    /**
     * 检查是否同一供应商的商品
     */
    fun checkSameSupplier(supplierId: String): Boolean {
        // False when no supplier has been selected yet, because the non-null id never equals a
        // null first element.
        return mSelectSupplierList.firstOrNull()?.supplierId == supplierId
    }

    /**
     * 定义被选中的店铺
     */
    private val mSelectSupplierList: MutableList<ShoppingCardEntity> = mutableListOf()


    fun onSelectProd(prod: ShoppingCardProductEntity) {
        // The list follows the product's own isSelected flag; the contains checks keep a product
        // from being added twice or removed when absent.
        if (prod.isSelected && !mSelectProductList.contains(prod)) {
            mSelectProductList.add(prod)
        } else if (mSelectProductList.contains(prod) && !prod.isSelected) {
            mSelectProductList.remove(prod)
        }
    }

    fun isHasSelectProd(): Boolean {
        return !mSelectProductList.isEmpty()
    }


    var productTotalPrice: BigDecimal = BigDecimal(0)

    var unroundedProductTotalPrice: BigDecimal = BigDecimal(0)

    /**
     * Each total sums price × buyNumber over the selection, so 2.5 × 4 adds 10. productTotalPrice
     * uses formatRoundHalfUp prices and unroundedProductTotalPrice raw ones. Both are reset first so
     * repeated calls don't accumulate.
     */
    fun onCalculationTotalPrice(block: ((BigDecimal, BigDecimal) -> Unit)? = null) {
        productTotalPrice = BigDecimal(0.0)
        unroundedProductTotalPrice = BigDecimal(0.0)
        getSelectProductList.forEach { item: ShoppingCardProductEntity ->
            productTotalPrice =
                productTotalPrice.add((item.currentStepPrice?.price.formatRoundHalfUp().isNotNullZero()).multiply(
                    BigDecimal(item.buyNumber.isNullDefault())
                ))
            unroundedProductTotalPrice = unroundedProductTotalPrice.add(
                (item.currentStepPrice?.price.isNotNullZero()).multiply(
                    BigDecimal(item.buyNumber.isNullDefault())
                )
            )
        }
        block?.invoke(productTotalPrice, unroundedProductTotalPrice)
    }


    fun selectSupplier(supplier: ShoppingCardEntity) {
        // Clearing first keeps at most one supplier, and it stays empty when no product is
        // selected.
        mSelectSupplierList.clear()
        if (mSelectProductList.isNotEmpty()) {
            mSelectSupplierList.add(supplier)
        }
    }

    fun isContain(prod: ShoppingCardProductEntity): Boolean {
        return mSelectProductList.contains(prod)
    }

    fun refreshSelectProd(prod: ShoppingCardProductEntity) {
        if (isContain(prod)) {
            val index = mSelectProductList.indexOf(prod)
            // Swaps in the passed instance at the equal element's position, so later reads such as
            // the total price see its current fields.
            mSelectProductList[index] = prod
        }
    }

    fun getSelectProdCount() = mSelectProductList.size

    fun isAllSelectProd(list: List<ShoppingCardProductEntity>?): Boolean {
        // Off-shelf items are left out, and only counts are compared: 5 items with 1 off shelf and
        // 4 selected gives true. A null list gives false.
        return list?.filter { !it.isOffShelf }?.size == getSelectProdCount()
    }

    fun onAllSelectProd(list: MutableList<ShoppingCardProductEntity>) {
        // Replaces the selection wholesale; the isSelected flags of the given items are not
        // changed here.
        mSelectProductList.clear()
        mSelectProductList.addAll(list)
    }

    fun refreshSelectProd(list: MutableList<ShoppingCardProductEntity>) {
        // Matches by productId, marks the incoming item selected and puts it at the old index;
        // items not already selected are never added.
        mSelectProductList.forEachIndexed { index: Int, shoppingCardProductEntity: ShoppingCardProductEntity ->
            list.forEach {
                if (it.productId == shoppingCardProductEntity.productId) {
                    it.isSelected = true
                    mSelectProductList[index] = it
                }
            }
        }
    }

    /**
     * 删除选中的商品
     */
    fun deleteSelectProd(prod: ShoppingCardProductEntity): Boolean {
        if (mSelectProductList.contains(prod)) {
            val remove = mSelectProductList.remove(prod)
            //删除之后集合为空时，清空选中的供应商
            if (mSelectProductList.isEmpty()) {
                mSelectSupplierList.clear()
            }
            return remove
        }
        return false
    }

    /**
     * 清空选中的商品
     */
    fun cleanSelectProd() {
        // Unlike cleanAll, this leaves the selected supplier in place.
        mSelectProductList.clear()
    }

    /**
     * 清空数据
     */
    fun cleanAll() {
        cleanSelectProd()
        mSelectSupplierList.clear()
    }

    /**
     * 根据购买数量选中对应的阶梯价格
     * @param stepPriceList List<PriceQuantityRange>?
     * @param number BigInteger
     * @return PriceQuantityRange
     */
    fun checkStepPrice(
        stepPriceList: List<PriceQuantityRange>?,
        number: BigInteger
    ): PriceQuantityRange {
        // Placeholder returned, flagged as selected, for a null or empty list or for a quantity
        // between two tiers that touches neither.
        var stepPriceCachePrice = PriceQuantityRange("0", "0", "0")
        if (!stepPriceList.isNullOrEmpty()) {
            // Every tier is unselected first, so only the returned one ends up flagged.
            stepPriceList.forEach {
                it.isSelected = false
            }
            val currentStep = stepPriceList.firstOrNull()?.start.toBigInteger()
            // With tiers 1–9, 10–49 and 50–99, a quantity of 0 takes the first tier, 30 takes the
            // middle one and 200 takes the last one.
            if (number < currentStep) {
                stepPriceCachePrice = stepPriceList.first()
            } else {
                val currentEnd = stepPriceList.lastOrNull()?.end.toBigInteger()
                if (number <= currentEnd) {
                    for (step in stepPriceList) {
                        val start = step.start.toBigInteger()
                        val end = step.end.toBigInteger()
                        if (start <= number && number <= end) {
                            stepPriceCachePrice = step
                            break
                        }
                    }
                } else {
                    stepPriceCachePrice = stepPriceList.last()
                }
            }
        }
        stepPriceCachePrice.isSelected = true
        return stepPriceCachePrice
    }
}
