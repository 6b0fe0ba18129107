/*
 * Shows a selectable list of unit names and writes the tapped one back as the current selection.
 * Both the list and the selection live in a GetQuoteViewModel scoped to the host activity, so the
 * choice outlives this fragment after it pops itself with a back press. setupView wires the
 * observer, adapter and click handler, then initData asks the view model to load units, and each
 * new list posted to the LiveData is pushed into the adapter.
 */
package com.prirerex.android.buyer.ui.chat.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.prirerex.android.baselib.adapter.BaseCommonAdapter;
import com.prirerex.android.baselib.adapter.ViewHolder;
import com.prirerex.android.baselib.ui.BaseChildMvvmFragment;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentQuoteUnitBinding;
import com.prirerex.android.buyer.viewmodels.GetQuoteViewModel;

import java.util.List;

public class QuoteUnitFragment extends BaseChildMvvmFragment<FragmentQuoteUnitBinding> {

    private GetQuoteViewModel mViewModel;
    private BaseCommonAdapter<String> mAdapter;

    /**
     * Attaches an empty argument bundle; the fragment takes no parameters.
     */
    public static QuoteUnitFragment newInstance() {

        QuoteUnitFragment argFragment = new QuoteUnitFragment();
        Bundle args = new Bundle();
        argFragment.setArguments(args);

        return argFragment;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_quote_unit;
    }

    @Override
    public void setupView() {
        // Activity scope lets other fragments of the same activity read the selection made here.
        mViewModel = ViewModelProviders.of(getActivity()).get(GetQuoteViewModel.class);
        mDataBinding.rfqTitleLayout.commonIvBack.setOnClickListener(v -> getActivity().onBackPressed());
        mDataBinding.rfqTitleLayout.commonTvTitle.setText("Unit");
        mViewModel.getUnitList().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                mAdapter.updateItems(strings);
                mAdapter.notifyDataSetChanged();
            }
        });
        // Seeded with whatever list the LiveData holds right now, which may be null before loading
        // finishes; later lists arrive through the observer above.
        mAdapter = new BaseCommonAdapter<String>(getContext(), mViewModel.getUnitList().getValue(), R.layout.item_quote_uint) {
            @Override
            public void convert(ViewHolder holder, String item, int position) {
                TextView text=holder.getView(R.id.quoteTvUnit);
                text.setText(TextUtils.isEmpty(item)?"":item);
                // Matching ignores case, so with a selection of "Box" an item "box" gets the
                // selected colour and every other item gets the menu colour.
                if(item.equalsIgnoreCase(mViewModel.getSelectUnit().getValue())){
                    text.setTextColor(getResources().getColor(R.color.text_select));
                }else {
                    text.setTextColor(getResources().getColor(R.color.text_menu));
                }
            }
        };

        mDataBinding.rfqLvUnit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The ListView position indexes directly into the view model's current list, the
                // same list the adapter shows.
                mViewModel.getSelectUnit().setValue(mViewModel.getUnitList().getValue().get(position));
                getActivity().onBackPressed();
            }
        });
        mDataBinding.rfqLvUnit.setFooterDividersEnabled(false);
        mDataBinding.rfqLvUnit.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mViewModel.getUnitListResult();

    }
}
