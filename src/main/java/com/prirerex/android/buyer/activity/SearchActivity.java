package com.prirerex.android.buyer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.prirerex.android.buyer.db.HomeSearchBean;
import com.prirerex.android.buyer.db.HomeSearchOperationUtil;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the buyer portal, from home or inside a trade show (from_search_type 2 with
 * from_search_tradeshow_id). A search opens the results page and is kept in the history of its
 * kind, which is listed below the search box; a tap on an entry searches it again.
 */
public class SearchActivity extends FragmentActivity {

    static final int SEARCH_FROM_TRADE_SHOW = 2;
    static final String SEARCH_URL = "http://m.buyer-portal.example/search?BuyerAPP=Y&query=";

    int searchType;
    String tradeShowId;
    EditText keywordEdit;
    ArrayAdapter<String> historyAdapter;
    final List<HomeSearchBean> history = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.legacy_search_layout);
        searchType = getIntent().getIntExtra("from_search_type", 0);
        tradeShowId = getIntent().getStringExtra("from_search_tradeshow_id");
        keywordEdit = (EditText) findViewById(R.id.search_keywordEt);
        ListView historyList = (ListView) findViewById(R.id.search_historyLv);
        historyAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        historyList.setAdapter(historyAdapter);
        historyList.setOnItemClickListener((parent, view, position, id) ->
                openResults(history.get(position).getSearchKey(), history.get(position).getSearchUrl()));
        keywordEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        findViewById(R.id.search_goTv).setOnClickListener(v -> search());
    }

    @Override
    protected void onResume() {
        super.onResume();
        history.clear();
        List<HomeSearchBean> stored = searchType == SEARCH_FROM_TRADE_SHOW
                ? HomeSearchOperationUtil.getPreferredSearchHistory() : HomeSearchOperationUtil.getHomeSearchHistory();
        if (stored != null) {
            history.addAll(stored);
        }
        historyAdapter.clear();
        for (HomeSearchBean bean : history) {
            historyAdapter.add(bean.getSearchKey());
        }
    }

    private void search() {
        String keyword = keywordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        String url = SEARCH_URL + Uri.encode(keyword);
        if (searchType == SEARCH_FROM_TRADE_SHOW && !TextUtils.isEmpty(tradeShowId)) {
            url += "&tsId=" + Uri.encode(tradeShowId);
        }
        openResults(keyword, url);
    }

    private void openResults(String keyword, String url) {
        if (searchType == SEARCH_FROM_TRADE_SHOW) {
            HomeSearchOperationUtil.updatePreferredSearchHistory(keyword, url);
        } else {
            HomeSearchOperationUtil.updateHomeSearchHistory(keyword, url);
        }
        Intent intent = new Intent(this, GlobalWebViewActivity.class);
        intent.putExtra(GlobalWebViewActivity.EXTRA_URL, url);
        startActivity(intent);
    }
}
