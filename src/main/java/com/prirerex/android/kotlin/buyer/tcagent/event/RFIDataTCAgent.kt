/*
 * Carries a caller-chosen event ID, exposed as the public tcAgentID, and always has an empty
 * description. The companion lists string constants that can be passed as that ID. pageStart is
 * separate from the event path. It calls TCAgent.onPageStart directly with the given context and
 * key, without creating an instance.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

import android.content.Context
import com.prirerex.android.buyer.tcagent.BaseTCAgent
import com.tendcloud.tenddata.TCAgent

class RFIDataTCAgent(val tcAgentID: String) : BaseTCAgent() {
    companion object {
        const val RFQ_compare = "RFQ_compare"
        const val RFQ_select = "RFQ_select"
        const val SPL_Inquiring_List = "SPL_Inquiring_List"
        const val SPL_Favorite = "SPL_Favorite"
        const val Empty_SPL_Favorite = "Empty_SPL_Favorite"
        const val Inquiring_List = "Inquiring_List"
        const val PP_Favorite = "PP Favorite"
        const val Empty_PP_Favorite = "Empty_PP_Favorite"
        const val One_few_RFI_Form = "1_few_RFI_Form"
        const val One_few_SPL_RFI_Form = "1_few_SPL_RFI_Form"

        @JvmStatic
        fun pageStart(context: Context, key: String) {
            TCAgent.onPageStart(context, key)
        }
    }

    override fun getTCAgentEventID(): String {
        return tcAgentID
    }

    override fun getTCAgentEventDesc(): String {
        return ""
    }
}
