/*
 * Shows a sorted list of countries and regions and returns the tapped one to the screen that
 * started it. Both start overloads launch it for a result, and initData hands the Intent's country
 * list to CountrySelectViewModel.sortCountry. The view model's mSortModelData then fills the
 * adapter, and its mSortLetterData feeds both the section headers and the side index bar.
 * setupView gets the view model and builds the RecyclerView through setupRecycle, and initData
 * relies on mViewModel and mCountryListAdapter already being set. Tapping an item whose code is in
 * the view model's mCountryXmlList sets RESULT_OK with that item and closes the screen.
 */
package com.prirerex.android.buyer.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.prirerex.android.baselib.entity.UserEntity;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityCountrySelectBinding;
import com.prirerex.android.buyer.entity.CountryXmlEntity;
import com.prirerex.android.buyer.entity.SortCountryModel;
import com.prirerex.android.buyer.ui.login.adapter.CountryListAdapter;
import com.prirerex.android.buyer.ui.login.view.SectionItemDecoration;
import com.prirerex.android.buyer.ui.login.view.SideIndexBar;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.viewmodels.CountrySelectViewModel;

import java.util.ArrayList;

public class CountrySelectActivity extends BaseMvvmActivity<ActivityCountrySelectBinding> {
    CountryListAdapter mCountryListAdapter;
    CountrySelectViewModel mViewModel;
    LinearLayoutManager mLayoutManager;

    /**
     * Request code that both start overloads pass to startActivityForResult, so the caller
     * receives this screen's result under it.
     */
    public static final int REQUEST_CHOOSE_COUNTRY = 0x0016;

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, CountrySelectActivity.class);
        activity.startActivityForResult(intent, REQUEST_CHOOSE_COUNTRY);
    }

    /**
     * Passes the list to sort under "xmlCountryList" and the name to show as current under
     * "currentCountry"; initData reads both keys.
     */
    public static void start(Activity activity, ArrayList<CountryXmlEntity> countryList, String currentCountry) {
        Intent intent = new Intent();
        intent.setClass(activity, CountrySelectActivity.class);
        intent.putParcelableArrayListExtra("xmlCountryList", countryList);
        intent.putExtra("currentCountry", currentCountry);
        activity.startActivityForResult(intent, REQUEST_CHOOSE_COUNTRY);
    }

    @Override
    public void setupView() {
        mViewModel = ViewModelProviders.of(this).get(CountrySelectViewModel.class);
        setWhiteStatusBar();
        mDataBinding.countryTitleLayout.commonIvBack.setOnClickListener(v -> finish());
        mDataBinding.countryTitleLayout.commonTvTitle.setText("Region");
        // Each new sorted list replaces the adapter's contents and redraws every row.
        mViewModel.mSortModelData.observe(this, new Observer<ArrayList<SortCountryModel>>() {
            @Override
            public void onChanged(ArrayList<SortCountryModel> sortCountryModels) {
                mCountryListAdapter.setList(sortCountryModels);
                mCountryListAdapter.notifyDataSetChanged();
            }
        });
        mViewModel.mSortLetterData.observe(this, new Observer<ArrayList<String>>() {
            @Override
            public void onChanged(ArrayList<String> sortLetter) {
                // Inserts a section-header decoration built from the delivered letters at index 0
                // of the RecyclerView's decoration list.
                mDataBinding.countryRv.addItemDecoration(new SectionItemDecoration(getApplicationContext(), sortLetter),
                        0);
            }
        });
        mDataBinding.countrySib.setOnIndexChangedListener(new SideIndexBar.OnIndexTouchedChangedListener() {
            @Override
            public void onIndexChanged(String index, int position) {
                // Ignores touches until the letter list has loaded, and ignores an empty index.
                if (mViewModel.mSortLetterData.getValue() == null || mViewModel.mSortLetterData.getValue().size() < 1) {
                    return;
                }
                if (TextUtils.isEmpty(index)) {
                    return;
                }
                int size = mViewModel.mSortLetterData.getValue().size();
                // Scrolls to the position equal to the matching letter's index in mSortLetterData,
                // and the "#" index matches the "Popular Countries/Regions" entry. For example,
                // with letters ["Popular Countries/Regions", "A", "B"], touching "B" gives i = 2,
                // and scrollToPositionWithOffset(2, 0) puts that row at the top. An index with no
                // match leaves the list where it is.
                for (int i = 0; i < size; i++) {
                    String letter = mViewModel.mSortLetterData.getValue().get(i);
                    if (letter.equalsIgnoreCase("Popular Countries/Regions") && index.equalsIgnoreCase("#")) {
                        mLayoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    } else if (index.equalsIgnoreCase(letter)) {
                        mLayoutManager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }
        });
        setupRecycle();
    }

    private void setupRecycle() {
        mDataBinding.countryRv.setNestedScrollingEnabled(false);
        mDataBinding.countryRv.setHasFixedSize(true);
        mDataBinding.countryRv.setItemViewCacheSize(20);

        mLayoutManager = new LinearLayoutManager(this);
        mDataBinding.countryRv.setLayoutManager(mLayoutManager);
        mDataBinding.countryRv.setFocusable(false);
        // Zero durations and disabled change animations make notifyDataSetChanged redraw rows at
        // once, without fading or moving them.
        mDataBinding.countryRv.getItemAnimator().setAddDuration(0);
        mDataBinding.countryRv.getItemAnimator().setChangeDuration(0);
        mDataBinding.countryRv.getItemAnimator().setMoveDuration(0);
        mDataBinding.countryRv.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mDataBinding.countryRv.getItemAnimator()).setSupportsChangeAnimations(false);

        mCountryListAdapter = new CountryListAdapter();
        mDataBinding.countryRv.setAdapter(mCountryListAdapter);
        mCountryListAdapter.setOnItemClickListener(new CountryListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, SortCountryModel sortModel) {
                Intent intent = new Intent();
                // Returns a result only when the tapped model's code matches one in
                // mCountryXmlList, ignoring case. Otherwise the tap does nothing and the screen
                // stays open. The "selectCountry" extra carries the tapped SortCountryModel, not
                // the matching CountryXmlEntity.
                if (mViewModel.mCountryXmlList != null) {
                    for (CountryXmlEntity xmlEntity : mViewModel.mCountryXmlList) {
                        if (xmlEntity.getCode().equalsIgnoreCase(sortModel.getCode())) {
                            intent.putExtra("selectCountry", sortModel);
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                            return;
                        }
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_country_select;
    }

    @Override
    public void initData() {
        // With the one-argument start there is no list extra, so countryXmlList is null here. A
        // CloneNotSupportedException from sorting is only printed, and the screen stays open.
        ArrayList<CountryXmlEntity> countryXmlList = getIntent().getParcelableArrayListExtra("xmlCountryList");
        try {
            mViewModel.sortCountry(countryXmlList);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // A non-empty "currentCountry" is shown and marked as selected in the adapter; otherwise
        // the label shows the name looked up from the stored user's country code. In both cases
        // tapping the label closes the screen without calling setResult, so the caller receives
        // RESULT_CANCELED.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("currentCountry"))) {
            mCountryListAdapter.setSelectCountry(getIntent().getStringExtra("currentCountry"));
            mDataBinding.countryLl.setVisibility(View.VISIBLE);
            mDataBinding.countryTvSelect.setText(getIntent().getStringExtra("currentCountry"));
            mDataBinding.countryTvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            UserEntity userEntity = UserManage.getUserEntity();
            mDataBinding.countryTvSelect.setText(CommonUtil.getCountryNameFromCode(userEntity.getCountry()));
            mDataBinding.countryLl.setVisibility(View.VISIBLE);
            mDataBinding.countryTvSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
}
