/*
 * Lists inquiry entry points, each constant carrying a type string that getInquiryPath matches
 * against incoming values. The enum is also Parcelable, so a constant can be passed between
 * Android components inside a Parcel. Parcelling goes through the constant's name, not its type:
 * writeToParcel stores the name and createFromParcel resolves it with valueOf, keeping both sides
 * paired.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.os.Parcel
import android.os.Parcelable

/**
 * The type can differ from the constant name (RFICTA_M_APP_MostPop_PP_AND carries
 * RFICTA_M_APP_MP_PP_AND), and several constants share one type value, so a lookup by type returns
 * the earliest declared of them.
 */
enum class InquiryPathType(var type: String) : Parcelable {

    RFICTA_M_APP_PP_RECOMM_AND("RFICTA_M_APP_PP_RECOMM_AND"),
    RFICTA_M_APP_SUPP_RECOMM_AND("RFICTA_M_APP_SUPP_RECOMM_AND"),
    RFICTA_M_APP_CART_AND("RFICTA_M_APP_CART_AND"),
    RFICTA_M_APP_PP_AND("RFICTA_M_APP_PP_AND"),
    RFICTA_M_APP_LIVE_HP_PP_AND("RFICTA_M_APP_LIVE_HP_PP_AND"),
    RFICTA_M_APP_PP_ADPOS_AND("RFICTA_M_APP_PP_ADPOS_AND"),
    RFICTA_M_APP_SP_AND("RFICTA_M_APP_SP_AND"),
    RFICTA_M_APP_PA_PP_AND("RFICTA_M_APP_PA_PP_AND"),
    RFICTA_APP_RFI_SUCCESS_PAGE_BUYER_INTERESTED_IN_AND("RFICTA_APP_RFI_Success_Page_Buyer_Interested_In_AND"),
    RFICTA_APP_HPA_HOTPROD_AND("RFICTA_APP_HPA_HotProd_AND"),
    RFICTA_M_APP_MostPop_PP_AND("RFICTA_M_APP_MP_PP_AND"),
    RFICTA_M_APP_MP_LP_AND("RFICTA_M_APP_MP_LP_AND"),
    RFICTA_M_H5_CLICK(""),
    RFICTA_M_APP_FAVE_Prod_AND("RFICTA_M_APP_FAVE_Prod_AND"),
    RFICTA_APP_ALLCAT_DDL2_AND("RFICTA_APP_ALLCAT_DDL2_AND"),
    RFICTA_APP_ALLCAT_DDL3_AND("RFICTA_APP_ALLCAT_DDL3_AND"),
    RFICTA_M_APP_Discover_HP_PP_SKC_AND("RFICTA_M_APP_Discover_HP_PP_SKC_AND"),
    RFICTA_M_APP_Discover_BC_PP_SKC_AND("RFICTA_M_APP_Discover_BC_PP_SKC_AND"),
    RFICTA_M_APP_Discover_HP_PP_Video_AND("RFICTA_M_APP_Discover_HP_PP_Video_AND"),
    RFICTA_M_APP_Discover_HP_SP_Video_AND("RFICTA_M_APP_Discover_HP_SP_Video_AND"),
    RFICTA_M_APP_Discover_BC_PP_Video_AND("RFICTA_M_APP_Discover_BC_PP_Video_AND"),
    RFICTA_M_APP_Discover_BC_SP_Video_AND("RFICTA_M_APP_Discover_BC_SP_Video_AND"),
    RFICTA_APP_ShowGeine_AND("RFICTA_APP_ShowGeine_AND"),
    RFICTA_APP_LSE_Video_MainProduct_AND("RFICTA_APP_LSE_Video_MainProduct_AND"),
    RFICTA_APP_PE_Video_MainProduct_AND("RFICTA_APP_PE_Video_MainProduct_AND"),
    BUYER_ORIENTATION_CORNER_RFI_NAME(""),
    BUYER_ORIENTATION_CORNER_RFQ_NAME(""),
    BUYER_ORIENTATION_CORNER_ORDER_NAME(""),
    RFICTA_APP_Message_Logged_Out_You_May_Like_AND("RFICTA_APP_Message_Logged_Out_You_May_Like_AND"),
    RFICTA_APP_Message_Logged_In_You_May_Like_AND("RFICTA_APP_Message_Logged_In_You_May_Like_AND");



    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android reads to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<InquiryPathType> {
        // The parcel holds the constant's name, as written by writeToParcel.
        override fun createFromParcel(parcel: Parcel): InquiryPathType {
            // valueOf throws IllegalArgumentException when the string names no constant, and the
            // !! throws when the parcel held null.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InquiryPathType?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nothing here holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the name is written, so a changed value of the mutable type is not carried across;
        // the reader gets the declared value back.
        parcel.writeString(name)
    }
}
