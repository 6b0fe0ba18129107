/*
 * A parameterless factory that returns a new, empty AssistantVisitPlanFilterAdapter on each call,
 * for code that takes an adapter-producing function.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.AssistantVisitPlanFilterAdapter

internal object SupplierNoteFragmentMFilterAdapterFactory :
    () -> AssistantVisitPlanFilterAdapter {
    override fun invoke(): AssistantVisitPlanFilterAdapter {
        return AssistantVisitPlanFilterAdapter()
    }
}
