/*
 * Shows supplier search results for a keyword and keeps the screen in step with a view model. The
 * keyword comes from the launch intent or the search box and is stored in the view model.
 * Pull-to-refresh and load-more call getSearchResult(true) or getSearchResult(false), and the
 * resulting data status decides which of the result list, the "no filter result" text and the "no
 * result" panel is visible. The two tabs add or remove the "exhView" request parameter before
 * refreshing. The filter drawer hosts a new filter fragment each time it closes; that fragment's
 * submit and reset trigger a refresh, and closing the drawer recolours the filter label from the
 * view model's checked filters.
 */
package com.prirerex.android.buyer.ui.product.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.Spanny;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivitySearchSupplierResultBinding;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.prirerex.android.buyer.ui.main.MessageActivity;
import com.prirerex.android.buyer.ui.product.adapter.SupplierResultAdapter;
import com.prirerex.android.buyer.ui.product.fragment.FilterSupplierMenuFragment;
import com.prirerex.android.buyer.viewmodels.SearchSupplierResultViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;

public class SearchSupplierResultActivity extends BaseMvvmActivity<ActivitySearchSupplierResultBinding> implements View.OnClickListener {

    /**
     * Request-parameter key: the second tab puts it with the value "true", and the first tab
     * removes it.
     */
    public static final String EXH_VIEW = "exhView";
    /**
     * Intent extra key written by start and read back by getIntentData.
     */
    private static final String EXTRA_PRODUCT_KEYWORD = "productKeyword";
    private SearchSupplierResultViewModel mViewModel;
    private SupplierResultAdapter mSupplierResultAdapter;

    /**
     * Builds an explicit intent carrying the keyword. A null or empty keyword is ignored later by
     * getIntentData, so the view model's keyword stays unset.
     */
    public static void start(Context context, String productKeyword) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PRODUCT_KEYWORD, productKeyword);
        intent.setClass(context, SearchSupplierResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setupView() {
        adjustStatusBar();

        // Scoped to this activity, so all observers and listeners below share one view model
        // instance.
        mViewModel = ViewModelProviders.of(this).get(SearchSupplierResultViewModel.class);

        // Mirrors the keyword into the search box and shows the clear icon only for a non-empty
        // keyword.
        mViewModel.getKeyWord().observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                mDataBinding.searchEdtProduct.setText(s);
                mDataBinding.searchIvProductDel.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.searchEdtProduct.setText("");
                mDataBinding.searchIvProductDel.setVisibility(View.GONE);
            }


        });

        // The emitted list itself is not used. The adapter was built with the list value read at
        // construction, so here it only gets the box's current text as its keyword and a full
        // redraw.
        mViewModel.getSearchList().observe(this, list -> {
            mSupplierResultAdapter.setKeyword(mDataBinding.searchEdtProduct.getText().toString());
            mSupplierResultAdapter.notifyDataSetChanged();
        });

        mViewModel.getFilterList().observe(this, filterEntityEntities -> {

        });

        // A count of zero or less blanks the label; the NODATA branch below writes "0" explicitly
        // instead.
        mViewModel.mTotalCount.observe(this, totalCount -> {
            if (totalCount > 0) {
                mDataBinding.searchTvCount.setText(String.valueOf(totalCount));
            } else {
                mDataBinding.searchTvCount.setText("");
            }
        });


        mViewModel.getDataStatus().observe(this, dataStatus -> {

            // Any finished request, whether refresh or load-more, stops both spinners, so the
            // caller need not track which gesture started it.
            if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                mDataBinding.searchSrl.finishRefresh();
                mDataBinding.searchSrl.finishLoadMore();
            }

            switch (dataStatus) {
                case SUCCESS:
                    mDataBinding.searchSrl.setEnableLoadMore(true);
                    mDataBinding.searchSrl.setEnableRefresh(true);
                    mDataBinding.searchLlContent.setVisibility(View.VISIBLE);
                    mDataBinding.searchNoResultLayout.searchLlNoResult.setVisibility(View.GONE);
                    mDataBinding.searchTvNoFilterResult.setVisibility(View.GONE);
                    mDataBinding.searchClFilter.setVisibility(View.VISIBLE);
                    break;
                // Both branches empty the adapter and disable both gestures. With filter
                // parameters the filter bar stays visible so the user can change filters; without
                // them the list area is hidden and the keyword panel is shown.
                case NODATA:
                    mDataBinding.searchTvCount.setText("0");
                    if (mViewModel.hasFilterParams()) {
                        mDataBinding.searchLlContent.setVisibility(View.VISIBLE);
                        mDataBinding.searchClFilter.setVisibility(View.VISIBLE);
                        mSupplierResultAdapter.setList(null);
                        mDataBinding.searchSrl.setEnableLoadMore(false);
                        mDataBinding.searchSrl.setEnableRefresh(false);
                        mDataBinding.searchTvNoFilterResult.setVisibility(View.VISIBLE);
                        mDataBinding.searchNoResultLayout.searchLlNoResult.setVisibility(View.GONE);
                    } else {
                        mDataBinding.searchLlContent.setVisibility(View.GONE);
                        mDataBinding.searchClFilter.setVisibility(View.INVISIBLE);
                        mSupplierResultAdapter.setList(null);
                        mDataBinding.searchSrl.setEnableLoadMore(false);
                        mDataBinding.searchSrl.setEnableRefresh(false);
                        mDataBinding.searchTvNoFilterResult.setVisibility(View.GONE);
                        mDataBinding.searchNoResultLayout.searchLlNoResult.setVisibility(View.VISIBLE);

                        // Builds the quoted keyword text: a quote in the default colour, the
                        // keyword in bold menu colour, then a closing quote and period, so "pump"
                        // shows as "pump". followed by the period.
                        Spanny spanny = new Spanny("\"", new ForegroundColorSpan(
                                getResources().getColor(R.color.text_default)))
                                .append(mViewModel.getKeyWord().getValue(),
                                        new StyleSpan(Typeface.BOLD),
                                        new ForegroundColorSpan(
                                                getResources().getColor(R.color.text_menu)))
                                .append("\".", new ForegroundColorSpan(
                                getResources().getColor(R.color.text_default)));
                        mDataBinding.searchNoResultLayout.searchTvNoResult.setText(spanny);
                    }
                    break;
                // Only load-more is turned off; the refresh listener turns it back on before the
                // next first-page request.
                case ALLDATA:
                    mDataBinding.searchSrl.setEnableLoadMore(false);
                    break;
            }
        });

        mDataBinding.searchEdtProduct.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mDataBinding.searchEdtProduct.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Runs for every editor action, not only search. Selecting the first tab drops
                // exhView and, when the tab actually changes, starts an auto refresh.
                mDataBinding.searchTyTitle.getTabAt(0).select();
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    // Checks use the trimmed text: empty is rejected, and one character such as "
                    // a " is rejected too. Two or more characters set the keyword, clear the
                    // previous search parameters and request page one, in that order. Every path
                    // returns false, so the default editor handling still runs.
                    if (mDataBinding.searchEdtProduct.getText().toString().trim().length() <= 0) {
                        ToastUtil.show("Please input the keyword");
                    } else if (mDataBinding.searchEdtProduct.getText().toString().trim().length() < 2) {
                        ToastUtil.show("Please enter minimum 2 characters to start your search");
                        return false;
                    } else {
                        mViewModel.setKeyWord(mDataBinding.searchEdtProduct.getText().toString().trim());
                        mViewModel.cleanSearchParams();
                        mViewModel.getSearchResult(true);
                    }
                }
                return false;
            }
        });

        mDataBinding.searchEdtProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the trimmed text, so a whitespace-only box hides the clear icon.
                if (s.toString().trim().length() > 0) {
                    mDataBinding.searchIvProductDel.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.searchIvProductDel.setVisibility(View.GONE);
                }
            }
        });

        // The header strip and the back icon both finish the screen through onClick.
        mDataBinding.searchRlTop.setOnClickListener(this);
        mDataBinding.searchIvBack.setOnClickListener(this);
        mDataBinding.searchTvFilter.setOnClickListener(this);
        mDataBinding.searchIvProductChat.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setInitialPrefetchItemCount(8);
        mDataBinding.searchRvResult.setLayoutManager(linearLayoutManager);
        mDataBinding.searchRvResult.setFocusable(false);
        // Zero durations, together with the disabled change animations, make notifyDataSetChanged
        // redraw rows at once instead of animating them.
        mDataBinding.searchRvResult.getItemAnimator().setAddDuration(0);
        mDataBinding.searchRvResult.getItemAnimator().setChangeDuration(0);
        mDataBinding.searchRvResult.getItemAnimator().setMoveDuration(0);
        mDataBinding.searchRvResult.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mDataBinding.searchRvResult.getItemAnimator()).setSupportsChangeAnimations(false);

        // Created after the observers are registered; it is given whatever list the view model
        // holds at this moment.
        mSupplierResultAdapter = new SupplierResultAdapter(mViewModel.getSearchList().getValue());

        mDataBinding.searchRvResult.setAdapter(mSupplierResultAdapter);

        mDataBinding.searchTyTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Reset on every tab switch, before the selected position is published to the view
                // model.
                mViewModel.mIsFirst = true;
                mViewModel.mCurrentSelectTab.setValue(tab.getPosition());
                // Each case re-enables refresh, which NODATA may have disabled, then
                // auto-refreshes so page one is reloaded with the changed exhView parameter. The
                // adapter is also told which tab is current.
                switch (tab.getPosition()) {
                    case 0:
                        mViewModel.getRequestParams().remove(EXH_VIEW);
                        mDataBinding.searchSrl.setEnableRefresh(true);
                        mDataBinding.searchSrl.autoRefresh();
                        mSupplierResultAdapter.setCurrentType(0);
                        break;
                    case 1:
                        mViewModel.getRequestParams().put(EXH_VIEW, "true");
                        mDataBinding.searchSrl.setEnableRefresh(true);
                        mDataBinding.searchSrl.autoRefresh();
                        mSupplierResultAdapter.setCurrentType(1);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Refresh re-enables load-more, which ALLDATA or NODATA may have switched off. The
        // argument true means first page; load-more passes false for the next page.
        mDataBinding.searchSrl.setEnableAutoLoadMore(true);
        mDataBinding.searchSrl.setOnRefreshListener(refreshLayout -> {
            mDataBinding.searchSrl.setEnableLoadMore(true);
            mViewModel.getSearchResult(true);
        });
        mDataBinding.searchSrl.setOnLoadMoreListener(refreshLayout -> mViewModel.getSearchResult(false));
        mDataBinding.searchSrl.autoRefresh();

        // The drawer takes 80% of the screen width; a 1080 px screen gives an 864 px drawer.
        mDataBinding.filterMenuLayout.getLayoutParams().width = (int) (DisplayUtil.getScreenWidth() * 0.8);
        iniFilterMenu();
        getIntentData();

        mDataBinding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            // After the user leaves the drawer, the label reflects the chosen filters and a new
            // menu replaces the old one.
            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                checkFilter();
                iniFilterMenu();
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Empties the container and replaces it with a new fragment each time. commitAllowingStateLoss
     * lets the commit go through even after the activity state is saved. Submit closes the drawer
     * and refreshes, while reset refreshes and leaves the drawer open.
     */
    private void iniFilterMenu() {
        mDataBinding.filterMenuLayout.removeAllViews();
        FilterSupplierMenuFragment filterProductMenu = FilterSupplierMenuFragment.newInstance();
        filterProductMenu.setOnClickBtnCallBackListener(new FilterSupplierMenuFragment.OnClickBtnCallBackListener() {
            @Override
            public void onSubmit() {
                mDataBinding.searchSrl.setEnableRefresh(true);
                mDataBinding.drawerLayout.closeDrawers();
                mDataBinding.searchSrl.autoRefresh();
            }

            @Override
            public void onReset() {
                mDataBinding.searchSrl.setEnableRefresh(true);
                mDataBinding.searchSrl.autoRefresh();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.filterMenuLayout, filterProductMenu).commitAllowingStateLoss();
    }

    /**
     * The label is highlighted when any entry's value is zero or more; a null map or all-negative
     * values give the default look. For example, {"country": -1, "type": 2} highlights it.
     */
    private void checkFilter() {
        HashMap<String, Integer> hashMap = mViewModel.getCheckedFilter().getValue();
        if (hashMap == null) {
            mDataBinding.searchTvFilter.setTextColor(getResources().getColor(R.color.text_menu));
            mDataBinding.searchTvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_filter), null);
            return;
        }
        for (String key : hashMap.keySet()) {
            if (hashMap.get(key) >= 0) {
                mDataBinding.searchTvFilter.setTextColor(getResources().getColor(R.color.text_select));
                mDataBinding.searchTvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_filter_sel), null);
                return;
            }
        }
        mDataBinding.searchTvFilter.setTextColor(getResources().getColor(R.color.text_menu));
        mDataBinding.searchTvFilter.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_filter), null);
    }

    /**
     * A missing bundle, a missing extra or an empty string leaves the view model's keyword
     * unchanged.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String text = bundle.getString(EXTRA_PRODUCT_KEYWORD, "");
            if (!TextUtils.isEmpty(text)) {
                mViewModel.setKeyWord(text);
            }
        }
    }

    @Override
    public void initData() {

        mDataBinding.searchSrl.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_supplier_result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchIvBack:
            case R.id.searchRlTop:
                finish();
                break;

            // Chat needs a signed-in user; otherwise the login screen opens and the message screen
            // is skipped.
            case R.id.searchIvProductChat:
                if (!UserManage.isLogin()) {
                    //Login
                    LoginActivity.start(this);
                    return;
                }
                MessageActivity.start(this);
                break;
            // Opens the drawer that holds the filter fragment created by iniFilterMenu.
            case R.id.searchTvFilter:
                mDataBinding.drawerLayout.openDrawer(mDataBinding.filterMenuLayout);
                break;
            default:
                break;
        }
    }

}
