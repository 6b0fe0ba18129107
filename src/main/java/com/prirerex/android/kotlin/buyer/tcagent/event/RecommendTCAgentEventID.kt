/*
 * Two fixed event ID strings, used verbatim. Nothing here replaces the <TradeshowName> text.
 */
package com.prirerex.android.kotlin.buyer.tcagent.event

object RecommendTCAgentEventID{
    const val OS_RECOMMEDED_MENU = "OS_Recommeded_Menu"
    const val OS_RECOMMEDED_TAG = "OS_Recommeded_<TradeshowName>_Tag"
}
