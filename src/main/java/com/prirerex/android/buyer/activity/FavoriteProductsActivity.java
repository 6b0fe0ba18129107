/*
 * Hosts two favourites tabs, O2O showcase and new products, in a TabHost paired with a ViewPager
 * through TabPagerAdapter. initAll reads the two intent flags and builds the tabs. The showcase
 * flag picks which tab opens first, and the for-result flag decides whether leaving reports
 * RESULT_OK.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;

import com.prirerex.android.buyer.adapter.TabPagerAdapter;
import com.prirerex.android.buyer.fragment.NewProductFavoriteFragment;
import com.prirerex.android.buyer.fragment.O2OShowcaseFavoriteFragment;
import com.prirerex.prirerex_app.R;

public class FavoriteProductsActivity extends BaseActivity2 {
    /**
     * Defaults to true, so a caller that omits this extra opens on the O2O showcase tab.
     */
    public static String EXTRA_IS_START_O2O_SHOWCASE = "is_start_o2o_showcase";
    public static String EXTRA_IS_START_FOR_RESULT = "is_start_for_result";
    Context context;
    TabHost tabHost;
    TabPagerAdapter pagerAdapter;
    ViewPager viewPager;
    View o2oTabView, productTabView;
    LayoutInflater inflater;
    boolean isO2oShowcase, startForResult;
    int selectedTab;

    @Override
    public int getLayoutId() {
        return R.layout.favorite_products_layout;
    }

    @Override
    protected void initAll() {
        super.initAll();
        initData();
    }

    private void initData() {
        context = this;
        setTitleText(getString(R.string.favorite_products));
        selectedTab = -1;
        startForResult = getIntent().getBooleanExtra(EXTRA_IS_START_FOR_RESULT, false);
        isO2oShowcase = getIntent().getBooleanExtra(EXTRA_IS_START_O2O_SHOWCASE, true);
        initTabs();
    }

    @Override
    protected void onBackClick() {
        onBackPressed();
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    void initTabs() {
        inflater = getLayoutInflater();
        o2oTabView = inflater.inflate(R.layout.favorite_o2o_tab_layout, null);
        productTabView = inflater.inflate(R.layout.favorite_pro_tab_layout, null);
        tabHost = (TabHost) this.findViewById(android.R.id.tabhost);
        // A TabHost found by id must have setup() called before tabs are added to it.
        tabHost.setup();
        viewPager = (ViewPager) this.findViewById(R.id.pager);
        pagerAdapter = new TabPagerAdapter(this, tabHost, viewPager);
        // The order of these calls fixes the tab indexes used below: 0 is the O2O showcase and 1
        // is new products.
        pagerAdapter.addTab(tabHost.newTabSpec("o2oShowCase").setIndicator(o2oTabView), O2OShowcaseFavoriteFragment.class, null);
        pagerAdapter.addTab(tabHost.newTabSpec("newProduct").setIndicator(productTabView), NewProductFavoriteFragment.class, null);
        tabHost.setCurrentTab(isO2oShowcase ? 0 : 1);
    }

    @Override
    public void onBackPressed() {
        // Only a caller that asked for a result gets RESULT_OK; otherwise no result code is set
        // before finishing.
        if (startForResult) {
            setResult(RESULT_OK);
        }
        finish();
    }
}
