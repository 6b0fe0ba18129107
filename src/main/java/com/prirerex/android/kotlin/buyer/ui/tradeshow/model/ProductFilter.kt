/*
 * Packs a product filter selection into an Android Parcel and rebuilds it from one. writeToParcel
 * writes the two lists, each as a size followed by its elements, and then the three single
 * objects; CREATOR.createFromParcel reads them back in the same order. Each element is written and
 * read by its own class's methods, with no type marker between them, so the field order and
 * element types in the two methods must stay in step.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProductFilter(
    val categoryList: ArrayList<CategoryData>,
    val productAttribute: ArrayList<VerifiedBusinessType>,
    val verifiedBusinessType: VerifiedBusinessType,
    val supplierLocation: SupplierLocation,
    val verifiedProductCertificates: VerifiedBusinessType
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductFilter> {

            override fun createFromParcel(parcel: Parcel): ProductFilter {
                val categoryList = ArrayList<CategoryData>()
                // The count written before the list tells how many CategoryData records follow. A
                // stored 2 reads two records in turn, and a stored 0 gives an empty list.
                val countCategoryList = parcel.readInt()

                for (index in 0 until countCategoryList) {
                    categoryList.add(CategoryData.CREATOR.createFromParcel(parcel))
                }

                val productAttribute = ArrayList<VerifiedBusinessType>()
                val countProductAttributeList = parcel.readInt()

                for (index in 0 until countProductAttributeList) {
                    // parcelableCreator finds the creator of VerifiedBusinessType. Each attribute
                    // is read in place straight after the previous one.
                    productAttribute.add(parcelableCreator<VerifiedBusinessType>().createFromParcel(parcel))
                }

                return ProductFilter(
                    categoryList = categoryList,
                    productAttribute = productAttribute,
                    verifiedBusinessType = parcelableCreator<VerifiedBusinessType>().createFromParcel(parcel),
                    supplierLocation = SupplierLocation.CREATOR.createFromParcel(parcel),
                    verifiedProductCertificates = parcelableCreator<VerifiedBusinessType>().createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<ProductFilter?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list's size is written before its elements so the reader knows how many to take.
        // Moving any write here without the matching read in createFromParcel would make every
        // later field read the wrong bytes.
        dest.writeInt(this.categoryList.size)
        this.categoryList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(this.productAttribute.size)
        this.productAttribute.forEach {
            it.writeToParcel(dest, flags)
        }
        this.verifiedBusinessType.writeToParcel(dest, flags)
        this.supplierLocation.writeToParcel(dest, flags)
        this.verifiedProductCertificates.writeToParcel(dest, flags)
    }


}
