/*
 * Shows a list of country names and marks the row whose name matches the selected country,
 * ignoring case, with a highlight text colour and a check icon at the end; other rows get the
 * default colour and no icon. Callers load rows with setList, choose the highlighted name with
 * setSelectCountry, and receive taps through OnItemClickListener with the tapped position and
 * model. Both setters rebind every row through notifyDataSetChanged.
 */
package com.prirerex.android.buyer.ui.login.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.entity.SortCountryModel;

import java.util.ArrayList;
import java.util.List;

public class CountryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter: setList clears it and copies the entries in, so later additions to or
     * removals from the caller's list do not change the rows.
     */
    private List<SortCountryModel> mSortModelList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * Compared case-insensitively with each model's name; null or empty means no row is
     * highlighted.
     */
    private String mCurrentCountry;

    /**
     * Receives the clicked view, the position the row had when it was bound, and that row's model.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, SortCountryModel bean);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_country, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final SortCountryModel entity = mSortModelList.get(position);
        // The click handler is attached only if a listener is already set when the row binds, so
        // rows bound earlier keep the holder's own handler until they are bound again.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, position, entity);
                }
            });
        }
        CountryViewHolder itemViewHolder = (CountryViewHolder) holder;
        itemViewHolder.countryTv.setText(entity.getName());
        // Each branch sets both the colour and the drawable, because a recycled view may still
        // carry the highlight from the row it showed before.
        if(!TextUtils.isEmpty(mCurrentCountry)) {
            if(mCurrentCountry.equalsIgnoreCase(entity.getName())) {
                itemViewHolder.countryTv.setTextColor(Color.parseColor("#FFE72528"));
                Drawable drawable = holder.itemView.getResources().getDrawable(R.mipmap.icon_check);
                itemViewHolder.countryTv.setCompoundDrawablesWithIntrinsicBounds(null, null,drawable, null);
            } else {
                itemViewHolder.countryTv.setTextColor(Color.parseColor("#FF2D2D2D"));
                itemViewHolder.countryTv.setCompoundDrawablesWithIntrinsicBounds(null, null,null, null);
            }
        } else {
            itemViewHolder.countryTv.setTextColor(Color.parseColor("#FF2D2D2D"));
            itemViewHolder.countryTv.setCompoundDrawablesWithIntrinsicBounds(null, null,null, null);
        }
    }

    @Override
    public int getItemCount() {
        return mSortModelList.size();
    }

    class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView countryTv;

        public CountryViewHolder(View itemView) {
            super(itemView);
            countryTv = itemView.findViewById(R.id.countryTv);
            // When a listener is set, onBindViewHolder replaces this handler with one that reports
            // to that listener.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Passing null leaves the list empty.
     */
    public void setList(List<SortCountryModel> list) {
        mSortModelList.clear();
        if(list != null) {
            mSortModelList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setSelectCountry(String country) {
        mCurrentCountry = country;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }
}
