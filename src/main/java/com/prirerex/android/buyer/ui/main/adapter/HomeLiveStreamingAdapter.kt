/*
 * Shows live streams in a plain RecyclerView.Adapter backed by its own list, with square
 * thumbnails sized to fit three per row. Callers fill the list through setDatas or addDatas, which
 * redraw the whole adapter, and register one click callback that onBindViewHolder attaches to each
 * row together with a click tracking call. The adapter also supplies Sensors Analytics item
 * properties, giving the first three positions their own source data.
 */
package com.prirerex.android.buyer.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.main.data.HomeLiveStreamingData
import com.prirerex.android.kotlin.buyer.enum_.LiveStateType
import com.prirerex.android.kotlin.buyer.ui.live.sensorsdata.LiveHomeItemSourceOne
import com.prirerex.android.kotlin.buyer.ui.live.sensorsdata.LiveHomeItemSourceThree
import com.prirerex.android.kotlin.buyer.ui.live.sensorsdata.LiveHomeItemSourceTwo
import com.prirerex.android.kotlin.buyer.ui.live.sensorsdata.LiveSensorSourceData
import com.prirerex.android.kotlin.buyer.view.LiveStateView
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsAdapterViewItemTrackProperties
import org.json.JSONObject

class HomeLiveStreamingAdapter : RecyclerView.Adapter<HomeLiveStreamingAdapter.ViewHolder>(),
    SensorsAdapterViewItemTrackProperties {

    /**
     * Backing list owned by the adapter; getDatas hands out this same list, not a copy.
     */
    private val mHomeLiveStreams = mutableListOf<HomeLiveStreamingData>()

    /**
     * Receives the adapter, the clicked view and the bound position; it stays null until
     * setOnItemClickListener is called, and until then clicks are only tracked.
     */
    private var mOnItemClick: ((HomeLiveStreamingAdapter, View, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_live_streaming, parent, false)
        val viewHolder = ViewHolder(itemView)
        // Width is what remains of the screen after 24dp, 24dp and two 8dp gaps, split three ways:
        // at 1080px and 3px per dp, (1080 - 72 - 72 - 48) / 3 = 296px, used for both width and
        // height.
        val wSize =
            (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(24F).toInt() - DisplayUtil.dpToPx(
                24F
            ) - DisplayUtil.dpToPx(8F) * 2) / 3
        val layoutParam = viewHolder.liveImageThumb.layoutParams as ConstraintLayout.LayoutParams
        layoutParam.width = wSize
        layoutParam.height = wSize
        viewHolder.liveImageThumb.layoutParams = layoutParam
        return viewHolder
    }

    override fun getSensorsItemTrackProperties(position: Int): JSONObject {
        var sensorSourceData: LiveSensorSourceData? = null
        // Positions 0, 1 and 2 get LiveHomeItemSourceOne, Two and Three, serialised through Gson
        // into a JSONObject; any other position returns an empty JSONObject.
        if (position == 0) {
            sensorSourceData = LiveHomeItemSourceOne()
        } else if (position == 1) {
            sensorSourceData = LiveHomeItemSourceTwo()
        } else if (position == 2) {
            sensorSourceData = LiveHomeItemSourceThree()
        }
        return if (sensorSourceData == null) JSONObject() else JSONObject(Gson().toJson(sensorSourceData))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mHomeLiveStreams[position]
        holder.titleTv.text = item.title

        Glide.with(holder.itemView.context)
            .load(item.thumbImgUrl)
            .error(R.mipmap.ic_error)
            .placeholder(R.mipmap.ic_error)
            .into(holder.liveImageThumb)

        // Maps the stream's status code to the displayed live state
        val liveStateType = when (item.status) {
            // Statuses 1 and 2 show streaming, 8 and 9 show replay, and 7 along with any other
            // value shows upcoming.
            1, 2 -> {
                LiveStateType.STATE_LIVE_STREAMING
            }

            7 -> {
                LiveStateType.STATE_LIVE_UPCOMING
            }

            8, 9 -> {
                LiveStateType.STATE_LIVE_REPLAY
            }

            else -> {
                LiveStateType.STATE_LIVE_UPCOMING
            }
        }
        holder.liveStateView.setLiveState(liveStateType.liveState)

        holder.itemView.setOnClickListener {
            mOnItemClick?.invoke(this, it, position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

    }

    override fun getItemCount(): Int = mHomeLiveStreams.size

    fun setDatas(datas: List<HomeLiveStreamingData>?) {
        // Clearing first makes this a full replacement; a null list leaves the adapter empty and
        // still notifies.
        mHomeLiveStreams.clear()
        datas?.let { mHomeLiveStreams.addAll(datas) }
        notifyDataSetChanged()
    }

    fun getDatas(): List<HomeLiveStreamingData> = mHomeLiveStreams

    fun addDatas(datas: List<HomeLiveStreamingData>?) {
        // Null or empty input changes nothing and sends no notify; otherwise the items are
        // appended and the whole adapter is redrawn.
        if (!datas.isNullOrEmpty()) {
            mHomeLiveStreams.addAll(datas)
            notifyDataSetChanged()
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    fun getItem(position: Int): HomeLiveStreamingData = mHomeLiveStreams[position]

    fun isEmpty() = mHomeLiveStreams.isEmpty()

    fun setOnItemClickListener(onItemClick: (HomeLiveStreamingAdapter, View, Int) -> Unit) {
        this.mOnItemClick = onItemClick
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTv: TextView = itemView.findViewById(R.id.titleTv)
        val liveImageThumb: ImageView = itemView.findViewById(R.id.liveImage)
        val liveStateView: LiveStateView = itemView.findViewById(R.id.liveStateView)
    }

}
