package com.prirerex.android.kotlin.buyer.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigInteger

@JsonClass(generateAdapter = true)
data class ShoppingCardProductEntity(
    @field:Json(name = "currencyUnit") @param:Json(name = "currencyUnit") val currencyUnit: String?,
    @field:Json(name = "minOrderQuantity") @param:Json(name = "minOrderQuantity") val minOrderQuantity: Int,
    @field:Json(name = "modelNumber") @param:Json(name = "modelNumber") val modelNumber: String,
    @field:Json(name = "orderUom") @param:Json(name = "orderUom") val orderUom: String,
    @field:Json(name = "priceQuantityRange") @param:Json(name = "priceQuantityRange") val priceQuantityRange: List<PriceQuantityRange>?,
    @field:Json(name = "priceRangeArr") @param:Json(name = "priceRangeArr") val priceRangeArr: String?,
    @field:Json(name = "productId") @param:Json(name = "productId") val productId: String,
    @field:Json(name = "productImageUrl") @param:Json(name = "productImageUrl") val productImageUrl: String?,
    @field:Json(name = "productName") @param:Json(name = "productName") val productName: String,
    @field:Json(name = "productQty") @param:Json(name = "productQty") val productQty: BigInteger,
    @field:Json(name = "quantityRangeArr") @param:Json(name = "quantityRangeArr") val quantityRangeArr: String?,
    @field:Json(name = "status") @param:Json(name = "status") val status: String,
    var buyNumber: BigInteger?,
    var currentStepPrice: PriceQuantityRange?
) : Parcelable {
    /**
     * These body properties are not constructor parameters, so equals, hashCode, copy and toString
     * ignore them. writeToParcel does not write them either, so they are false after unparcelling.
     */
    var isSelected = false
    var isEnable = false
    var isPPDetailFirstAddShoppingCardTo = false
    val isOffShelf: Boolean
        get() {
            // An empty or "null" status counts as no status
            var status = ""
            if (this.status.isNotEmpty() && !this.status.equals("null", true)) {
                status = this.status
            }
            // Only "n", in either case, means off shelf. Any other status, including none, gives
            // false.
            return status.equals("n", true)
        }
    /**
     * Fields are read in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side but not the other shifts every later read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val priceQuantityRanges = ArrayList<PriceQuantityRange>(size)
                repeat(size) {
                    priceQuantityRanges.add(PriceQuantityRange.CREATOR.createFromParcel(parcel) as PriceQuantityRange)
                }
                priceQuantityRanges
            } else {
                null
            },
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readSerializable() as BigInteger,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readSerializable() as BigInteger?,
            if (parcel.readInt() != 0) PriceQuantityRange.CREATOR.createFromParcel(parcel) as PriceQuantityRange else null
    )


    /**
     * Describe the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of [.writeToParcel],
     * the return value of this method must include the
     * [.CONTENTS_FILE_DESCRIPTOR] bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     * May be 0 or [.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyUnit)
        dest.writeInt(minOrderQuantity)
        dest.writeString(modelNumber)
        dest.writeString(orderUom)
        // The 0/1 marker comes before the size so the reader can restore null as distinct from an
        // empty list.
        if (priceQuantityRange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(priceQuantityRange.size)
            priceQuantityRange.forEach { it.writeToParcel(dest, 0) }
        }
        dest.writeString(priceRangeArr)
        dest.writeString(productId)
        dest.writeString(productImageUrl)
        dest.writeString(productName)
        dest.writeSerializable(productQty)
        dest.writeString(quantityRangeArr)
        dest.writeString(status)
        dest.writeSerializable(buyNumber)
        // This uses the same null marker as the list, which the constructor checks before creating
        // a PriceQuantityRange.
        if(currentStepPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentStepPrice!!.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShoppingCardProductEntity> {
            override fun createFromParcel(parcel: Parcel): ShoppingCardProductEntity {
                return ShoppingCardProductEntity(parcel)
            }

            override fun newArray(size: Int): Array<ShoppingCardProductEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
