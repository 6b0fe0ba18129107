/*
 * Lets the user type a keyword, or tap a recent one, to search within one supplier, and shows the
 * saved history as tags. Every search goes through onSwitchProductResultPage. It rejects empty
 * text, records the keyword in the history view model, and opens SupplierSearchResultActivity with
 * the supplier id this screen was started with. The history LiveData drives the tag list and the
 * visibility of the history title and clean button. onBindListener uses the view model that
 * setupView creates.
 */
package com.prirerex.android.buyer.ui.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.InputMethodUtil;
import com.prirerex.android.baselib.util.StatusBarUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivitySupplierSearchBinding;
import com.prirerex.android.buyer.entity.SearchHistoryEntity;
import com.prirerex.android.buyer.viewmodels.SuppliersDetailSearchProductHistoryViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
public class SupplierSearchActivity extends BaseMvvmActivity<ActivitySupplierSearchBinding>
        implements View.OnClickListener {

    /**
     * Intent extra key for the supplier id; it is the same string as
     * SupplierSearchResultActivity.SUPPLIER_ID, so the id passes through under one name.
     */
    public static final String SUPPLIER_ID = "supplierId";

    private SuppliersDetailSearchProductHistoryViewModel mHistoryViewModel;

    public static void onStart(Activity context, String supplierId) {
        Intent intent = new Intent(context, SupplierSearchActivity.class);
        intent.putExtra(SUPPLIER_ID, supplierId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_supplier_search;
    }

    @Override
    public void initData() {

    }

    @Override
    public void setupView() {
        StatusBarUtil.setDarkMode(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_F6F6F6));
        // The history view model is scoped to this activity, so the results page gets a separate
        // instance of its own.
        mHistoryViewModel = ViewModelProviders.of(this).
                get(SuppliersDetailSearchProductHistoryViewModel.class);
        mDataBinding.supplierSearchTitle.searchLlBar.setBackgroundResource(R.color.color_F6F6F6);
        mDataBinding.supplierSearchTitle.commonTvTitle.setVisibility(View.GONE);
        mDataBinding.supplierSearchTitle.commonEtSearch.setVisibility(View.VISIBLE);
        mDataBinding.supplierSearchTitle.commonEtSearch.setHint("Search in this company");
        mDataBinding.supplierSearchTitle.commonEtSearch.setHintTextColor(getResources().getColor(R.color.color_999999));
        // Shows the keyboard and focuses the box so typing can start at once. The search IME
        // action makes the keyboard's key report IME_ACTION_SEARCH to the editor listener.
        InputMethodUtil.showKeyboard(this, mDataBinding.supplierSearchTitle.commonEtSearch);
        mDataBinding.supplierSearchTitle.commonEtSearch.requestFocus();
        mDataBinding.supplierSearchTitle.commonEtSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    @Override
    protected void onBindListener() {
        mDataBinding.supplierSearchTitle.commonIvBack.setOnClickListener(this);
        mDataBinding.tvSearchClean.setOnClickListener(this);

        mDataBinding.supplierSearchTitle.commonEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the action unconsumed, so the default handling still runs
                // after the search.
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    String text = v.getText().toString();
                    onSwitchProductResultPage(text);
                }
                return false;
            }
        });

        mHistoryViewModel.getSearchHistory().observe(this, data -> {
            // Clears the tags on every emission so the list is rebuilt rather than appended to.
            // Null or empty history hides the title and clean button with INVISIBLE, which keeps
            // their layout space.
            mDataBinding.recentSearchesTag.removeAllViews();
            if (data != null && data.size() > 0) {
                mDataBinding.supplierDetailSearchTvTitle.setVisibility(View.VISIBLE);
                mDataBinding.tvSearchClean.setVisibility(View.VISIBLE);
                // Keeps the history's order, e.g. entities with keywords "pump" and "valve" become
                // two tags, "pump" first.
                List<String> historyData = new ArrayList<>();
                for (SearchHistoryEntity entity : data) {
                    historyData.add(entity.keyword);
                }
                mDataBinding.recentSearchesTag.onCreateTag(historyData, true);
            } else {
                mDataBinding.supplierDetailSearchTvTitle.setVisibility(View.INVISIBLE);
                mDataBinding.tvSearchClean.setVisibility(View.INVISIBLE);
            }
        });
        mDataBinding.recentSearchesTag.setSingleSelectClickListener((position, itemTextString) -> {
            onSwitchProductResultPage(itemTextString);
            // The tapped position is mapped back to its history entity, which is passed to sort()
            // after the results page is opened.
            mHistoryViewModel.sort(mHistoryViewModel.getCurrentHistoryItem(position));
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped because the view model was only just created; a later
        // resume, such as returning from the results page, calls getSearchHistory() again.
        if (!isFirst) {
            mHistoryViewModel.getSearchHistory();
        }
        isFirst = false;
    }

    /**
     * True until the first onResume finishes, after which every resume takes the branch above.
     */
    boolean isFirst = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_search_clean:
                mHistoryViewModel.cleanHistory();
                break;
            case R.id.commonIvBack:
                InputMethodUtil.hideKeyboard(mDataBinding.supplierSearchTitle.commonEtSearch, this);
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        // Hides the keyboard while the view still exists, both when pausing and when the activity
        // is torn down.
        InputMethodUtil.hideKeyboard(mDataBinding.supplierSearchTitle.commonEtSearch, this);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        InputMethodUtil.hideKeyboard(mDataBinding.supplierSearchTitle.commonEtSearch, this);
        super.onDestroy();
    }

    /**
     * 切换到在当前公司下的产品搜索结果页
     */
    private void onSwitchProductResultPage(String searchString) {
        // Null or empty text shows a toast and returns before anything is stored or opened.
        if (TextUtils.isEmpty(searchString)) {
            ToastUtil.show(getString(R.string.str_error_please_enter_keywords_to_search));
            return;
        }
        InputMethodUtil.hideKeyboard(mDataBinding.supplierSearchTitle.commonEtSearch, this);
        // 记录搜索历史
        mHistoryViewModel.insertHistory(searchString);
        // The supplier id is read from this activity's own intent and forwarded unchanged,
        // together with the trimmed-or-not text as typed.
        SupplierSearchResultActivity.onStart(
                this, getIntent().getStringExtra(SUPPLIER_ID), searchString);
    }
}
