/*
 * Renders key/value rows on alternating backgrounds. Values written as HTML list items are turned
 * into bullet lines separated by newlines, and any other value is shown as it is.
 */
package com.prirerex.android.buyer.ui.supplier.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.AttendedBean;

public class ItemAdapter extends BaseQuickAdapter<AttendedBean, BaseViewHolder> {
    public ItemAdapter(){
        super(R.layout.item_attended_trade_shows_list);
    }
    @Override
    protected void convert(BaseViewHolder helper, AttendedBean item) {
        // Position 0 gets the F6F6F6 tint and position 1 gets white, so rows alternate starting
        // with the grey one.
        helper.itemView.setBackgroundResource((helper.getAdapterPosition()+1) % 2 == 0 ? R.color.white : R.color.color_F6F6F6);
        StringBuffer sb = new StringBuffer();
        // For example, "<li>A</li><li>B</li>" becomes "<li>A<li>B" once closing tags are dropped.
        // It splits into ["", "A", "B"], the empty head is skipped, and the result is "• A\n• B".
        if(item.getValue().contains("<li>")){
            String replace = item.getValue().replace("</li>", "");
            String[] split = replace.split("<li>");
            for (int i = 0; i < split.length; i++) {
                if(TextUtils.isEmpty(split[i])) {
                    continue;
                }
                sb.append("•");
                sb.append(" ");
                sb.append(split[i]);
                if(i<split.length-1){
                    sb.append("\n");
                }
            }
        }else{
            sb.append(item.getValue());
        }
        helper.setText(R.id.tvKey, item.getKey())
                .setText(R.id.tvValue, sb.toString());
    }
}
