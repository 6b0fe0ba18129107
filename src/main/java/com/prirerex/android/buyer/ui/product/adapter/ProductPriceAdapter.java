/*
 * A ListView/GridView adapter that shows one price tier per row, using each MoqFobRangeEntity's
 * FOB price and MOQ. Rows are recycled through convertView, and the ViewHolder is cached in the
 * view's tag so the views are looked up only once per inflated row. setList copies in a new tier
 * list and redraws.
 */
package com.prirerex.android.buyer.ui.product.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.MoqFobRangeEntity;

import java.util.ArrayList;
import java.util.List;

public class ProductPriceAdapter extends BaseAdapter {

    private List<MoqFobRangeEntity> priceList;

    public ProductPriceAdapter() {
        super();
        priceList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return priceList != null ? priceList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return priceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The entity is read before the view is chosen, so an index past the list end throws here.
        MoqFobRangeEntity moqFobRangeEntity = priceList.get(position);
        ViewHolder holder = null;
        // A null convertView means there is no row to reuse. A new one is inflated and its holder
        // is kept in the tag for later reuse.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_product_price, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // For a null entry the text update is skipped, so a recycled row keeps whatever text it
        // showed last.
        if (moqFobRangeEntity != null) {
            holder.tvPrice.setText(moqFobRangeEntity.getFob());
            holder.tvCount.setText(moqFobRangeEntity.getMoq());
        }


        return convertView;
    }

    /**
     * The list must not be null, because ArrayList.addAll throws on null. The entries are copied,
     * so later edits to the caller's list do not change the adapter.
     */
    public void setList(List<MoqFobRangeEntity> list) {
        priceList.clear();
        priceList.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder {
        public View root;
        public TextView tvPrice;
        public TextView tvCount;

        public ViewHolder(View root) {
            this.root = root;
            this.tvPrice = (TextView) root.findViewById(R.id.tvPrice);
            this.tvCount = (TextView) root.findViewById(R.id.tvCount);
        }
    }
}
