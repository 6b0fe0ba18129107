/*
 * Displays a list of strings from which the user picks one. The inflated layout supplies a list
 * and a background frame. onFinishInflate attaches the adapter, divider, height cap and listeners.
 * A row tap reports the string to the listener, marks it as selected and hides the view, and a
 * touch on the background also hides it. setListInfo feeds the entries and an optional preselected
 * value into the shared adapter.
 */
package com.prirerex.android.buyer.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.initV
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.MyDividerItemDecoration

class TypeSelectView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, attrs, defStyleAttr) {


    interface OnTypeSelectListener {
        fun onItemClick(selectType: String)
    }

    private var mOnTypeSelectListener: OnTypeSelectListener? = null
    private val rvCertificateType: RecyclerView by lazy { findViewById(R.id.rvCertificateType) }
    private val rootBg: FrameLayout by lazy { findViewById(R.id.popFlSelect) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_select_certificate, this, true)
    }

    fun setOnTypeSelectListener(onTypeSelectListener: OnTypeSelectListener?) {
        mOnTypeSelectListener = onTypeSelectListener
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    /**
     * Lazy, so setListInfo and initView share one adapter whichever of them touches it first.
     */
    private val mAdapter: SimpleCerTypeAdapter by lazy { SimpleCerTypeAdapter() }

    private fun initView() {
        val divider = MyDividerItemDecoration(getContext(), RecyclerView.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.divider_item_drawble_padding)!!
        divider.setDrawable(dividerDrawable)
        rvCertificateType.initV(divider)
        setMaxRecycleViewHeight(rvCertificateType)
        rvCertificateType.adapter = mAdapter
        // The listener is told before the selection mark is updated and before the view is hidden.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val type = adapter.getItem(position) as String
            if (mOnTypeSelectListener != null) mOnTypeSelectListener!!.onItemClick(type)
            mAdapter.selectType = type
            // Every row is rebound so that the previously selected row loses its check icon.
            mAdapter.notifyDataSetChanged()
            visibility = GONE
        }
        // Any touch on the background hides the view, and returning true consumes the event so
        // nothing underneath receives it.
        rootBg.setOnTouchListener { _, _ ->
            visibility = GONE
            performClick()
            true
        }
    }

    class SimpleCerTypeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_simple_cer) {
        var selectType = ""

        override fun convert(helper: BaseViewHolder, item: String) {
            val tvType = helper.getView<TextView>(R.id.tvType)
            helper.setText(R.id.tvType, item)
            // Both branches set a background because row views are reused; the last row gets the
            // rounded-bottom drawable and every other row gets plain white.
            if (helper.adapterPosition == itemCount - 1) {
                helper.itemView.setBackgroundResource(R.drawable.bg_bottom_fillet_left_right_8)
            } else {
                helper.itemView.setBackgroundResource(R.color.white)
            }
            // Rows are matched to the selection by string equality, so duplicate entries would all
            // appear checked.
            if (item != selectType) {
                tvType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tvType.setTextColor(helper.itemView.resources.getColor(R.color.color_2D2D2D))
            } else {
                tvType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        helper.itemView.resources.getDrawable(R.mipmap.icon_check), null)
                tvType.setTextColor(helper.itemView.resources.getColor(R.color.color_E72528))
            }
        }
    }

    /**
     * addData appends to existing entries, so a second call adds to the list instead of replacing
     * it. A null defaultType keeps the current selection.
     */
    fun setListInfo(list: ArrayList<String>, defaultType: String?) {
        mAdapter.addData(list)
        if (defaultType != null) {
            mAdapter.selectType = defaultType
        }
    }

    // Caps the list height at half the screen height after the first layout.
    private fun setMaxRecycleViewHeight(recyclerView: RecyclerView) {
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val layoutParams = recyclerView.layoutParams
                // Removed on the first callback, so the cap is computed only once, from the first
                // layout.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val screenHeight = DisplayUtil.getScreenHeight()
                val maxHeight = screenHeight / 2
                // For example, with a screen height of 2000 the cap is 1000: a list measured at
                // 1400 is fixed at 1000 and scrolls, while one at 600 stays fixed at 600 even if
                // more data arrives later.
                if (recyclerView.height < maxHeight) {
                    layoutParams.height = recyclerView.height
                } else {
                    layoutParams.height = maxHeight
                }
                recyclerView.layoutParams = layoutParams
            }
        })
    }
}
