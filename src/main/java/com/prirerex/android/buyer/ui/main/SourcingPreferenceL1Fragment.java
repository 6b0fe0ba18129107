/*
 * Lists first-level categories from the shared view model with a single check mark and opens the
 * L2 fragment when a row is tapped or Next is pressed. The chosen row index lives in the view
 * model's L1 selection, and -1 means nothing is chosen. On a first visit the fragment also watches
 * a previously saved position pair and preselects and scrolls to its first element. When the user
 * comes back from L2, the from-L2 argument suppresses that restore so the fresh choice is kept.
 */
package com.prirerex.android.buyer.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prirerex.android.baselib.adapter.BaseCommonAdapter;
import com.prirerex.android.baselib.adapter.ViewHolder;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseActivity;
import com.prirerex.android.baselib.ui.BaseChildMvvmFragment;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentSpl1OldBinding;
import com.prirerex.android.buyer.entity.L1CategoryEntity;
import com.prirerex.android.buyer.viewmodels.SourcingPreferenceViewModel;

import java.util.ArrayList;
import java.util.List;

public class SourcingPreferenceL1Fragment extends BaseChildMvvmFragment<FragmentSpl1OldBinding> implements View.OnClickListener {
    SourcingPreferenceViewModel mViewModel;
    BaseCommonAdapter mCategoryAdapter;
    /**
     * Static, so all instances share it and the most recent initData call decides its value.
     */
    static boolean isFroml2Fragment;

    /**
     * Pass true when returning from L2 so the saved selection does not overwrite the user's
     * current pick.
     */
    public static SourcingPreferenceL1Fragment newInstance(boolean isfroml2) {
        Bundle args = new Bundle();
        args.putBoolean("from", isfroml2);
        SourcingPreferenceL1Fragment fragment = new SourcingPreferenceL1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_spl1_old;
    }

    @Override
    public void setupView() {
        mCategoryAdapter = new BaseCommonAdapter<L1CategoryEntity>(getContext(),
                new ArrayList<>(), R.layout.item_sourcing_preference) {
            @Override
            public void convert(ViewHolder holder, L1CategoryEntity item, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.spIvPic);
                TextView title = (TextView) holder.getView(R.id.spTvName);
                ImageView iconSelect = (ImageView) holder.getView(R.id.spIvCheck);
                title.setText(TextUtils.isEmpty(item.categoryName) ? "" : item.categoryName);
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.img_empty_category)
                        .error(R.mipmap.img_empty_category)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                ImageLoader.get().display(imageView, item.imgUrl, R.mipmap.img_empty_category, R.mipmap.img_empty_category);
                // Only the row whose position equals the stored index gets the selected icon, so
                // an index of -1 marks no row.
                if (mViewModel.getL1Select().getValue() == position) {
                    iconSelect.setImageResource(R.mipmap.icon_small_selected);
                } else {
                    iconSelect.setImageResource(R.mipmap.icon_small_unselected_gray);
                }
            }
        };
        mDataBinding.spLv.setAdapter(mCategoryAdapter);
        // Storing the index before showing L2 matters because L2 reads it to pick which children
        // to list and which title to show.
        mDataBinding.spLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mViewModel.getL1Select().setValue(position);

                // 显示第二个 fragment 至容器
                ((BaseActivity) getActivity()).showFragment(true, false, R.id.spFlContainer, SourcingPreferenceL2Fragment.newInstance());
            }
        });

        // Assigned after the adapter is built, which is fine because convert and the click
        // listener read mViewModel only when rows are drawn or tapped.
        mViewModel = ViewModelProviders.of(getActivity()).get(SourcingPreferenceViewModel.class);
        // Kept invisible, so in practice navigation happens by tapping a row.
        mDataBinding.spTvNext.setVisibility(View.INVISIBLE);
        mDataBinding.spTvNext.setOnClickListener(this);
        ((SourcingPreferenceActivity) getActivity()).setIsBackButtonFromL2(false);

    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        isFroml2Fragment = arguments.getBoolean("from");
        // Starts the load, and the result arrives through the getL1CategoryList observer below.
        mViewModel.getL1ListResult();
        mViewModel.getL1CategoryList().observe(this, new Observer<List<L1CategoryEntity>>() {
            @Override
            public void onChanged(List<L1CategoryEntity> list) {
                mCategoryAdapter.updateItems(list);
            }
        });
        // Redraws every row so the check icon follows the new index, and enables Next for any
        // index except -1.
        mViewModel.getL1Select().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                mCategoryAdapter.notifyDataSetChanged();
                if (position != -1) {
                    mDataBinding.spTvNext.setEnabled(true);
                } else {
                    mDataBinding.spTvNext.setEnabled(false);
                }
            }
        });

        // The pair holds the saved L1 position first and the saved L2 positions second. The first
        // element both selects the row and scrolls the list to it.
        mViewModel.mSelectedCategoryPos.observe(this,new Observer<Pair<Integer, List<Integer>>>() {
            @Override
            public void onChanged(Pair<Integer, List<Integer>> categoryPair) {
                if(!isFroml2Fragment) {
                    mViewModel.getL1Select().setValue(categoryPair.first);
                    mDataBinding.spLv.setSelection(categoryPair.first);
                }
            }
        });
    }

    @Override
    public String getTCAgentPageName() {
        return "L1 SP";
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.spTvNext) {
            // 显示第二个 fragment 至容器
            ((BaseActivity) getActivity()).showFragment(true, false, R.id.spFlContainer, SourcingPreferenceL2Fragment.newInstance());
        }
    }

}
