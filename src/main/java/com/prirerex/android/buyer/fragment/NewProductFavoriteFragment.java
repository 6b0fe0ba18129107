/*
 * Shows the locally stored new-product favorites in a two-column grid, with an optional
 * one-category filter, an empty state and a back-to-top button. initViews sets up the grid and
 * calls loadFavoriteData. When storage holds items, loadFavoriteData runs refreshCategories to
 * rebuild the distinct category list, then applyCategoryFilter to refill the adapter. The selected
 * category lives only in the text of npfCategoryTv, where the product_category string means no
 * filter, and every filtering step reads that text back. Picking a category, removing a favorite
 * and the tab-change event all funnel back through these same methods.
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

import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.util.ScreenUtil;
import com.prirerex.android.buyer.activity.GlobalWebViewActivity;
import com.prirerex.android.buyer.adapter.CategoryFilterAdapter;
import com.prirerex.android.buyer.adapter.NewProductFavoriteAdapter;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.db.NewProductFavoriteBean;
import com.prirerex.android.buyer.db.NewProductFavoriteOperationUtil;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewProductFavoriteFragment extends BaseFragment
        implements CategoryFilterAdapter.CategoryFilterListener, AbsListView.OnScrollListener, NewProductFavoriteAdapter.FavoriteItemListener {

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
     * Its text doubles as the filter state: the product_category string means show everything, and
     * any other text is the selected category name.
     */
    @BindView(R.id.npf_categoryTv)
    TextView npfCategoryTv;
    @BindView(R.id.npf_filterTv)
    TextView npfFilterTv;
    @BindView(R.id.npf_filterLv)
    ListView npfFilterLv;
    @BindView(R.id.npf_filterLayout)
    LinearLayout npfFilterLayout;

    NewProductFavoriteAdapter adapter;
    /**
     * Full list read from storage; a load replaces it with a new list rather than changing it in
     * place.
     */
    List<NewProductFavoriteBean> allFavorites;
    /**
     * Distinct non-empty category names in the order they first appear in allFavorites; when this
     * is empty, the category chip is disabled.
     */
    List<String> categoryNames;
    /**
     * Subset of allFavorites handed to the adapter; it must be cleared before applyCategoryFilter
     * appends to it.
     */
    List<NewProductFavoriteBean> filteredFavorites;

    /**
     * Pixel offset past which the back-to-top button appears: screen height minus the dp_208
     * dimension.
     */
    int scrollThreshold;
    /**
     * Vertical gap between grid rows in pixels, used by computeScrollOffset to estimate the height
     * of the rows above the viewport.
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
        adapter = new NewProductFavoriteAdapter(getActivity(), this);
        npfGridView.setAdapter(adapter);
        
        loadFavoriteData();
    }

    private void loadFavoriteData() {
        // A null result is treated like an empty list, so the size check below never sees null.
        allFavorites = NewProductFavoriteOperationUtil.getLocalFavoriteData();
        if (allFavorites == null) {
            allFavorites = new ArrayList<>();
        }

        // Both views are hidden first so that only one of grid or empty state is made visible
        // again below.
        npfGridView.setVisibility(View.GONE);
        npfNoDataLayout.setVisibility(View.GONE);

        if (allFavorites.size() > 0) {
            npfGridView.setVisibility(View.VISIBLE);
            refreshCategories();
        } else {
            // Clearing the names first makes updateCategoryViews reset the chip to the placeholder
            // and disable it.
            categoryNames.clear();
            updateCategoryViews();
            EmptyStateHelper.showDataState(getActivity(), npfNoDataLayout,
                    npfNoDataTv, ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type);
        }
    }

    private void refreshCategories() {
        categoryNames.clear();
        // Example: category names A, B, A and an empty one give [A, B]; null or empty names never
        // become filter options.
        for (NewProductFavoriteBean favoriteBean : allFavorites) {
            String category = favoriteBean.getCategoryName();
            if (!TextUtils.isEmpty(category) && !categoryNames.contains(category)) {
                categoryNames.add(category);
            }
        }

        // Any open filter panel is closed whenever the category list is rebuilt.
        npfFilterLayout.setVisibility(View.GONE);
        updateCategoryViews();

        // applyCategoryFilter only appends, so without this clear, items would be listed twice.
        filteredFavorites.clear();
        applyCategoryFilter();
    }

    private void applyCategoryFilter() {
        String currentSelectedCategory = npfCategoryTv.getText().toString();
        boolean hasValidFilter = false;
        
        // The placeholder means no filter. A name missing from categoryNames, for example after
        // its last favorite was removed, is reset to the placeholder, and the whole list is shown.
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
            // The match is exact and case-sensitive; with favorites in categories A, B, A and
            // selection A, two items are shown.
            for (NewProductFavoriteBean favoriteBean : allFavorites) {
                if (selectedCategory.equals(favoriteBean.getCategoryName())) {
                    filteredFavorites.add(favoriteBean);
                }
            }
        } else {
            filteredFavorites.addAll(allFavorites);
        }

        // The adapter is refilled from scratch, so its order follows allFavorites.
        adapter.clear();
        adapter.addAll(filteredFavorites);
    }

    private void updateCategoryViews() {
        // With no categories, the chip shows the placeholder in the grey style and cannot be
        // clicked.
        if (categoryNames.size() == 0) {
            npfCategoryTv.setText(getString(R.string.product_category));
            npfCategoryTv.setTextColor(getResources().getColor(R.color.color_3));
            npfCategoryTv.setBackgroundResource(R.drawable.filter_disabled_bg);
            npfCategoryTv.setClickable(false);
            npfCategoryTv.setEnabled(false);
        } else {
            npfCategoryTv.setClickable(true);
            npfCategoryTv.setEnabled(true);

            // A selected name that is no longer among the categories falls back to the placeholder
            // before styling.
            if (!npfCategoryTv.getText().toString().equals(getString(R.string.product_category))) {
                if (!categoryNames.contains(npfCategoryTv.getText().toString())) {
                    npfCategoryTv.setText(getString(R.string.product_category));
                }
            }

            // The placeholder gets the grey background, and a real selection gets the highlighted
            // one.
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
     * Opens the category panel: it copies the chip's text and style to npfFilterTv and builds a
     * fresh CategoryFilterAdapter over the current names, with this fragment receiving picks. It
     * does nothing when there are no categories or the panel is already open.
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

    /**
     * Hides the category panel; bound to taps on the panel layout itself and also called from the
     * tab-change event.
     */
    @OnClick(R.id.npf_filterLayout)
    public void clickFilterLayout() {
        npfFilterLayout.setVisibility(View.GONE);
    }

    /**
     * Moves the grid back to its first item; setSelection jumps there without an animated scroll.
     */
    @OnClick(R.id.npf_toTopView)
    public void smoothToPosition() {
        npfGridView.setSelection(0);
    }

    /**
     * Handles a pick from the panel. The chip text is set first because updateCategoryViews and
     * refreshCategories both read the selection from it.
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
        // Rebuilds the categories and re-filters from the in-memory allFavorites; storage is not
        // read again.
        refreshCategories();
    }

    /**
     * EventBus delivers this on the main thread; it closes the category panel on each favorite-tab
     * change, and any exception is only printed.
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
        // Only the first visible child is measured, so every row is assumed to be as tall as it.
        // Example: first visible position 5, top -40, height 300, itemSpacing 26 gives 2 rows
        // above, so 40 + 2 × 326 = 692.
        View childView = view.getChildAt(0);
        // An empty grid reports no scroll.
        if (childView == null) return 0;

        int firstVisibleItem = view.getFirstVisiblePosition();
        int top = childView.getTop();

        if (firstVisibleItem == 0) {
            return -top;
        } else {
            // Two items per row, so positions 0 and 1 share row 0 and add no extra height.
            int rowCount = firstVisibleItem / 2;
            return -top + rowCount * (childView.getHeight() + itemSpacing);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        float offset = computeScrollOffset(view);
        float scaled = offset;
        // The float is truncated to int; the button shows while the estimate exceeds
        // scrollThreshold and hides below it.
        int visibility = (int) scaled > scrollThreshold ? View.VISIBLE : View.GONE;
        
        npfToTopView.setVisibility(visibility);
    }

    /**
     * Only the idle state acts: when a scroll ends with the first item in view, the button is
     * hidden whatever onScroll last set. Fling and touch-scroll do nothing.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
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
     * Deletes the favorite from storage by product id and reloads everything. If it was the last
     * item of the selected category, the selection falls back to the placeholder and the full list
     * shows.
     */
    @Override
    public void onRemoveFavorite(NewProductFavoriteBean favoriteBean) {
        NewProductFavoriteOperationUtil.removeFromFavorite(favoriteBean.getProductId());
        loadFavoriteData();
    }

    /**
     * Records the click through AnalyticsTracker, then opens the product page in
     * GlobalWebViewActivity with the URL in the global_webview_url extra.
     */
    @Override
    public void onOpenProduct(NewProductFavoriteBean favoriteBean) {
        AnalyticsTracker.getInstance().trackNewProductFavoriteClick();
        Intent intent = new Intent(getActivity(), GlobalWebViewActivity.class);
        // The flag is appended to the product URL's query string, starting one if it has none.
        String ppUrl = favoriteBean.getPpUrl();
        // Example: p?id=1 becomes p?id=1&BuyerAPP=Y, and p becomes p?BuyerAPP=Y.
        intent.putExtra("global_webview_url", ppUrl + (ppUrl != null && ppUrl.contains("?") ? "&" : "?") + "BuyerAPP=Y");
        startActivity(intent);
    }
}
