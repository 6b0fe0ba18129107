package com.prirerex.android.baselib.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical LinearLayoutManager that survives the data changing under a running layout pass
 * (RecyclerView's "Inconsistency detected" IndexOutOfBoundsException): that pass is dropped and
 * the next one lays out the current data.
 */
class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            android.util.Log.w("CustomLinearLayoutManager", "layout skipped: $e")
        }
    }
}
