/*
 * Lists the stored O2O showcase favorites, using the same layout and view ids as the new-product
 * favorites, with a one-category filter, an empty state and a back-to-top button. initViews builds
 * the grid and calls loadFavoriteData, which reads O2OShowcaseFavoriteOperationUtil. If anything
 * is stored, refreshCategories collects the distinct category names and applyCategoryFilter
 * refills the adapter. The chosen category is kept only as the text of npfCategoryTv, with the
 * product_category string standing for all categories. Category picks, removals and tab-change
 * events all re-enter through these methods, and opening a product launches the in-app web view
 * without an analytics call.
 */
package com.prirerex.android.buyer.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.util.ScreenUtil;
import com.prirerex.android.buyer.activity.GlobalWebViewActivity;
import com.prirerex.android.buyer.adapter.CategoryFilterAdapter;
import com.prirerex.android.buyer.adapter.O2OShowcaseFavoriteAdapter;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.db.O2OShowcaseFavoriteBean;
import com.prirerex.android.buyer.db.O2OShowcaseFavoriteOperationUtil;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class O2OShowcaseFavoriteFragment extends BaseFragment
        implements CategoryFilterAdapter.CategoryFilterListener, AbsListView.OnScrollListener, O2OShowcaseFavoriteAdapter.O2OFavoriteItemListener {

    @BindView(R.id.npf_noDataIv)
    ImageView npfNoDataIv;
    @BindView(R.id.npf_noDataTv)
    TextView npfNoDataTv;
    @BindView(R.id.npf_noDataLayout)
    LinearLayout npfNoDataLayout;
    @BindView(R.id.npf_gridView)
    GridView npfGridView;
    @BindView(R.id.npf_toTopView)
    RelativeLayout npfToTopView;
    /**
     * Holds the filter state in its text: the product_category string for no filter, otherwise the
     * chosen category name.
     */
    @BindView(R.id.npf_categoryTv)
    TextView npfCategoryTv;
    @BindView(R.id.npf_filterTv)
    TextView npfFilterTv;
    @BindView(R.id.npf_filterLv)
    ListView npfFilterLv;
    @BindView(R.id.npf_filterLayout)
    LinearLayout npfFilterLayout;

    O2OShowcaseFavoriteAdapter adapter;
    /**
     * Everything read from storage on the last load; each load assigns a new list.
     */
    List<O2OShowcaseFavoriteBean> allFavorites;
    /**
     * Unique non-empty category names in first-seen order; an empty list leaves the chip disabled.
     */
    List<String> categoryNames;
    /**
     * What the adapter shows; applyCategoryFilter only appends to it, so callers clear it first.
     */
    List<O2OShowcaseFavoriteBean> filteredFavorites;

    /**
     * The back-to-top button appears once the estimated scroll passes this many pixels: screen
     * height minus dp_208.
     */
    int scrollThreshold;
    /**
     * Row gap in pixels used when estimating the scrolled height.
     */
    int itemSpacing;

    @Override
    protected int getLayoutId() {
        return R.layout.new_product_favorite_layout;
    }

    @Override
    protected boolean shouldLoadOnResume() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        allFavorites = new ArrayList<>();
        categoryNames = new ArrayList<>();
        filteredFavorites = new ArrayList<>();

        scrollThreshold = ScreenUtil.getScreenHeight(getActivity()) - getResources().getDimensionPixelOffset(R.dimen.dp_208);
        itemSpacing = getResources().getDimensionPixelOffset(R.dimen.dp_13);

        npfGridView.setOnScrollListener(this);
        adapter = new O2OShowcaseFavoriteAdapter(getActivity(), this);
        npfGridView.setAdapter(adapter);

        loadFavoriteData();
    }

    private void loadFavoriteData() {
        allFavorites = O2OShowcaseFavoriteOperationUtil.getLocalFavoriteData();
        // Null from storage becomes an empty list, so the size check below never sees null.
        if (allFavorites == null) {
            allFavorites = new ArrayList<>();
        }

        // Both views start hidden, and only one is shown again below.
        npfGridView.setVisibility(View.GONE);
        npfNoDataLayout.setVisibility(View.GONE);

        if (allFavorites.size() > 0) {
            npfGridView.setVisibility(View.VISIBLE);
            refreshCategories();
        } else {
            // With the names cleared, updateCategoryViews resets the chip to the placeholder and
            // disables it.
            categoryNames.clear();
            updateCategoryViews();
            EmptyStateHelper.showDataState(getActivity(), npfNoDataLayout,
                    npfNoDataTv, ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type);
        }
    }

    private void refreshCategories() {
        categoryNames.clear();
        // Example: names X, Y, X and an empty one give [X, Y]; null and empty names are skipped.
        for (O2OShowcaseFavoriteBean favoriteBean : allFavorites) {
            String category = favoriteBean.getCategoryName();
            if (!TextUtils.isEmpty(category) && !categoryNames.contains(category)) {
                categoryNames.add(category);
            }
        }

        // The panel is closed whenever the category list is rebuilt.
        npfFilterLayout.setVisibility(View.GONE);
        updateCategoryViews();

        filteredFavorites.clear();
        applyCategoryFilter();
    }

    private void applyCategoryFilter() {
        String currentSelectedCategory = npfCategoryTv.getText().toString();
        boolean hasValidFilter = false;

        // A selection that is no longer a known category is reset to the placeholder, and all
        // favorites are shown.
        if (!currentSelectedCategory.equals(getString(R.string.product_category))) {
            if (categoryNames.contains(currentSelectedCategory)) {
                hasValidFilter = true;
            } else {
                npfCategoryTv.setText(getString(R.string.product_category));
                updateCategoryViews();
            }
        }

        if (hasValidFilter) {
            String selectedCategory = npfCategoryTv.getText().toString();
            // Exact string match; with categories X, Y, X and selection X, two items pass.
            for (O2OShowcaseFavoriteBean favoriteBean : allFavorites) {
                if (selectedCategory.equals(favoriteBean.getCategoryName())) {
                    filteredFavorites.add(favoriteBean);
                }
            }
        } else {
            filteredFavorites.addAll(allFavorites);
        }

        // The adapter is emptied and refilled, keeping the order of allFavorites.
        adapter.clear();
        adapter.addAll(filteredFavorites);
    }

    private void updateCategoryViews() {
        // No categories: the chip shows the placeholder, grey style, and cannot be clicked.
        if (categoryNames.size() == 0) {
            npfCategoryTv.setText(getString(R.string.product_category));
            npfCategoryTv.setTextColor(getResources().getColor(R.color.color_3));
            npfCategoryTv.setBackgroundResource(R.drawable.filter_disabled_bg);
            npfCategoryTv.setClickable(false);
            npfCategoryTv.setEnabled(false);
        } else {
            npfCategoryTv.setClickable(true);
            npfCategoryTv.setEnabled(true);

            // A stale selection falls back to the placeholder before the style is picked.
            if (!npfCategoryTv.getText().toString().equals(getString(R.string.product_category))) {
                if (!categoryNames.contains(npfCategoryTv.getText().toString())) {
                    npfCategoryTv.setText(getString(R.string.product_category));
                }
            }

            if (npfCategoryTv.getText().toString().equals(getString(R.string.product_category))) {
                npfCategoryTv.setTextColor(getResources().getColor(R.color.color_3));
                npfCategoryTv.setBackgroundResource(R.drawable.filter_disabled_bg);
            } else {
                npfCategoryTv.setTextColor(getResources().getColor(R.color.product_category_select_color));
                npfCategoryTv.setBackgroundResource(R.drawable.filter_enable_bg);
            }
        }
    }

    /**
     * Opens the category panel with npfFilterTv styled like the chip and a new
     * CategoryFilterAdapter over categoryNames; it returns early when there are no names or the
     * panel is already visible.
     */
    @OnClick(R.id.npf_categoryTv)
    public void clickCategoryTv() {
        if (categoryNames != null && categoryNames.size() > 0) {
            if (npfFilterLayout.getVisibility() == View.VISIBLE) {
                return;
            }

            npfFilterLayout.setVisibility(View.VISIBLE);

            String selectedCategory = npfCategoryTv.getText().toString();
            npfFilterTv.setText(selectedCategory);

            if (npfFilterTv.getText().toString().equals(getString(R.string.product_category))) {
                npfFilterTv.setTextColor(getResources().getColor(R.color.color_3));
                npfFilterTv.setBackgroundResource(R.drawable.filter_disabled_bg);
            } else {
                npfFilterTv.setTextColor(getResources().getColor(R.color.product_category_select_color));
                npfFilterTv.setBackgroundResource(R.drawable.filter_enable_bg);
            }

            CategoryFilterAdapter filterAdapter = new CategoryFilterAdapter(getActivity(), categoryNames, selectedCategory, this);
            npfFilterLv.setAdapter(filterAdapter);
        }
    }

    @OnClick(R.id.npf_filterLayout)
    public void clickFilterLayout() {
        npfFilterLayout.setVisibility(View.GONE);
    }

    /**
     * setSelection jumps straight to the first item rather than scrolling there.
     */
    @OnClick(R.id.npf_toTopView)
    public void smoothToPosition() {
        npfGridView.setSelection(0);
    }

    /**
     * The chip text is updated before updateCategoryViews and refreshCategories run, since both
     * read the selection from it; the list is rebuilt from memory, not from storage.
     */
    @Override
    public void onCategorySelected(String selectedCategory) {
        npfFilterLayout.setVisibility(View.GONE);

        // Selecting the active category again clears the filter
        if (selectedCategory.equals(npfCategoryTv.getText().toString())) {
            npfCategoryTv.setText(getString(R.string.product_category));
        } else {
            npfCategoryTv.setText(selectedCategory);
        }

        smoothToPosition();
        updateCategoryViews();
        refreshCategories();
    }

    /**
     * Delivered on the main thread by EventBus; closes the panel on each favorite-tab change and
     * only prints any exception.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.FavoriteTabChanged event) {
        try {
            clickFilterLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Approximate scroll distance of the two-column grid
    public float computeScrollOffset(AbsListView view) {
        // Example: first visible position 3, top -10, height 250, itemSpacing 20 gives 1 row
        // above, so 10 + 270 = 280; each row is assumed to match the first child's height.
        View childView = view.getChildAt(0);
        if (childView == null) return 0;

        int firstVisibleItem = view.getFirstVisiblePosition();
        int top = childView.getTop();

        if (firstVisibleItem == 0) {
            return -top;
        } else {
            // Two columns, so the row index is the position halved and rounded down.
            int rowCount = firstVisibleItem / 2;
            return -top + rowCount * (childView.getHeight() + itemSpacing);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        float offset = computeScrollOffset(view);
        float scaled = offset;
        // The button is visible only while the truncated estimate is above scrollThreshold.
        int visibility = (int) scaled > scrollThreshold ? View.VISIBLE : View.GONE;
        npfToTopView.setVisibility(visibility);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // When scrolling stops with the first item in view, the button is hidden
                // regardless of onScroll.
                if (npfGridView.getFirstVisiblePosition() == 0) {
                    npfToTopView.setVisibility(View.GONE);
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                break;
        }
    }

    /**
     * Removes by product id, then reloads; if the selected category loses its last item, the
     * filter falls back to showing everything.
     */
    @Override
    public void onRemoveFavorite(O2OShowcaseFavoriteBean favoriteBean) {
        O2OShowcaseFavoriteOperationUtil.removeFromFavorite(favoriteBean.getProductId());
        loadFavoriteData();
    }

    @Override
    public void onOpenProduct(O2OShowcaseFavoriteBean favoriteBean) {
        // Opens GlobalWebViewActivity with the URL in the global_webview_url extra.
        Intent intent = new Intent(getActivity(), GlobalWebViewActivity.class);
        // The flag is appended to the product URL's query string, starting one if it has none.
        String ppUrl = favoriteBean.getPPURL();
        // Example: s?k=2 becomes s?k=2&BuyerAPP=Y, and s becomes s?BuyerAPP=Y.
        intent.putExtra("global_webview_url", ppUrl + (ppUrl != null && ppUrl.contains("?") ? "&" : "?") + "BuyerAPP=Y");
        startActivity(intent);
    }
}
