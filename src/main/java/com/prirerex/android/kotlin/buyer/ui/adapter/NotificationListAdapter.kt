/*
 * Binds each notification row: an unread badge from readFlag, the poster, description and date,
 * and a four-column grid of at most four products whose taps open ProductDetailActivity. The
 * nested RecyclerView keeps one ItemNotificationProductListAdapter across rebinds. A View more tap
 * logs an analytics event, marks the entity read, refreshes the row and calls the setOnClick
 * callback with the id and position. Long presses on that text or on a product call the
 * setOnLongClick callback. Until set, those callbacks are skipped.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.view.NewFunctionTipsView
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.tcagent.TCAgentStrategy
import com.prirerex.android.buyer.tcagent.event.NotificationEvent
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.model.NotificationEntity

class NotificationListAdapter : BaseQuickAdapter<NotificationEntity, BaseViewHolder>(R.layout.item_notification_list) {

    private var onClickBlock: ((id: String, position: Int) -> Unit)? = null
    private var onLongClickBlock: ((position: Int) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: NotificationEntity) {
        helper ?: return
        var productListAdapter: ItemNotificationProductListAdapter? = null
        /**
         * RecyclerView
         */
        val itemNotificationRlv = helper.getView<RecyclerView>(R.id.notificationRlv)
        itemNotificationRlv.run {
            layoutManager = GridLayoutManager(context, 4)
            // A recycled row already owns its product adapter, so the decoration is added only on
            // first bind; adding it on every bind would stack the spacing.
            if (adapter == null) {
                val adapterTmp = ItemNotificationProductListAdapter()
                productListAdapter = adapterTmp
                adapter = adapterTmp
                addItemDecoration(SpaceItemDecoration(3, 0, 0, 0, 4, false, false))
            } else {
                productListAdapter = adapter as ItemNotificationProductListAdapter
            }
            setHasFixedSize(true)
        }
        /**
         * NotificationEntity item
         */
        item?.run {
            /**
             * btn View more click
             */
            helper.getView<TextView>(R.id.notificationTvViewMore).run {
                setOnLongClickListener {
                    onLongClickBlock?.invoke(helper.adapterPosition)
                    // Returning false leaves this long press unconsumed, unlike the product grid's
                    // handler, which returns true.
                    false
                }
                // ignores fast repeated clicks while limiting is on
                val isLimitDoubleClick = true
                setOnClickListener {
                    if (!isLimitDoubleClick) {
                        TCAgentStrategy.newInstance().onTCAgentEvent(NotificationEvent(1))
                        if (!readFlag) {
                            readFlag = true
                            notifyItemChanged(helper.adapterPosition)
                        }
                        onClickBlock?.invoke(item.id, helper.adapterPosition)
                    } else {
                        // A click that isFastDoubleClick flags is dropped before any tracking,
                        // read marking or callback.
                        if (KtBaseAppUtil.isFastDoubleClick()) return@setOnClickListener
                        TCAgentStrategy.newInstance().onTCAgentEvent(NotificationEvent(1))
                        // readFlag is changed on the entity itself, and notifyItemChanged rebinds
                        // this row so the unread badge hides; an item that is already read skips
                        // the refresh.
                        if (!readFlag) {
                            readFlag = true
                            notifyItemChanged(helper.adapterPosition)
                        }
                        onClickBlock?.invoke(item.id, helper.adapterPosition)
                    }
                }
            }
            /**
             * unread badge, shown while readFlag is false
             */
            helper.getView<NewFunctionTipsView>(R.id.notificationIvNews).isVisibility(!readFlag)
            /**
             * productList
             */
            products?.run {
                // An empty product list maps to null, so it takes the same path as a missing one
                // and hides the grid.
                if (isNotEmpty()) return@run this else return@run null
            }?.let {
                itemNotificationRlv.visibility = View.VISIBLE
                productListAdapter?.run {
                    // Only the first four products are shown, filling one row of the four-span
                    // grid; a list of six gives indices 0 to 3.
                    setNewData(it.filterIndexed { index, _ -> index < 4 }.toMutableList())
                    setOnItemClickListener { _, _, position ->
                        if (position in 0 until it.size)
                            ProductDetailActivity.start(this@NotificationListAdapter.context, it[position].productId)
                    }
                    setOnItemLongClickListener { _, _, _ ->
                        onLongClickBlock?.invoke(helper.adapterPosition)
                        true
                    }
                }
            } ?: let {
                // Clearing the nested adapter stops a recycled row from keeping a previous
                // notification's products.
                itemNotificationRlv.visibility = View.GONE
                productListAdapter?.setNewData(mutableListOf())
            }
            /**
             * content
             */
            helper.setText(R.id.notificationTvName, posterName)
            helper.setText(R.id.notificationTvDesc, desc)
            helper.setText(R.id.notificationTvDate, postDate)
        }
    }

    fun setOnLongClick(onLongClickBlock: (position: Int) -> Unit) {
        this.onLongClickBlock = onLongClickBlock
    }

    fun setOnClick(onClickBlock: (id: String, position: Int) -> Unit) {
        this.onClickBlock = onClickBlock
    }
}
