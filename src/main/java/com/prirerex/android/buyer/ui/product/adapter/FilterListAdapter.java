/*
 * Shows filter values as "name(count)" rows in a list where one row at a time can be marked as
 * selected. setSelectPosition stores the chosen position and asks for the old and new rows to
 * redraw. convert then compares each row's adapter position with the stored value to pick the text
 * color and the check icon.
 */
package com.prirerex.android.buyer.ui.product.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.product.entity.CategoriesChildEntity;

public class FilterListAdapter extends BaseQuickAdapter<CategoriesChildEntity, BaseViewHolder> {
    private int selectPosition = -1;

    public FilterListAdapter() {
        super(R.layout.item_filter_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoriesChildEntity item) {
        String text = String.format("%s(%s)",item.getName(),item.getCount());
        helper.setText(R.id.item_tv_filter_value, text);
        if (selectPosition == helper.getAdapterPosition()){
            helper.setTextColor(R.id.item_tv_filter_value,getContext().getResources().getColor(R.color.text_select));
            helper.setVisible(R.id.item_iv_filter_check_statue,true);
        }else{
            helper.setTextColor(R.id.item_tv_filter_value,getContext().getResources().getColor(R.color.text_menu));
            helper.setVisible(R.id.item_iv_filter_check_statue,false);
        }
    }
    /**
     * The old row is redrawn only if it is in range, so the starting -1 is skipped. Picking 3
     * after 1 redraws rows 1 and 3. Rebinding runs on a later layout pass, after the field holds
     * the new value.
     */
    public void setSelectPosition(int selectPosition) {
        if (this.selectPosition >= 0 && this.selectPosition < getItemCount()){
            notifyItemChanged(this.selectPosition);
        }
        notifyItemChanged(selectPosition);
        this.selectPosition = selectPosition;
    }

    public int getSelectPosition() {
        return selectPosition;
    }
}
