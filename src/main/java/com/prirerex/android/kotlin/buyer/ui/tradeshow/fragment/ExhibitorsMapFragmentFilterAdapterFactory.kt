/*
 * Builds a new ExhibitorMapFilterAdapter on every invoke call, so the object acts as a no-argument
 * factory function.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.ExhibitorMapFilterAdapter

private object ExhibitorsMapFragmentFilterAdapterFactory : Function0<ExhibitorMapFilterAdapter> {
    override fun invoke(): ExhibitorMapFilterAdapter = ExhibitorMapFilterAdapter()
}
