/*
 * Renders up to four quote photos in a grid, with a trailing add tile. Until four photos exist,
 * getItemCount reports one more cell than there are photos. onBindViewHolder shows the photo in
 * cells backed by data and the add icon in the rest, and routes each click to the registered
 * OnItemClickListener as either a photo click or an add click. The cell size is computed from the
 * screen width each time a holder is created.
 */
package com.prirerex.android.buyer.ui.chat.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class QuoteImageAdapter extends RecyclerView.Adapter<QuoteImageAdapter.ViewHolder> {
    /**
     * The same list object the caller passed in, not a copy; after the caller changes it, a notify
     * call is needed before the grid shows the change.
     */
    private List<String> data;

    public QuoteImageAdapter(ArrayList<String> photoList) {
        data = photoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote_pic, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        // Four equal cells fill the screen width minus a 12dp margin on each side and three 10dp
        // gaps between cells. At a width of 1080px and density 3 this is (1080 - 72 - 90) / 4,
        // which the int casts below cut to 229px.
        float itemSize = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(12) * 2 - DisplayUtil.dpToPx(10) * 3) / 4;
        ViewGroup.LayoutParams layoutParams = holder.quoteIvPic.getLayoutParams();
        layoutParams.width = (int) itemSize;
        layoutParams.height = (int) itemSize;
        holder.quoteIvPic.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams addLayoutParams = holder.quoteIvAdd.getLayoutParams();
        addLayoutParams.width = (int) itemSize;
        addLayoutParams.height = (int) itemSize;
        holder.quoteIvAdd.setLayoutParams(addLayoutParams);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Positions at or past the photo count are the add tile. The listener is replaced on every
        // bind, so a recycled holder reports its current position.
        if (data.size() <= position) {
            holder.quoteIvPic.setVisibility(View.GONE);
            holder.quoteIvAdd.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemAddClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            holder.quoteIvPic.setVisibility(View.VISIBLE);
            holder.quoteIvAdd.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ImageLoader.get().display(holder.quoteIvPic, data.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // With 2 photos this gives 3 cells, the last being the add tile. From 4 photos on it stays
        // at 4, so no add tile shows and any photos beyond the fourth are not displayed.
        if (data.size() < 4) {
            return data.size() + 1;
        } else {
            return 4;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout quoteFl;
        ImageView quoteIvPic;
        ImageView quoteIvAdd;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            quoteFl = itemView.findViewById(R.id.quoteFl);
            quoteIvPic = itemView.findViewById(R.id.quoteIvPic);
            quoteIvAdd = itemView.findViewById(R.id.quoteIvAdd);
        }
    }

    /**
     * Optional; while it is null, clicks are only sent to the analytics tracker.
     */
    private OnItemClickListener mOnItemClickListener;

    //定义接口，因为我们在外面使用Adapter的时候，需要用到点击事件，所以此处采用编写接口的方式实现点击事件
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
        void onItemAddClick(View view, int pos);
    }

    //点击事件对应的控制方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
