package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.prirerex.android.buyer.bean.OfflineExhibitorSortModel;
import com.prirerex.prirerex_app.R;


/**
 * Downloaded exhibitors of a show in letter groups; the first row of each group shows its letter. The side bar jumps to a letter
 * through getPositionForSection.
 */
public class SortedExhibitorAdapter extends ArrayAdapter<OfflineExhibitorSortModel> implements SectionIndexer {

    public SortedExhibitorAdapter(Context context) {
        super(context, 0);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.legacy_two_line_item_layout, parent, false);
        }
        OfflineExhibitorSortModel bean = getItem(position);
        TextView letter = (TextView) convertView.findViewById(R.id.item_actionTv);
        boolean firstOfGroup = position == getPositionForSection(getSectionForPosition(position));
        letter.setVisibility(firstOfGroup ? View.VISIBLE : View.GONE);
        letter.setText(bean.getSortLetters());
        ((TextView) convertView.findViewById(R.id.item_line1Tv)).setText(bean.getSupplierName());
        ((TextView) convertView.findViewById(R.id.item_line2Tv)).setText(bean.getBooth());
        return convertView;
    }

    /** The first letter (as a char value) of the row's group. */
    @Override
    public int getSectionForPosition(int position) {
        String letters = getItem(position).getSortLetters();
        return letters == null || letters.isEmpty() ? '#' : letters.charAt(0);
    }

    /** The first row whose group starts with the given letter, or -1 when there is none. */
    @Override
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            String letters = getItem(i).getSortLetters();
            if (letters != null && !letters.isEmpty() && Character.toUpperCase(letters.charAt(0)) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
