/*
 * Shows a full-width dialog, anchored to the bottom of the screen, that lists first-level
 * categories in a four-column grid and reports which one the user tapped. The companion show()
 * puts the list into the fragment arguments and stores the click callback on the new instance
 * before showing it. onViewCreated reads the list back through the argument delegate, fills the
 * adapter, and wires up the close button and item taps. A tap passes the adapter position to the
 * callback and then dismisses the dialog. onStart resizes the window each time the dialog becomes
 * visible.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.fragment

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.example.ktbaselib.R
import com.example.ktbaselib.ext.argument
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.databinding.FragmentAllCategoriesSelectBinding
import com.prirerex.android.kotlin.buyer.ui.categories.adapter.AllCategoriesSelectAdapter
import com.prirerex.android.kotlin.buyer.ui.categories.entity.ProductCategoryData

class AllCategoriesSelectDialog : DialogFragment() {

    private lateinit var mViewBinding: FragmentAllCategoriesSelectBinding
    /**
     * Read from the arguments written by show(); emptyList() is the fallback handed to the
     * delegate, and it leaves the grid empty.
     */
    private val mL1Categories: List<ProductCategoryData> by argument(EXTRA_L1_CATEGORIES, emptyList())
    /**
     * Held only on this instance, not in the arguments, so an instance rebuilt by the system has
     * it null; the safe call then lets a tap simply dismiss.
     */
    private var mOnItemClickCallback: ((l1Position: Int) -> Unit)? = null
    private val mAdapter by lazy { AllCategoriesSelectAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here in onCreate, before the dialog is built, for the animation
        // style to apply.
        setStyle(STYLE_NORMAL, R.style.BaseDialogAnim)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mViewBinding = FragmentAllCategoriesSelectBinding.inflate(
            inflater,
            container,
            false
        )
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.run {
            closeImg.setOnClickListener {
                dismiss()
            }
            rvCategories.run {
                layoutManager = GridLayoutManager(
                    requireContext(),
                    4
                )
                val itemDecoration = SpaceItemDecoration().apply {
                    setSpanCount(4)
                    setVerticalSpacing(20)
                    setHorizontalSpacing(10)
                }
                addItemDecoration(itemDecoration)
            }
            // The position equals the index in mL1Categories because the adapter receives the list
            // in the same order; for example, tapping the third tile passes 2.
            mAdapter.setOnItemClickListener { _, _, position ->
                mOnItemClickCallback?.invoke(position)
                dismiss()
            }
            // toMutableList() gives the adapter its own copy, so changes the adapter makes never
            // reach the argument list.
            mAdapter.setNewInstance(mL1Categories.toMutableList())
            rvCategories.adapter = mAdapter
        }
    }

    override fun onStart() {
        super.onStart()
        // Show the dialog full width, anchored to the bottom of the screen
        val window: Window? = dialog!!.window
        // Clearing the decor view padding lets the MATCH_PARENT width set below reach the screen
        // edges.
        window?.decorView?.setPadding(
            0, 0, 0, 0
        )
        val windowParams: WindowManager.LayoutParams = WindowManager.LayoutParams()
        // Copying the current attributes first keeps every setting other than width, height and
        // gravity as it was.
        windowParams.copyFrom(window?.attributes)
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.BOTTOM
        dialog?.window?.attributes = windowParams
        dialog!!.setCanceledOnTouchOutside(true)
        dialog!!.setCancelable(true)
        isCancelable = true
    }

    companion object {
        private const val EXTRA_L1_CATEGORIES = "extra_l1_categories"
        fun show(
            fragmentManager: FragmentManager,
            l1Categories: ArrayList<ProductCategoryData>,
            onItemClick: (l1Position: Int) -> Unit,
        ) {
            AllCategoriesSelectDialog().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(EXTRA_L1_CATEGORIES, l1Categories)
                }
                mOnItemClickCallback = onItemClick
            }.show(fragmentManager, "AllCategoriesSelectDialog")
        }
    }

}
