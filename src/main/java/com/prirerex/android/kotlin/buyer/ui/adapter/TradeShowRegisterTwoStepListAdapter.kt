/*
 * Shows one card per trade show with its name, its logo and a nested vertical list of its
 * sub-product categories. convert prepares the nested RecyclerView and then passes the entity to
 * setCategoryListAdapter. That method fills the child adapter and makes item taps toggle isSelect
 * and report the show's tsId and the category through block. It also adds a footer that switches
 * between the first four categories and the full list. Row views are recycled, so the child
 * adapter's footer, click listener and data are reset on every bind.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.model.CategoryEntity
import com.prirerex.android.kotlin.buyer.model.TradeShowRegisterTwoEntity

/**
 * @Desc: Trade Show Register Two Step List Adapter
 */
class TradeShowRegisterTwoStepListAdapter(private val block: (String, CategoryEntity) -> Unit) : BaseQuickAdapter<TradeShowRegisterTwoEntity, BaseViewHolder>(R.layout.item_trade_show_register_two_list) {

    override fun convert(helper: BaseViewHolder, item: TradeShowRegisterTwoEntity) {
        helper?.let {
            val mCategoryListView = helper.getView<RecyclerView>(R.id.tdsRTwoItemChildRlv)
            // A new LinearLayoutManager is attached on each bind, even when the recycled view
            // already has one.
            mCategoryListView.layoutManager = LinearLayoutManager(helper.itemView.context)
            mCategoryListView.setHasFixedSize(true)
            // recycled item views already carry the divider
            if (mCategoryListView.itemDecorationCount == 0) {
                // Guarded by the count check above, so each nested list gets exactly one divider
                // no matter how often it is rebound.
                mCategoryListView.addItemDecoration(MyDividerItemDecoration(mCategoryListView.context, DividerItemDecoration.VERTICAL).apply {
                    setDrawable(mCategoryListView.resources.getDrawable(R.drawable.divider_item_drawble_eeeeee, null))
                })
            }
            // The child adapter is created once per row view and then reused;
            // setCategoryListAdapter only acts when the adapter casts to this type.
            if (mCategoryListView.adapter == null) {
                mCategoryListView.adapter = TradeShowRegisterTwoStepCategoryListAdapter()
            }
            item?.let {
                it.let {
                    helper.setText(R.id.tdsRTwoItemTvTradeShowName, item.tsName)
                    val ivPor = helper.getView<ImageView>(R.id.tdsRTwoItemIvLogo)
                    ImageLoader.get().display(ivPor, item.tslogoUrl, com.example.gsdb.R.mipmap.ic_error, com.example.gsdb.R.mipmap.ic_error)
                    setCategoryListAdapter(item, mCategoryListView)
                }
            }
        }
    }

    /**
     * Either argument being null leaves the nested list unchanged.
     */
    private fun setCategoryListAdapter(item: TradeShowRegisterTwoEntity?, mCategoryListView: RecyclerView?) {
        item?.let {
            mCategoryListView?.let {
                (mCategoryListView.adapter as? TradeShowRegisterTwoStepCategoryListAdapter)?.run {
                    // Clears any footer left from the previous item so a recycled view never shows
                    // a stale More/Less toggle.
                    removeAllFooterView()
                    if (item.subProductList != null && item.subProductList!!.size > 0) {
                        item.subProductList?.let {
                            // The tap position indexes the full subProductList. When collapsed,
                            // the shown data is the first four items of that same list, so
                            // positions 0 to 3 point at the same entities.
                            setOnItemClickListener { _, _, position ->
                                it[position].isSelect = !it[position].isSelect
                                notifyItemChanged(position)
                                // callback
                                block(item.tsId, it[position])
                            }
                            // The list collapses only when both limits hold: six categories in a
                            // list of two shows gives four rows plus a footer, while six
                            // categories with a single show gives all six rows and no footer.
                            if (it.size > 4 && this@TradeShowRegisterTwoStepListAdapter.data.size > 1) {
                                val footerView = View.inflate(mCategoryListView.context, R.layout.item_trade_show_register_two_child_more_list, null)
                                footerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(48f))
                                // subList is a view over the original list, so a selection toggled
                                // while collapsed is still set after expanding.
                                setNewData(it.subList(0, 4))
                                // 展开->收起切换显示状态
                                addFooterView(footerView)
                                val tvMore = footerView.findViewById<TextView>(R.id.tdsRTwoItemChildItemTvMore)
                                val ivMore = footerView.findViewById<ImageView>(R.id.tdsRTwoItemChildItemIvMore)
                                tvMore.text = "More in ${item.tsName}"
                                footerView.setOnClickListener { _ ->
                                    // ignore rapid repeated taps
                                    if (!KtBaseAppUtil.isFastDoubleClick()) {
                                        // The shown size decides the state. Four or fewer means
                                        // collapsed, so a six-item list expands to all six and the
                                        // label turns to View Less; otherwise it collapses back to
                                        // four.
                                        if (this@run.data.size <= 4) {
                                            tvMore.text = "View Less"
                                            ivMore.setImageResource(R.mipmap.ic_up_blue)
                                            this@run.setNewData(it)
                                        } else {
                                            ivMore.setImageResource(R.mipmap.ic_down_blue)
                                            tvMore.text = "More in ${item.tsName}"
                                            this@run.setNewData(it.subList(0, 4))
                                        }
                                    }
                                }
                            } else {
                                setNewData(it)
                            }
                        }
                    } else {
                        // With no categories, the listener and data are cleared so a recycled row
                        // shows an empty list and cannot fire clicks for a previous show.
                        setOnItemClickListener(null)
                        setNewData(null)
                    }
                }
            }
        }
    }
}
