/*
 * Lists the offline exhibitors saved for one show, grouped by initial letter, with a side bar for
 * jumping to a letter and a search box. Start-up shows a loading dialog and runs LoadDataTask,
 * which reads rows from the offline store, converts them into sort models and sorts them in the
 * background. A failed or empty read is retried once a second through the handler, up to sixty
 * times, and then the screen closes. One Handler serialises two delayed actions: MSG_RETRY
 * restarts loading, and MSG_FILTER rebuilds the visible list from sortedModels using the search
 * text.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirerex.android.buyer.common.SortLetterComparator;
import com.prirerex.android.buyer.common.SortModelComparator;
import com.prirerex.android.buyer.util.CharacterParser;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.adapter.SortedExhibitorAdapter;
import com.prirerex.android.buyer.bean.OfflineExhibitorSortModel;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.db.OffLineDataBean;
import com.prirerex.android.buyer.db.OffLineDataOperationUtil;
import com.prirerex.android.buyer.view.SideBar;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyOfflineExhibitorActivity extends BaseActivity {
    @BindView(R.id.moe_backTv)
    TextView moeBackTv;
    @BindView(R.id.moe_searchEt)
    EditText moeSearchEt;
    @BindView(R.id.moe_clearTv)
    TextView moeClearTv;
    @BindView(R.id.hf_searchLayout)
    RelativeLayout hfSearchLayout;
    @BindView(R.id.moe_onlineTv)
    TextView moeOnlineTv;
    @BindView(R.id.moe_listView)
    ListView moeListView;
    @BindView(R.id.moe_sideBar)
    SideBar moeSideBar;
    @BindView(R.id.moe_toastTv)
    TextView moeToastTv;
    @BindView(R.id.moe_noDataTv)
    TextView moeNoDataTv;
    @BindView(R.id.moe_noDataLayout)
    LinearLayout moeNoDataLayout;
    Context context;

    /**
     * Raw rows from the last query; buildSortedList reads them on the background thread.
     */
    List<OffLineDataBean> offlineDataList;
    LoadDataTask loadTask;
    SortedExhibitorAdapter adapter;
    private CharacterParser pinyinHelper;
    private SortModelComparator sortComparator;
    //sorted OfflineExhibitorSortModel list
    private List<OfflineExhibitorSortModel> sortedModels;
    String showId;
    String tsId;
    String onlineWebUrl;

    /**
     * Callers pass the three values as extras, and initContent reads them back under the same
     * keys.
     */
    public static void start(Context context, String tsId, String showId, String onlineWebShowUrl) {
        Intent intent = new Intent(context, MyOfflineExhibitorActivity.class);
        intent.putExtra("ts_id", tsId);
        intent.putExtra("show_id", showId);
        intent.putExtra("on_line_web_url", onlineWebShowUrl);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_offline_exhibitor_layout;
    }

    @Override
    protected void initContent() {
        // Context, ids, adapter, parser and comparator are all set before initViews, because
        // initViews starts the load that uses them at once.
        super.initContent();
        context = this;

        tsId = getIntent().getStringExtra("ts_id");
        showId = getIntent().getStringExtra("show_id");
        onlineWebUrl = getIntent().getStringExtra("on_line_web_url");

        adapter = new SortedExhibitorAdapter(context);
        moeListView.setAdapter(adapter);
        pinyinHelper = CharacterParser.getInstance();
        sortComparator = new SortModelComparator();

        initViews();
    }

    @Override
    protected boolean isHomeAsUpEnabled() {
        return true;
    }

    /**
     * Cancelling the task and removing both pending message types stops a queued retry or filter
     * from running after this call.
     */
    protected void releaseResources() {
        cancelLoadTask();
        handler.removeMessages(MSG_RETRY);
        handler.removeMessages(MSG_FILTER);
    }

    private void initViews() {
        // Resetting the counter gives each fresh start the full sixty attempts.
        retryCount = 0;
        // sidebar
        moeSideBar.setTextView(moeToastTv);
        moeSideBar.setTextSize(36.0F);
        moeSideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Get the location of where the current index is initially sorted
                int position = adapter.getPositionForSection(s.charAt(0));
                // A letter with no matching entry returns -1, and the list then stays where it is.
                if (position != -1) {
                    moeListView.setSelection(position);
                }
            }
        });

        // search keyword input with 500ms delay handler to filter the search
        moeSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the trimmed text is non-empty, so typing
                // spaces alone keeps it hidden.
                moeClearTv.setVisibility(moeSearchEt.getText().toString().trim().length() == 0 ? View.GONE : View.VISIBLE);
                // Removing the pending message before posting a new one makes the filter run once,
                // searchDelayMs after the last change. For example, typing "led" quickly posts
                // three messages, but only the last one survives.
                handler.removeMessages(MSG_FILTER);
                handler.sendEmptyMessageDelayed(MSG_FILTER, searchDelayMs);
            }
        });
        moeSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyOper, KeyEvent keyEvent) {
                // Done, Go and Next only hide the keyboard and consume the action; filtering still
                // comes from the text watcher.
                if (keyOper == EditorInfo.IME_ACTION_DONE ||
                        keyOper == EditorInfo.IME_ACTION_GO ||
                        keyOper == EditorInfo.IME_ACTION_NEXT) {
                    CommonUtil.hideKeyboard(MyOfflineExhibitorActivity.this);
                    return true;
                }
                return false;
            }
        });

        // Typing is blocked until the first load attempt finishes; in any case the filter ignores
        // messages while sortedModels is null.
        setSearchEnabled(false);
        CommonUtil.showLoading(context, getString(R.string.data_loading));
        startLoadTask();
    }

    private void setSearchEnabled(boolean enabled) {
        moeSearchEt.setEnabled(enabled);
        moeSearchEt.setClickable(enabled);
    }

    /**
     * With a 1000 ms retry delay and 60 retries, an empty store is retried for about one minute
     * before the screen closes; searches wait 500 ms after the last keystroke.
     */
    int searchDelayMs = 500;
    private final int MSG_FILTER = 1111;
    private final int MSG_RETRY = 1112;
    int retryDelayMs = 1000;
    int retryCount = 0;
    int maxRetries = 60;

    /**
     * Built without a Looper argument, so the handler binds to the thread that constructs the
     * activity, and both message types are handled on that thread, where views are updated.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case MSG_FILTER:
                    // Before the first successful load there is nothing to filter, so the message
                    // is dropped.
                    if (sortedModels == null) {
                        break;
                    }
                    // The input and the fields are both lower-cased, which makes this a
                    // case-insensitive substring match. For example, " LED " becomes "led" and
                    // matches key products "LED lamps".
                    String input = moeSearchEt.getText().toString().trim().toLowerCase();
                    List<OfflineExhibitorSortModel> filteredSortedList;
                    if (TextUtils.isEmpty(input)) {
                        // An empty query shows the full sorted list itself, not a copy.
                        filteredSortedList = sortedModels;
                    } else {
                        filteredSortedList = new ArrayList<>();
                        for (OfflineExhibitorSortModel data : sortedModels) {
                            if (data.getSupplierName().toLowerCase().contains(input) ||
                                data.getKeyProducts().toLowerCase().contains(input)){
                                filteredSortedList.add(data);
                            }
                        }
                    }
                    // Filtering walks sortedModels in order, so matches keep their sorted order.
                    showList(filteredSortedList);
                    break;
                case MSG_RETRY:
                    startLoadTask();
                    break;
            }
        }
    };

    private void showList(List<OfflineExhibitorSortModel> filteredSortedList) {
        adapter.clear();
        adapter.addAll(filteredSortedList);
        // Scrolls back to the top so the first match is visible after each filter.
        moeListView.setSelection(0);
        // The empty view is hidden first and shown again only for a null or empty list, so it does
        // not stay visible once results come back.
        moeNoDataLayout.setVisibility(View.GONE);
        if (filteredSortedList == null || (filteredSortedList != null && filteredSortedList.size() == 0)) {
            EmptyStateHelper.showEmptyView(context, moeNoDataLayout, moeNoDataTv, ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type);
        }
    }

    void cancelLoadTask() {
        if (loadTask != null) {
            // The reference is cleared so that the next start creates a new task.
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    void startLoadTask() {
        cancelLoadTask();
        // A fresh instance is needed every time, because an AsyncTask can be executed only once.
        loadTask = new LoadDataTask();
        loadTask.execute("");
    }

    private class LoadDataTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... params) {
            // An exception, a null result or an empty result all return false, which leads to the
            // retry path.
            try {
                offlineDataList = OffLineDataOperationUtil.queryAllOffLineData(tsId, showId);
                if (offlineDataList != null && offlineDataList.size() > 0) {
                    List<OfflineExhibitorSortModel> models = buildSortedList();
                    // buildSortedList already orders the entries, but the list is sorted again
                    // here with SortModelComparator, so the final order is whatever that
                    // comparator defines.
                    Collections.sort(models, sortComparator);
                    // Assigned only after sorting finishes, so a filter sees either the previous
                    // list or the completed new one.
                    sortedModels = models;
                    return true;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // Search is enabled even after a failure, while retries continue in the background.
            setSearchEnabled(true);
            if (success) {
                CommonUtil.dismissLoading();
                showList(sortedModels);
            } else {
                // Retries go through the delayed handler message rather than a loop inside the
                // task. After the 60th failure retryCount equals maxRetries, and the screen
                // finishes instead of retrying.
                if (retryCount < maxRetries) {
                    retryCount += 1;
                    handler.sendEmptyMessageDelayed(MSG_RETRY, retryDelayMs);
                } else {
                    // retries exhausted and still no data, exit now.
                    CommonUtil.dismissLoading();
                    finish();
                }
            }
        }
    }

    @OnClick({R.id.moe_backTv, R.id.moe_clearTv, R.id.moe_onlineTv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.moe_backTv:
                finish();
                break;
            case R.id.moe_clearTv:
                // Setting the text to null fires afterTextChanged, so the full list comes back
                // after the search delay.
                moeSearchEt.setText(null);
                moeClearTv.setVisibility(View.GONE);
                break;
            case R.id.moe_onlineTv:
                // Opens the web listing for the same show and passes flags marking that it was
                // opened from this offline page.
                Intent intent = new Intent(context, OnlineExhibitorsWebViewActivity.class);
                intent.putExtra("on_line_web_view_url", onlineWebUrl);
                intent.putExtra("on_line_ts_id", tsId);
                intent.putExtra("on_line_show_id", showId);
                intent.putExtra("on_line_has_offline", true);
                intent.putExtra("is_from_offline_page", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds one sort model per row, copying the display fields and tagging each with a section
     * letter. The letter is the upper-cased first character of the supplier name's pinyin when it
     * is A to Z, and "#" otherwise.
     */
    private List<OfflineExhibitorSortModel> buildSortedList() {
        List<OfflineExhibitorSortModel> sortedModels = new ArrayList<>();
        List<OfflineExhibitorSortModel> letterModels = new ArrayList<>();
        List<OfflineExhibitorSortModel> symbolModels = new ArrayList<>();
        for (int i = 0; i < offlineDataList.size(); i++) {
            OfflineExhibitorSortModel offlineExhibitorSortModel = new OfflineExhibitorSortModel();
            offlineExhibitorSortModel.setSupplierName(offlineDataList.get(i).getSupplierName());
            offlineExhibitorSortModel.setCountry(offlineDataList.get(i).getCountry());
            offlineExhibitorSortModel.setVerifiedManufacturer(offlineDataList.get(i).getVerifiedManufacturer());
            offlineExhibitorSortModel.setKeyProducts(offlineDataList.get(i).getKeyProducts());
            offlineExhibitorSortModel.setBooth(offlineDataList.get(i).getBooth());

            //name use pinyin
            String pinyin = pinyinHelper.toPinyin(offlineDataList.get(i).getSupplierName());
            //take the first letter of the pinyin string
            String firstLatter = pinyin.substring(0, 1).toUpperCase();
            //regular expression matching [A-Z]
            if (firstLatter.matches("[A-Z]")) {
                //if Uppercase
                offlineExhibitorSortModel.setSortLetters(firstLatter.toUpperCase());
                letterModels.add(offlineExhibitorSortModel);
            } else {
                offlineExhibitorSortModel.setSortLetters("#");
                symbolModels.add(offlineExhibitorSortModel);
            }
        }
        Collections.sort(letterModels, new SortLetterComparator());
        // Entries tagged "#" come first, followed by the lettered entries sorted by
        // SortLetterComparator. For example, a name whose pinyin starts with a digit is placed
        // ahead of every lettered name.
        sortedModels.addAll(symbolModels);
        sortedModels.addAll(letterModels);
        return sortedModels;
    }
}
