package com.prirerex.android.kotlin.buyer.ui.rfi.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DateUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.resp.DataListResp
import com.prirerex.android.kotlin.buyer.resp.childRenData
import com.prirerex.android.kotlin.buyer.ui.rfi.RFIDetailActivity

/**
 * RFI列表adapter
 */
class RFIListAdapter(data: List<DataListResp>) : BaseMultiItemQuickAdapter<DataListResp, BaseViewHolder>(data.toMutableList()) {
    private var mListener: OnChildItemLongClickListener? = null
    /**
     * Receives the position of a row that was just collapsed.
     */
    var block: ((Int) -> Unit)? = null
    /**
     * Passed unchanged to the detail screen; "All" is used until `setEntryPoint` is called.
     */
    private var mEntryPoint = "All"

    enum class RFiType(val type: Int) {
        SINGLE_RFI(0),
        MULTIPLE_RFI(1)
    }


    init {
        addItemType(RFiType.SINGLE_RFI.type, R.layout.item_rfi_single_list)
        addItemType(RFiType.MULTIPLE_RFI.type, R.layout.item_rfi_multiple_list)
    }

    /**
     * Multiple-type rows run the single-row binding first because their layout also holds the
     * parent header views; an item whose type matches neither value is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: DataListResp) {
        if (holder.itemViewType == RFiType.SINGLE_RFI.type) {
            singleRFIView(holder, item)
        } else if (holder.itemViewType == RFiType.MULTIPLE_RFI.type) {
            singleRFIView(holder, item)
            multipleRFIView(holder, item)
        }
    }

    /**
     * 多条询盘头部
     */
    private fun multipleRFIView(helper: BaseViewHolder, item: DataListResp) {
        val tvViewMore = helper.getView<TextView>(R.id.itemRfiTvViewMoreSupplier)
        val tvViewMoreNumber = helper.getView<TextView>(R.id.itemRfiTvViewMoreNumber)
        val llViewMore = helper.getView<LinearLayout>(R.id.llMoreRfi)
        val clContent = helper.getView<ConstraintLayout>(R.id.clRfiMultipleListItem)
        val rlv = helper.getView<RecyclerView>(R.id.itemRfiMultipleRLV).initV()
        // Hidden first so that a recycled row with null or empty children does not show the
        // previous row's child list.
        rlv.visibility = View.GONE
        item.children?.let {
            if (it.isNotEmpty()) {
                val adapter: RfiListQuotationListAdapter
                // The child adapter is built once per recycled RecyclerView. Its click handler
                // reads the bean from the adapter's current data and the position at click time,
                // so it stays valid after rebinding.
                if (rlv.adapter == null) {
                    adapter = RfiListQuotationListAdapter()
                    adapter.setOnItemClickListener { adapter, _, position ->
                        val bean = adapter.data[position] as? childRenData
                        trackTradeContentClick("RFI Message", bean?.inquiryId.toString())
                        // Marks the child read locally and refreshes both lists, so the unread
                        // counter on the parent row drops before the detail screen opens.
                        bean?.readFlag = true
                        adapter.notifyDataSetChanged()
                        this@RFIListAdapter.notifyItemChanged(helper.bindingAdapterPosition)
                        RFIDetailActivity.start(
                            context,
                            bean?.inquiryId.isDefaultValue(), bean?.replyFlag.isDefault(),
                            mEntryPoint
                        )
                    }
                    rlv.adapter = adapter
                } else {
                    adapter = rlv.adapter as RfiListQuotationListAdapter
                }
                adapter.setList(it)
                // Set again on every bind because it captures this row's item, which changes when
                // the holder is recycled.
                adapter.setOnItemLongClickListener { _, _, position ->
                    mListener?.onChildItemLongClick(item, position)
                    true
                }
                // For example, three children with one already read shows "2"; with none unread
                // the counter is hidden.
                var noReadContent = 0
                item.children?.let {
                    for (bean in it) {
                        if (!bean.readFlag) {
                            noReadContent++
                        }
                    }
                }
                if (noReadContent > 0) {
                    tvViewMoreNumber.visibility = View.VISIBLE
                    tvViewMoreNumber.text = noReadContent.toString()
                } else {
                    tvViewMoreNumber.visibility = View.GONE
                }

                // The expanded style wins over the pinned style; the collapsed branch falls back
                // to grey for pinned rows and white otherwise.
                if (item.isOpenQuotationList) {
                    clContent.setBackgroundColor(ActivityCompat.getColor(context, R.color.color_EFEFEF))
                    llViewMore.setBackgroundResource(R.drawable.bg_view_more_supplier_replies_expand)
                    tvViewMore.setTextColor(ActivityCompat.getColor(context, com.example.ktbaselib.R.color.color_E72528))
                    tvViewMore.text = context.getString(R.string.tv_rfi_view_less)
                } else {
                    if (!TextUtils.isEmpty(item.pinTopDate)) {
                        // 显示置顶样式灰色
                        clContent.setBackgroundColor(ActivityCompat.getColor(context, R.color.color_EFEFEF))
                    } else {
                        // 未置顶样式白色
                        clContent.setBackgroundColor(ActivityCompat.getColor(context, com.example.ktbaselib.R.color.white))
                    }
                    llViewMore.setBackgroundResource(R.drawable.bg_view_more_supplier_replies)
                    tvViewMore.setTextColor(ActivityCompat.getColor(context, com.example.ktbaselib.R.color.color_2D2D2D))
                    tvViewMore.text = context.getString(R.string.view_more_supplier_replies)
                }

                helper.setImageResource(R.id.itemRfiIvViewMoreSupplierIcon, if (item.isOpenQuotationList) R.mipmap.ic_up_red else R.mipmap.ic_down)

                rlv.visibility = if (item.isOpenQuotationList) View.VISIBLE else View.GONE

                // Toggles expansion on the item itself. `block` is called only when collapsing,
                // with the row's position at click time. Every row is then rebound.
                llViewMore.setOnClickListener {
                    item.isOpenQuotationList = !item.isOpenQuotationList
                    if (!item.isOpenQuotationList) {
                        block?.invoke(helper.adapterPosition)
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 单条询盘和多条询盘父视图        头部
     */
    private fun singleRFIView(holder: BaseViewHolder, item: DataListResp) {
        holder.setText(R.id.inquiryTvTime, DateUtil.getDiscoverTimeStr(item.lastDate))

        val buyer = item.firstName + " " + item.lastName

        // Both avatar views are hidden first and exactly one is shown again, so a recycled row
        // never shows both the photo and the initial.
        holder.setGone(R.id.inquiryTvHead, true)
        holder.setGone(R.id.inquiryIvHead, true)

        holder.setText(R.id.inquiryTvHead, CommonUtil.getInitial(buyer))
        holder.setText(R.id.inquiryTvName, buyer)
        if (item.principalPhoto.isNotNullEmpty()) {
            holder.setVisible(R.id.inquiryIvHead, true)
            ImageLoader.get().display(holder.getView<ImageView>(R.id.inquiryIvHead), item.principalPhoto)
        } else {
            holder.setVisible(R.id.inquiryTvHead, true)
        }
        // An expanded parent uses a darker grey than its children's EFEFEF background, which keeps
        // the header distinct from its list.
        if (item.isOpenQuotationList) {
            holder.setBackgroundColor(R.id.itemRfqClContent, ActivityCompat.getColor(context, R.color.color_DDDDDD))
        } else {
            if (!TextUtils.isEmpty(item.pinTopDate)) {
                // 显示置顶样式灰色
                holder.setBackgroundColor(R.id.itemRfqClContent, ActivityCompat.getColor(context, R.color.color_EFEFEF))
            } else {
                // 未置顶样式白色
                holder.setBackgroundColor(R.id.itemRfqClContent, ActivityCompat.getColor(context, com.example.ktbaselib.R.color.white))
            }
        }

        if (item.starredFlag) {
            holder.setVisible(R.id.inquiryIvStats, true)
        } else {
            holder.setGone(R.id.inquiryIvStats, true)
        }
        // `setGone(id, true)` hides the view, so each flag is inverted where the icon shows on
        // true.
        holder.setGone(R.id.inquiryIvReplay, !item.buyerAlreadyReplied)
        holder.setGone(R.id.inquiryVStatus, item.readFlag)
        holder.setGone(R.id.inquiryIvAttachment, !item.attachmentFlag)
        holder.setText(R.id.inquiryTvReplay, if (item.alreadyReplied) "Re:${item.subject}" else item.subject)
        holder.setText(R.id.inquiryTvDetail, html(item.newReplyMessage))

        // Unread rows use the darker text colour; read rows are greyed.
        if (!item.readFlag) {
            holder.setTextColorRes(R.id.inquiryTvReplay, com.example.ktbaselib.R.color.color_2D2D2D)
            holder.setTextColorRes(R.id.inquiryTvDetail, com.example.ktbaselib.R.color.color_2D2D2D)
        } else {
            holder.setTextColorRes(R.id.inquiryTvReplay, com.example.ktbaselib.R.color.color_666666)
            holder.setTextColorRes(R.id.inquiryTvDetail, com.example.ktbaselib.R.color.color_666666)
        }
    }

    fun setChildOnItemLongClickListener(listener: OnChildItemLongClickListener) {
        mListener = listener
    }

    fun setEntryPoint(entry: String) {
        mEntryPoint = entry
    }

    fun setBack(callBack: (Int) -> Unit) {
        block = callBack
    }

    interface OnChildItemLongClickListener {
        fun onChildItemLongClick(item: DataListResp, position: Int)
    }

    /**
     * Sends one click event to TrackApi; `messagesId` may be the text "null" when the bean cast
     * fails.
     */
    private fun trackTradeContentClick(contentType: String, messagesId: String) {
        TrackApi.createTrack("SA_gsContentClick").apply {
            appendParams("module_name", "Messages List Page")
            appendParams("info_type", "Inquiries List")
            appendParams("content_type", contentType)
            appendParams("messages_id", messagesId)
            appendParams("page_type", "RFI list")
        }.track()
    }
}
