/*
 * Renders each string into the tv_text view of the row layout, giving the color_E72528 text color
 * to the one item equal to the string set through setL1CategoriesEntity and color_2D2D2D to every
 * other item.
 */
package com.prirerex.android.buyer.ui.product.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.buyer.R;

public class BottomDialogListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String mString;

    public BottomDialogListAdapter() {
        super(R.layout.view_text);
    }


    public BottomDialogListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // A null or empty selection matches no item, so every row gets the default color.
        if (!TextUtils.isEmpty(mString) && mString.equals(item)) {
            helper.setTextColorRes(R.id.tv_text, R.color.color_E72528);
        } else {
            helper.setTextColorRes(R.id.tv_text, R.color.color_2D2D2D);
        }
        helper.setText(R.id.tv_text, item);
    }


    /**
     * Only stores the value without notifying the adapter, so rows already on screen keep their
     * color until they are bound again.
     */
    public void setL1CategoriesEntity(String item) {
        this.mString = item;
    }


}
