/*
 * A CoordinatorLayout behavior that keeps its child invisible while a RecyclerView sibling's top
 * sits more than 44dp below the parent's top. The child becomes visible once that top reaches the
 * 44dp line or moves above it.
 */
package com.prirerex.android.kotlin.buyer.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.LogUtil

class ReadyOrderTabLayoutBehavior (
    context: Context?,
    attrs: AttributeSet?
) : CoordinatorLayout.Behavior<View>(context, attrs) {

    //和哪一个view进行联动
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is RecyclerView
    }

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {

        LogUtil.v("dependency", "${dependency.top}")

        // At 3x density 44dp is 132px, so a top of 200px hides the child and a top of 132px or
        // less shows it. Returning true tells CoordinatorLayout that the child changed.
        if (dependency.top - DisplayUtil.dpToPx(44f) > 0) {
            child.visibility = View.INVISIBLE
        } else {
            child.visibility = View.VISIBLE
        }

        return true
    }
}
