/*
 * Lists the trade show pass barcodes stored on the device and opens a detail screen for a tapped
 * pass. Loading runs in an AsyncTask that queries the local store off the main thread. It then
 * installs a new adapter and toggles the empty-state layout on the main thread. The detail screen
 * is started for a result, and a RESULT_OK return triggers a full reload, so changes made there
 * appear in the list.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.prirerex.android.buyer.adapter.TradeShowsPassAdapter;
import com.prirerex.android.buyer.db.TradeShowsPassBarCodeBean;
import com.prirerex.android.buyer.db.TradeShowsPassBarCodeOperationUtil;
import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshBase;
import com.pelderex.pulltorefresh.library.PullToRefreshSwipeListView;

import java.util.List;

public class ScannedTradeshowsPassActivity extends BaseActivity2
        implements AdapterView.OnItemClickListener {
    Context context;
    LinearLayout noDataLayout;

    List<TradeShowsPassBarCodeBean> passes;
    private TradeShowsPassAdapter passAdapter;

    private PullToRefreshSwipeListView passList;

    LoadPassesTask loadTask;

    /**
     * Request code that onActivityResult matches to recognise returns from the detail screen.
     */
    private final int requestCode = 777;
    Intent detailIntent;

    @Override
    public int getLayoutId() {
        return R.layout.scanned_tradeshows_pass_layout;
    }

    @Override
    protected void onInitContent() {
        super.onInitContent();
        initViews();
        setupPage();
    }

    @Override
    protected void onNavigateBack() {
        onBackPressed();
    }

    @Override
    protected boolean isBackNavigable() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or result is ignored, and the list is left as is.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            loadPasses();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        detailIntent = new Intent(context, ScannedTradeshowsPassDetailsActivity.class);
        // the list has a header row, so positions start at 1
        detailIntent.putExtra("pass_detail_data", passes.get(position - 1));
        startActivityForResult(detailIntent, requestCode);
    }

    private void initViews() {
        noDataLayout = (LinearLayout) findViewById(R.id.stp_noDataLayout);
        passList = (PullToRefreshSwipeListView) findViewById(R.id.stp_listview);
    }

    private void setupPage() {
        context = this;
        setTitleText(getString(R.string.scanned_tradeshows_pass));
        noDataLayout.setVisibility(View.GONE);
        // Pull-to-refresh is switched off. Reloads only happen at setup and after the detail
        // screen returns RESULT_OK.
        passList.setMode(PullToRefreshBase.Mode.DISABLED);
        passList.setOnItemClickListener(this);
        loadPasses();
    }

    private void loadPasses() {
        // Cancelling a load still in flight means its onPostExecute is not run, so an older query
        // cannot overwrite the newer one's result.
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
        loadTask = new LoadPassesTask();
        // The empty-string argument reaches queryPasses, which does not use it.
        loadTask.execute("");
    }

    private class LoadPassesTask extends AsyncTask<String, Void, List<TradeShowsPassBarCodeBean>> {
        protected List<TradeShowsPassBarCodeBean> doInBackground(String... args) {
            return queryPasses(args);
        }

        protected void onPostExecute(List<TradeShowsPassBarCodeBean> result) {
            showPasses(result);
        }

        protected List<TradeShowsPassBarCodeBean> queryPasses(String... args) {
            return TradeShowsPassBarCodeOperationUtil.getAllLocalScannedBarCode();
        }

        /**
         * Runs on the main thread. A null or empty result shows the no-data layout.
         */
        protected void showPasses(List<TradeShowsPassBarCodeBean> result) {
            // The old list is emptied before the field is pointed at the new result and a new
            // adapter is set.
            if (passes != null) {
                passes.clear();
                passes = null;
            }
            passes = result;
            passAdapter = new TradeShowsPassAdapter(context, passes);
            passList.setAdapter(passAdapter);

            if (passes != null && passes.size() > 0) {
                noDataLayout.setVisibility(View.GONE);
            } else {
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }
}
