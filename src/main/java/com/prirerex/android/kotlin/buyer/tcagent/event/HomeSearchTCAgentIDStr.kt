/*
 * Fixed event ID strings with no behaviour of their own. The mix of underscores, spaces and case
 * is part of each value, so editing one changes the ID handed to the tracking agents.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

object HomeSearchTCAgentIDStr {
    const val KWS_FILTER_PRODUCT_PRICE_USE = "KWS_Filter_product_price_use"
    const val KWS_FILTER_EXHIBITOR_PRICE_USE = "KWS_Filter_exhibitor_price_use"
    const val KWS_SIMILAR="KWS_similar"
    const val KWS_SAVED_PRODUCT="KWS_saved product"
    const val KWS_PRESS_PP="KWS_press PP"
    const val KWS_SAVE_PRODUCT="KWS_save product"
    const val ADD_TO_RFI_LIST="add_to RFI list"
    const val RFI_LIST_FULL="RFI list_full"
    const val RFI_LIST_DELETE="RFI list_delete"
    const val ADDED_TO_RFI_LIST="added to RFI list"
    const val RFI_LIST_CTA="RFI list CTA"
    const val INQUIRE_LIST_ICON="inquire list icon"
}
