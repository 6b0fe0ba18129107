/*
 * Shows the children of the L1 category chosen in the shared view model and lets the user check up
 * to MAXSELECTCOUNT rows. Done saves the chosen ids to local Paper storage, tells the view model
 * to save, marks the preference as set and opens MainActivity. The selection is a list of row
 * positions in getL2Select, and each toggle writes the list back so the observers redraw the check
 * icons and enable Done. On entry, saved L2 positions are restored only when their saved L1
 * position matches the current L1 choice.
 */
package com.prirerex.android.buyer.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.prirerex.android.baselib.adapter.BaseCommonAdapter;
import com.prirerex.android.baselib.adapter.ViewHolder;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.tcagent.TCAgentUtil;
import com.prirerex.android.baselib.ui.BaseChildMvvmFragment;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentSpl2OldBinding;
import com.prirerex.android.buyer.ui.product.entity.L2CategoriesEntity;
import com.prirerex.android.buyer.viewmodels.SourcingPreferenceViewModel;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class SourcingPreferenceL2Fragment extends BaseChildMvvmFragment<FragmentSpl2OldBinding> implements View.OnClickListener {
    SourcingPreferenceViewModel mViewModel;
    BaseCommonAdapter mCategoryAdapter;
    /**
     * Caps both the number of checked rows and the length of each stored history list.
     */
    public static final int MAXSELECTCOUNT = 6;
    public static SourcingPreferenceL2Fragment newInstance() {
        Bundle args = new Bundle();
        SourcingPreferenceL2Fragment fragment = new SourcingPreferenceL2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_spl2_old;
    }

    @Override
    public void setupView() {
        mCategoryAdapter =  new BaseCommonAdapter<L2CategoriesEntity>(getContext(),new ArrayList<>(),R.layout.item_sourcing_preference2) {
            @Override
            public void convert(ViewHolder holder, L2CategoriesEntity item, int position) {
                TextView title = (TextView) holder.getView(R.id.spTvName);
                ImageView iconSelect = (ImageView) holder.getView(R.id.spIvCheck);
                title.setText(TextUtils.isEmpty(item.getCategoryName())?"":item.getCategoryName());
                // A linear scan of the selected positions that returns early once this row is
                // found, so the unselected icon below is set only when no match exists.
                for (int pos :mViewModel.getL2Select().getValue()) {
                    if (position == pos){
                        iconSelect.setImageResource(R.mipmap.icon_small_selected);
                        return;
                    }
                }
                iconSelect.setImageResource(R.mipmap.icon_small_unselected_gray);
            }
        };

        mDataBinding.spLv.setAdapter(mCategoryAdapter);
        mDataBinding.spLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same list object is changed in place and then set again, which makes the
                // LiveData notify observers.
                List<Integer> selects = mViewModel.getL2Select().getValue();
                Integer removePos = null;
                for (Integer pos:selects)
                {
                    if (position == pos){
                        removePos = pos;
                    }
                }
                if (removePos != null){
                    // removePos is an Integer, so this calls remove(Object) and drops the matching
                    // value rather than the element at that index. For selection [5, 2], tapping
                    // row 2 leaves [5].
                    selects.remove(removePos);
                    mViewModel.getL2Select().setValue(selects);
                }
                else{
                    // With six rows already checked, a new tap is ignored, although unchecking
                    // still works.
                    if(selects.size() >= MAXSELECTCOUNT) return;
                    selects.add(position);
                    mViewModel.getL2Select().setValue(selects);
                }
            }
        });

        mViewModel = ViewModelProviders.of(getActivity()).get(SourcingPreferenceViewModel.class);
        mDataBinding.spTvDone.setOnClickListener(this);

        ((SourcingPreferenceActivity)getActivity()).setIsBackButtonFromL2(true);
        ((SourcingPreferenceActivity)getActivity()).showCallBack();
    }

    @Override
    public void initData() {
        mViewModel.getL2ListResult();
        mViewModel.getL2CategoryList().observe(this,list->{
            // Picks the children of the L1 entry at the current L1 index. An out-of-range index
            // leaves the list empty.
            int l1sec = mViewModel.getL1Select().getValue();
            if (l1sec >= 0 && l1sec <list.size()) mCategoryAdapter.updateItems(list.get(l1sec).children);
        });
        mViewModel.getL2Select().observe(this,list->{
            if (list.size() > 0){
                mDataBinding.spTvDone.setEnabled(true);
            }else {
                mDataBinding.spTvDone.setEnabled(false);
            }
            mCategoryAdapter.notifyDataSetChanged();
        });

        int l1select = mViewModel.getL1Select().getValue();
        // Uses the L1 category name as the title only when the L1 list is loaded and the index
        // falls inside it.
        if (mViewModel.getL1CategoryList().getValue() != null && mViewModel.getL1CategoryList().getValue().size() > 0 && l1select >= 0 && l1select <mViewModel.getL1CategoryList().getValue().size()){
            mDataBinding.spTvTitle.setText(mViewModel.getL1CategoryList().getValue().get(l1select).categoryName);
        }
        try {
            // Restores only when the saved L1 position equals the current L1 index. The loop
            // scrolls once per saved position, so the list ends on the last one.
            if (mViewModel.mSelectedCategoryPos.getValue()!=null && mViewModel.getL1Select().getValue().equals(mViewModel.mSelectedCategoryPos.getValue().first)) {
                List<Integer> categoryPos = mViewModel.mSelectedCategoryPos.getValue().second;
                if (categoryPos!=null) {
                    mViewModel.getL2Select().setValue(categoryPos);
                    for (int i : categoryPos) {
                        mDataBinding.spLv.setSelection(i);
                    }
                }
            }
        }catch (Exception e){

        }

    }

    @Override
    public String getTCAgentPageName() {
        return "L2 SP";
    }

    @Override
    public void onClick(View view) {
        // saveL2 runs first while the adapter still holds this category's children, because it
        // maps positions to entities through mData.
        if (view.getId() == R.id.spTvDone) {
            TCAgentUtil.sourcingPreference();
            saveL2();
            MainActivity.start(getActivity());
            mViewModel.saveSelect();
            AppSettingUtil.IsSetSourcingPreference(true);
            getActivity().finish();
        }
    }

    /**
     * 缓存spref数据
     */
    private void saveL2() {
        // For each checked position, reads both histories, appends the category id and product id
        // if they are absent, and drops the oldest entry once a list passes six. For example, six
        // stored ids plus a new one makes seven, index 0 is removed and six remain. Storage is
        // read and written again on each pass.
        List<Integer> selectPositon = mViewModel.getL2Select().getValue();

        if (selectPositon != null && selectPositon.size() > 0) {
            for (int i : selectPositon) {
                // An out-of-range position ends the whole method, so any later positions are not
                // saved.
                if (i >= mCategoryAdapter.mData.size()) return;
                L2CategoriesEntity selectItem = (L2CategoriesEntity) mCategoryAdapter.mData.get(i);
                List<String> categoryIdHistorys = Paper.book().read("BrowseCategoriesL2", new ArrayList<String>());
                List<String> categoryUrlHistorys = Paper.book().read("BrowseCategoriesProdL2", new ArrayList<String>());
                if (categoryIdHistorys == null) {
                    categoryIdHistorys = new ArrayList<>();
                }
                if (categoryUrlHistorys == null) {
                    categoryUrlHistorys = new ArrayList<>();
                }
                if (!categoryIdHistorys.contains(selectItem.getCategoryId())){
                    categoryIdHistorys.add(selectItem.getCategoryId());
                }
                if (categoryIdHistorys.size()> MAXSELECTCOUNT) categoryIdHistorys.remove(0);
                Paper.book().write("BrowseCategoriesL2",categoryIdHistorys);
                if (!categoryUrlHistorys.contains(selectItem.getCategoryProdId())){
                    categoryUrlHistorys.add(selectItem.getCategoryProdId());
                }
                if (categoryUrlHistorys.size()> MAXSELECTCOUNT) categoryUrlHistorys.remove(0);
                Paper.book().write("BrowseCategoriesProdL2",categoryUrlHistorys);
            }
        }
    }


}
