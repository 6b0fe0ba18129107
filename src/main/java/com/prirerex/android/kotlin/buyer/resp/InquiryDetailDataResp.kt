/*
 * Wraps an inquiry detail response for parceling: an optional company, an optional list of
 * InquiryDetail, a required InquiryDetailVO and a reply flag. Each nullable field is preceded by
 * an int marker, 0 for absent and 1 for present. The constructor checks that marker before reading
 * any payload, so both sides must stay in the same order.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcel
import android.os.Parcelable

data class InquiryDetailDataResp(
    val companyModel: CompanyModel?,
    val inquiryDetailList: List<InquiryDetail>?,
    val inquiryDetailVO: InquiryDetailVO,
    val replyFlag: Boolean
) : Parcelable {
    /**
     * Reads the presence marker before each optional field. The VO has no marker and is read
     * directly, and the reply flag comes last.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            CompanyModel.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else {
            ArrayList<InquiryDetail>().apply {
                repeat(parcel.readInt()) { add(InquiryDetail.CREATOR.createFromParcel(parcel)) }
            }
        }, InquiryDetailVO(parcel),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If the company is null, only 0 is written and nothing else follows for that field.
        parcel.writeInt(if (companyModel == null) 0 else 1)
        companyModel?.writeToParcel(parcel, flags)
        parcel.writeInt(if (inquiryDetailList == null) 0 else 1)
        // A non-null list writes marker, size, then its items. An empty list gives 1, 0, and a
        // null list gives just 0, so the two stay distinct.
        inquiryDetailList?.run {
            parcel.writeInt(size)
            forEach { it.writeToParcel(parcel, flags) }
        }
        inquiryDetailVO.writeToParcel(parcel, flags)
        // The Boolean is stored as an int, and any nonzero value reads back as true.
        parcel.writeInt(if (replyFlag) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InquiryDetailDataResp> {
        override fun createFromParcel(parcel: Parcel): InquiryDetailDataResp {
            return InquiryDetailDataResp(parcel)
        }

        override fun newArray(size: Int): Array<InquiryDetailDataResp?> {
            return arrayOfNulls(size)
        }
    }
}
