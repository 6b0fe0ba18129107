/*
 * Hands the scan-now action to the fragment's checkCameraAuthority and does nothing else.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

private class ExhibitorsMapScanNowAction(
    private val fragment: ExhibitorsMapFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.checkCameraAuthority()
    }
}
