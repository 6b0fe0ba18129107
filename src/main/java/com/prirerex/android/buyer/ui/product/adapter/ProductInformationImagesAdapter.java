/*
 * A ListView/GridView adapter over a list of image path strings that setList replaces. getView
 * reuses a recycled row when one is offered and only inflates item_product_images when none is.
 * Each view keeps its ViewHolder in its tag so the lookups run once per inflated view. The path is
 * read for each position, but no view is filled from it here.
 */
package com.prirerex.android.buyer.ui.product.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirerex.android.buyer.R;

import java.util.ArrayList;
import java.util.List;

public class ProductInformationImagesAdapter extends BaseAdapter {

    private List<String> imagesList;


    public ProductInformationImagesAdapter() {
        super();
        imagesList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return imagesList != null ? imagesList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return imagesList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        String imagePath = imagesList.get(position);
        // Inflating with a null parent means the layout's root layout params are not applied; the
        // row keeps the list's default size.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_product_images, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        return convertView;
    }

    /**
     * Expects a non-null list, because ArrayList.addAll throws on null. The items are copied into
     * the adapter's own list.
     */
    public void setList(List<String> list) {
        imagesList.clear();
        imagesList.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder {
        public View root;
        public TextView tvName;
        public TextView tvPrice;

        public ViewHolder(View root) {
            this.root = root;
            this.tvName = (TextView) root.findViewById(R.id.tvPrice);
            this.tvPrice = (TextView) root.findViewById(R.id.tvCount);
        }
    }
}
