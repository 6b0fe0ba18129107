/*
 * Holds string event IDs for scan actions and, from SCAN_SPL_EXP_ERR on, for scan error cases;
 * each value is used exactly as written, including its spaces and mixed case.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

object ScanTCAgentEventID {
    const val SCAN_PP = "Scan_PP"
    const val SCAN_SUPPLIER = "Scan_Supplier"
    const val SCAN_LIGHT = "Scan_light"
    const val SCAN_ALBUM = "Scan_album"
    const val SCAN_EBADGE_ICON = "Scan_ebadge icon"
    const val SCAN_EBADGE = "Scan_ebadge"
    const val SCAN_OWN_EBADGE = "Scan_own ebadge"

    const val SCAN_SPL_EXP_ERR = "Scan_spl exp err"
    const val SCAN_EBG_EXP_ERR = "Scan_ebg exp err"
    const val SCAN_PP_EXP_ERR = "Scan_pp exp err"
    const val SCAN_EXT_ITM_ERR = "Scan_ext itm err"
    const val SCAN_NET_ERR = "Scan_net err"

}
