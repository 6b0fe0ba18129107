/*
 * Holds one shopping-cart product, filled from JSON by Gson through the SerializedName keys, and
 * passed between Android components as a hand-written Parcelable. The optional and selected flags
 * are kept as "y"/"n" strings and turned into Booleans only by the setters and the is-checks.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order,
 * because the parcel carries no field names.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp

import android.os.Parcel
import android.os.Parcelable
import com.example.ktbaselib.ext.BooleanExt
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.prirerex.android.kotlin.buyer.ui.order.model.GradientPricesItem
import com.google.gson.annotations.SerializedName
import java.math.BigInteger

data class ShoppingCartProductListItem(
    @SerializedName("productImageUrl")
    val productImageUrl: String = "",
    @SerializedName("supplierId")
    val supplierId: String = "",
    @SerializedName("productId")
    val productId: String = "",
    @SerializedName("onlineFlag")                           // y 可以购买 n 不可购买
    val onlineFlag: String = "",
    @SerializedName("productName")
    val productName: String = "",
    @SerializedName("lupdateDate")
    val lupdateDate: String = "",
    @SerializedName("orderUom")
    val orderUom: String = "",
    @SerializedName("productRangePriceList")
    val productRangePriceList: MutableList<GradientPricesItem>?,
    @SerializedName("modelNumber")
    val modelNumber: String = "",
    @SerializedName("minOrderQuantity")
    val minOrderQuantity: BigInteger = BigInteger("1"),
    @SerializedName("productQty")
    val productQty: BigInteger = BigInteger("1"),
    private var _isOptional: String = "y",
    private var _isSelected: String = "n"
) : Parcelable {

    /**
     * These two are body properties, not constructor ones, so they are left out of equals,
     * hashCode, copy and the parcel, and come back null after createFromParcel.
     */
    var currentGradientPrices: GradientPricesItem? = null
    var purchaseQuantity : BigInteger? = null       // 购买数量

    /**
     * The match ignores case, so "Y" also counts; the default empty string and any other value
     * give false.
     */
    fun isOnlineFlag(): Boolean = onlineFlag.equals("y", true)

    /**
     *  购买数

    @param number

    @Return true: 不符合起焦

     */
    fun checkPurchaseMax(number:BigInteger)  = number < minOrderQuantity

    /**
     * True becomes WithData("y") and false becomes Otherwise, which the when turns into "n". The
     * WithData branch casts the data back to String, which holds because only "y" is ever wrapped.
     */
    fun setOptional(isOptional: Boolean) {
        val ext: BooleanExt<String> = if (isOptional) WithData("y") else Otherwise
        _isOptional = when (ext) {
            is Otherwise -> "n"
            is WithData<*> -> ext.data as String
        }

    }

    /**
     * Same mapping as setOptional: true stores "y" and false stores "n".
     */
    fun setSelected(isSelected: Boolean) {
        val ext: BooleanExt<String> = if (isSelected) WithData("y") else Otherwise
        _isSelected = when (ext) {
            is Otherwise -> "n"
            is WithData<*> -> ext.data as String
        }
    }

    /**
     * The constructor default "y" makes a new item optional, and the default "n" makes it
     * unselected.
     */
    fun isOptional() = "y".equals(_isOptional, true)

    fun isSelected() = "y".equals(_isSelected, true)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here is matched by a read at the same position in createFromParcel; adding,
     * removing or reordering a field in one place breaks the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.productImageUrl)
        parcel.writeString(this.supplierId)
        parcel.writeString(this.productId)
        parcel.writeString(this.onlineFlag)
        parcel.writeString(this.productName)
        parcel.writeString(this.lupdateDate)
        parcel.writeString(this.orderUom)
        // A 0/1 marker keeps a null list apart from an empty one: null writes just 0, while an
        // empty list writes 1 and then a size of 0.
        if (this.productRangePriceList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.productRangePriceList!!.size)

            for (item in this.productRangePriceList!!) {
                item.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(this.modelNumber)
        // BigInteger quantities go through Java serialization and are cast back to BigInteger on
        // read.
        parcel.writeSerializable(this.minOrderQuantity)
        parcel.writeSerializable(this.productQty)
        parcel.writeString(this._isOptional)
        parcel.writeString(this._isSelected)
    }

    companion object CREATOR : Parcelable.Creator<ShoppingCartProductListItem> {
        override fun createFromParcel(parcel: Parcel): ShoppingCartProductListItem {

            // The !! holds because every String field written above is non-null.
            val productImageUrl = parcel.readString()!!
            val supplierId = parcel.readString()!!
            val productId = parcel.readString()!!
            val onlineFlag = parcel.readString()!!
            val productName = parcel.readString()!!
            val lupdateDate = parcel.readString()!!
            val orderUom = parcel.readString()!!
            var productRangePriceList: MutableList<GradientPricesItem>? = null

            // Reads the marker written by writeToParcel; 0 leaves the list null.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                productRangePriceList = java.util.ArrayList(size)

                for (index in 0 until size) {
                    // Each element is read with GradientPricesItem's own CREATOR, so this depends
                    // on it matching item.writeToParcel.
                    productRangePriceList.add(GradientPricesItem.CREATOR.createFromParcel(parcel))
                }
            }

            val modelNumber = parcel.readString()!!
            val minOrderQuantity = parcel.readSerializable() as BigInteger
            val productQty = parcel.readSerializable() as BigInteger
            val _isOptional = parcel.readString()!!
            val _isSelected = parcel.readString()!!
            // The arguments are positional and must follow the primary constructor's order.
            return ShoppingCartProductListItem(
                productImageUrl,
                supplierId,
                productId,
                onlineFlag,
                productName,
                lupdateDate,
                orderUom,
                productRangePriceList,
                modelNumber,
                minOrderQuantity,
                productQty,
                _isOptional,
                _isSelected
            )


        }

        override fun newArray(size: Int): Array<ShoppingCartProductListItem?> {
            return arrayOfNulls(size)
        }
    }
}
