/*
 * Binds the home feed's live-streaming section: a title plus a three-column grid of live items
 * held in one shared HomeLiveStreamingAdapter. notifyLiveData only stores data, and the next
 * onBinderViewHolder pushes that data into the shared adapter and sets the title, so data must be
 * stored before the row is rebound. Item taps and the see-all row attach analytics properties
 * through SensorsDataAPI and forward to optional callbacks. getLiveDetailData converts the
 * adapter's current items into LiveDetailModelData.
 */
package com.prirerex.android.buyer.ui.main.binder

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.adapter.CommonListAdapter
import com.prirerex.android.baselib.adapter.ItemViewBinder
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.HomeLiveStreamingEntity
import com.prirerex.android.buyer.ui.main.adapter.ChoiceItemDecoration
import com.prirerex.android.buyer.ui.main.adapter.HomeLiveStreamingAdapter
import com.prirerex.android.buyer.ui.main.data.HomeLiveStreamTopData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.sensorsdata.LiveSeeAllSourceData
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject

class LiveStreamingViewHolder :
    ItemViewBinder<HomeLiveStreamingEntity, LiveStreamingViewHolder.ViewHolder>() {
    /**
     * Holds the last value given to notifyLiveData. While it is null, binding leaves the grid and
     * title unchanged.
     */
    private var mHomeLiveStreamTopData: HomeLiveStreamTopData? = null
    /**
     * The binder owns one adapter instance shared by every ViewHolder it creates, so all bound
     * rows show the same list and getLiveDetailData reads whatever was last set.
     */
    private val mLiveStreamingAdapter = HomeLiveStreamingAdapter()
    /**
     * Both callbacks stay unset until their setters run, and each use checks isInitialized. If the
     * item callback is unset, only the forward is skipped. If the see-all callback is unset, its
     * analytics call is skipped as well.
     */
    lateinit var mOnItemClickListener: (activityId: String) -> Unit
    lateinit var mOnSeeAllClickListener: () -> Unit

    init {
        mLiveStreamingAdapter.setOnItemClickListener { _, view, position ->
            val item = mLiveStreamingAdapter.getItem(position)
            if (this::mOnItemClickListener.isInitialized) {
                mOnItemClickListener.invoke(item.activityId);
            }
            // Position-based track properties are attached to the tapped view after the callback,
            // and they are attached whether or not a callback exists.
            SensorsDataAPI.sharedInstance()
                .setViewProperties(view, mLiveStreamingAdapter.getSensorsItemTrackProperties(position))
        }
    }

    fun setOnItemClickListenner(onItemClickListener: (liveStreamActivityId: String) -> Unit) {
        this.mOnItemClickListener = onItemClickListener
    }

    fun setOnSeeAllClickListener(onSeeAllClickListener: () -> Unit) {
        this.mOnSeeAllClickListener = onSeeAllClickListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mSeeAllLayout: LinearLayout = itemView.findViewById(R.id.seeAllLayout)
        val mLiveStreamingRv: RecyclerView = itemView.findViewById(R.id.liveStreamingRv)
        val tvLiveTitle: TextView = itemView.findViewById(R.id.tvLiveTitle)

        init {
            // Three columns; prefetch count and view cache size are both set to the column count,
            // so one full row can be prepared and kept.
            val layoutManager = GridLayoutManager(itemView.context, 3)
            layoutManager.initialPrefetchItemCount = 3
            mLiveStreamingRv.layoutManager = layoutManager
            mLiveStreamingRv.setHasFixedSize(true)
            mLiveStreamingRv.setItemViewCacheSize(3)
            mLiveStreamingRv.addItemDecoration(ChoiceItemDecoration(DisplayUtil.dpToPx(4f)))
            mSeeAllLayout.setOnClickListener(SingleClickListener {
                if (this@LiveStreamingViewHolder::mOnSeeAllClickListener.isInitialized) {
                    SensorsDataAPI.sharedInstance()
                        .setViewProperties(it, JSONObject(Gson().toJson(LiveSeeAllSourceData())))
                    mOnSeeAllClickListener.invoke()
                }
            })
        }
    }

    override fun onCreateViewHolder(convertView: View): ViewHolder {
        return ViewHolder(convertView)
    }

    override fun onBinderViewHolder(
        adapter: CommonListAdapter,
        holder: ViewHolder,
        item: HomeLiveStreamingEntity,
        position: Int
    ) {
        // Only the first bind of a holder attaches the shared adapter, so rebinding a recycled
        // holder does not reassign and reset it.
        if (holder.mLiveStreamingRv.adapter == null) {
            holder.mLiveStreamingRv.adapter = mLiveStreamingAdapter
        }
        mHomeLiveStreamTopData?.run {
            mLiveStreamingAdapter.setDatas(list)
            holder.tvLiveTitle.text = title
        }
    }

    override fun getItemViewId(): Int {
        return R.layout.view_home_live_streaming
    }

    /**
     * Only stores the data and refreshes nothing, so the row must be rebound for the new list and
     * title to appear.
     */
    fun notifyLiveData(homeLiveStreamTopData: HomeLiveStreamTopData) {
        mHomeLiveStreamTopData = homeLiveStreamTopData
    }

    /**
     * Reflects what a bind last pushed into the adapter, not what notifyLiveData stored, so it is
     * false until the row has been bound with a non-empty list.
     */
    fun hasLiveStreamData(): Boolean {
        return !mLiveStreamingAdapter.isEmpty()
    }

    /**
     * Builds a new list in adapter order. activityId and categoryId are parsed with toInt, so a
     * non-numeric or out-of-range id throws NumberFormatException.
     */
    fun getLiveDetailData(): ArrayList<LiveDetailModelData> {
        val list = arrayListOf<LiveDetailModelData>()
        mLiveStreamingAdapter.getDatas().forEach {
            val liveDetailData = LiveDetailData()
            liveDetailData.activityId = it.activityId.toInt()
            liveDetailData.categoryId = it.categoryId.toInt()
            liveDetailData.description = it.description
            liveDetailData.status = it.status
            liveDetailData.thumbImgUrl = it.thumbImgUrl
            liveDetailData.posterImgUrl = it.posterImgUrl
            liveDetailData.trailerUrl = it.trailerUrl
            liveDetailData.title = it.title
            liveDetailData.hasFollow = it.hasFollow
            // Each entry carries the parsed activity id, the filled LiveDetailData, the constant
            // source tag "PLATFORM", and null for every other positional argument.
            list.add(LiveDetailModelData(it.activityId.toInt(), null, null, null, liveDetailData, null, null, null, "PLATFORM"))
        }
        return list
    }
}
