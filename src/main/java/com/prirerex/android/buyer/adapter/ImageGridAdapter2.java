package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prirerex.android.buyer.bean.AttachmentsBean;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures attached to a quotation: a tap opens the picture preview, a long press hands the
 * attachment itself to the listener.
 */
public class ImageGridAdapter2 extends BaseAdapter {

    public interface ImageGridListener {
        void onImageClick(int position);

        void onAttachmentClick(AttachmentsBean attachment);
    }

    private final Context context;
    private final boolean deletable;
    private final List<AttachmentsBean> items = new ArrayList<>();
    private int itemWidth;
    private ImageGridListener listener;

    public ImageGridAdapter2(Context context, boolean deletable) {
        this.context = context;
        this.deletable = deletable;
    }

    /** Cells are square, as wide as one column of the grid. */
    public void setItemWidth(int width) {
        if (width > 0 && width != itemWidth) {
            itemWidth = width;
            notifyDataSetChanged();
        }
    }

    public void setImageGridListener(ImageGridListener listener) {
        this.listener = listener;
    }

    public void setData(List<AttachmentsBean> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public AttachmentsBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.legacy_image_grid_item_layout, parent, false);
        }
        final AttachmentsBean item = getItem(position);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.grid_imageIv);
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.width = itemWidth;
            params.height = itemWidth;
            imageView.setLayoutParams(params);
        }
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(item.getDownloadUrl(), imageView);
        }
        TextView deleteView = (TextView) convertView.findViewById(R.id.grid_deleteTv);
        deleteView.setVisibility(deletable ? View.VISIBLE : View.GONE);
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onImageClick(position);
            }
        });
        convertView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onAttachmentClick(item);
            }
            return listener != null;
        });
        return convertView;
    }
}
