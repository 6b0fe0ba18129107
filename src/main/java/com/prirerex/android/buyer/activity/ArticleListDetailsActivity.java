/*
 * Shows the article list for one trade show, which is kept in a local store and refreshed from the
 * server page by page. Each request takes two steps over EventBus: a token event is posted with an
 * HttpEnum tag, the callback event's tag picks the page to fetch, and the server's answer arrives
 * as a BaseEvent.RefreshArticleListEvent. Page-one results replace the stored list through
 * refreshHandler, and later pages are appended to articleBeans. Each change that reaches
 * reloadShows() starts a background task that turns articleBeans into display rows marked read or
 * new and hands them to the adapter. pageNo and hasMore carry the paging state between pulls.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.AppConfig;
import com.prirerex.android.buyer.adapter.ArticleListAdapter;
import com.prirerex.android.buyer.bean.ArticleReturnBean;
import com.prirerex.android.buyer.bean.ArticleShowBean;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.db.ArticleBean;
import com.prirerex.android.buyer.db.ArticleOperationUtil;
import com.prirerex.android.buyer.db.ArticleRecordOperationUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshBase;
import com.pelderex.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleListDetailsActivity extends BaseActivity2 implements ArticleListAdapter.ArticleItemClickListener {
    private static String PASS_SHOW_ID_KEY = "pass_show_id", PASS_DATA_KEY = "pass_data";
    @BindView(R.id.ald_lv)
    PullToRefreshListView aldLv;
    ArticleListAdapter adapter;
    Context context;
    String tradeShowId;
    /**
     * Articles for tradeShowId in display order; adapter row positions index straight into this
     * list (see onArticleClick).
     */
    List<ArticleBean> articleBeans;
    ArticleReturnBean returnBean;
    /**
     * pageNo is the last page applied and hasMore says whether a pull-up should ask for another
     * page.
     */
    boolean hasMore;
    int pageNo;
    LoadShowsTask loadTask;
    /**
     * Rows handed to the adapter, replaced as a whole each time a LoadShowsTask finishes.
     */
    List<ArticleShowBean> articleShowBeans;
    private final int REFRESH_MESSAGE = 1119;
    /**
     * Runs the page-one store update on the main thread; messages other than REFRESH_MESSAGE are
     * ignored.
     */
    Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH_MESSAGE:
                    try {
                        // Writes the fresh server list into the store first and then rereads it,
                        // so articleBeans reflects what was stored rather than the raw response.
                        ArticleOperationUtil.updateToNewestArticleList(tradeShowId, returnBean);
                        articleBeans = ArticleOperationUtil.getAllArticleDatasByTradeShowId(tradeShowId);
                        CommonUtil.dismissLoadingDialog();
                        aldLv.onRefreshComplete();
                        reloadShows();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Opens the list for one trade show; the trade show ID is the only extra passed.
     */
    public static void start(Context context, String tradeShowId) {
        Intent intent = new Intent(context, ArticleListDetailsActivity.class);
        intent.putExtra(PASS_SHOW_ID_KEY, tradeShowId);
        context.startActivity(intent);
    }

    /**
     * Rebuilds the rows from articleBeans in the background. A previous build is cancelled first,
     * and a cancelled AsyncTask skips onPostExecute, so an older result cannot land after a newer
     * one.
     */
    private void reloadShows() {
        // Emptied at once; the list is refilled when the new task completes.
        if (articleShowBeans != null) {
            articleShowBeans.clear();
        }
        cancelLoadTask();
        loadTask = new LoadShowsTask();
        // The single empty-string parameter is passed through to buildShows, which does not read
        // it.
        loadTask.execute(new String[]{""});
    }

    private void cancelLoadTask() {
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    /**
     * Builds the display rows off the main thread and publishes them on it. The raw AsyncTask
     * overrides at the bottom forward to the typed helpers buildShows and onShowsLoaded.
     */
    private class LoadShowsTask extends AsyncTask {
        /**
         * Snapshot of articleBeans taken when the task is created on the main thread, so the
         * background loop iterates a copy that later changes to articleBeans do not touch.
         */
        private final List<ArticleBean> sourceBeans = articleBeans == null ? new ArrayList<ArticleBean>() : new ArrayList<ArticleBean>(articleBeans);
        private final List<ArticleShowBean> builtShows = new ArrayList<>();

        protected String buildShows(String... params) {
            if (articleBeans == null) {
                articleBeans = new ArrayList<>();
            }
            for (ArticleBean articleBean : sourceBeans) {
                ArticleShowBean articleShowBean = new ArticleShowBean();
                articleShowBean.setArticleId(articleBean.getArticleId());
                articleShowBean.setDate(articleBean.getCreateDate());
                articleShowBean.setUrl(articleBean.getImage());
                articleShowBean.setTitle(articleBean.getTitle());
                // Read state comes from the stored click records, keyed by the article ID and the
                // article's search trade show ID.
                boolean isRead = ArticleRecordOperationUtil.hasStoredThisArticle(articleBean.getArticleId(), articleBean.getSearchTradeshowId());
                articleShowBean.setClicked(isRead);
                // A read article is never shown as new; for an unread one the store decides
                // whether it is new for this trade show.
                if (isRead)
                    articleShowBean.setNew(false);
                else
                    articleShowBean.setNew(ArticleOperationUtil.isArticleShowNewStatus(tradeShowId, articleBean.getArticleId()));

                builtShows.add(articleShowBean);
            }
            return null;
        }

        protected void onShowsLoaded(String result) {
            super.onPostExecute(result);
            // The rows are swapped here on the main thread, the same thread that touches the
            // adapter.
            articleShowBeans.clear();
            articleShowBeans.addAll(builtShows);
            refreshAdapter();
        }

        @Override
        protected Object doInBackground(Object[] params) {
            return buildShows((String[]) params);
        }

        @Override
        protected void onPostExecute(Object o) {
            onShowsLoaded((String) o);
        }
    }

    /**
     * Replaces every adapter row with the current articleShowBeans.
     */
    private void refreshAdapter() {
        adapter.clear();
        adapter.addAll(articleShowBeans);
    }

    @Override
    public int getLayoutId() {
        return R.layout.article_list_details_layout;
    }

    @Override
    public void onArticleClick(boolean isRead, int position, String articleId) {
        // The click record is updated only when the row reports isRead as true.
        if (isRead) {
            ArticleRecordOperationUtil.updateToClickedByArticleId(tradeShowId, articleId);
        }
        ArticleDetailsActivity.start(this, articleBeans.get(position));
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        context = this;
        tradeShowId = getIntent().getStringExtra(PASS_SHOW_ID_KEY);
        // Stored articles are read before any request so that the offline path below has something
        // to show.
        articleBeans = ArticleOperationUtil.getAllArticleDatasByTradeShowId(tradeShowId);
        if (articleBeans == null) {
            articleBeans = new ArrayList<>();
        }
        setTopBarTitle(getString(R.string.article_list));
        pageNo = 1;
        hasMore = true;
        articleShowBeans = new ArrayList<>();
        adapter = new ArticleListAdapter(this, this);
        /*下拉刷新数据*/
        aldLv.setAdapter(adapter);
        // BOTH enables pull-down, which refetches page one, and pull-up, which fetches the next
        // page.
        aldLv.setMode(PullToRefreshBase.Mode.BOTH);
        aldLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Without a network the pull does nothing except close the indicator.
                if (CommonUtil.isNetworkAvailable(context)) {
                    pageNo = 1;
                    hasMore = true;
                    EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.ARTICLE_DETAILS_FIRST));
                }
                // The indicator is closed on the next turn of the main loop whatever happens to
                // the request; the response handler calls onRefreshComplete again later.
                refreshHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        aldLv.onRefreshComplete();
                    }
                });

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (CommonUtil.isNetworkAvailable(context)) {
                    // The tag depends on the current page. On the first page SECOND asks for
                    // FIRST_PAGE_NO + 1; otherwise MORE asks for pageNo + 1, so with pageNo 3 the
                    // request is for page 4. When hasMore is false a toast is shown instead.
                    if (pageNo == AppConfig.FIRST_PAGE_NO) {
                        if (hasMore)
                            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.ARTICLE_DETAILS_SECOND));
                        else
                            CommonUtil.showToast(getApplicationContext(), getString(R.string.no_more_new_product_data));
                    } else {
                        if (hasMore)
                            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.ARTICLE_DETAILS_MORE));
                        else
                            CommonUtil.showToast(getApplicationContext(), getString(R.string.no_more_new_product_data));
                    }
                }
                refreshHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        aldLv.onRefreshComplete();
                    }
                });

            }
        });

        // When online, page one is requested behind a loading dialog that the response handler
        // dismisses; when offline, the stored articles are shown directly.
        if (CommonUtil.isNetworkAvailable(context)) {
            CommonUtil.showLoadingDialog(context, getString(R.string.data_loading));
            pageNo = 1;
            hasMore = true;
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.ARTICLE_DETAILS_FIRST));
        } else {
            reloadShows();
        }
    }

    @Override
    protected void onNavigateBack() {
        onBackPressed();
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected boolean isTopBarEnabled() {
        return true;
    }

    @Override
    protected void onPageDestroy() {
        super.onPageDestroy();
        cancelLoadTask();
        refreshHandler.removeMessages(REFRESH_MESSAGE);
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new EventUtil.RefreshArticlePartEvent());
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.RefreshArticleListEvent event) {
        if (event.pageNo == AppConfig.FIRST_PAGE_NO) {
            pageNo = event.pageNo;
            hasMore = true;
            if (event.resultCode.equals("0")) {
                //获取首页数据
                returnBean = JSON.parseObject(event.resultMessage, ArticleReturnBean.class);
                // Removing first keeps at most one refresh pending, so two quick page-one answers
                // cause a single store update. The return skips the shared tail because the
                // handler does that work itself.
                refreshHandler.removeMessages(REFRESH_MESSAGE);
                refreshHandler.sendEmptyMessage(REFRESH_MESSAGE);
                return;
            } else if (event.resultCode.equals("5")) {
                // Code "5" returns before the dialog and indicator are touched.
                return;
            } else {
                if (event.resultCode.equals("99")) {
                    hasMore = false;
                    ArticleOperationUtil.deleteAllByTradeShowId(tradeShowId);
                    articleBeans.clear();
                    CommonUtil.showToast(getApplicationContext(), getString(R.string.no_more_new_product_data));
                } else {
                    hasMore = false;
                }
            }
        } else {
            pageNo = event.pageNo;
            if (event.resultCode.equals("0")) {
                returnBean = JSON.parseObject(event.resultMessage, ArticleReturnBean.class);
                if (returnBean != null && returnBean.getArticleList() != null && returnBean.getArticleList().size() > 0) { //还有更多数据
                    hasMore = true;
                    articleBeans.addAll(toArticleBeans(returnBean));
                } else {
                    hasMore = false;
                }
            } else if (event.resultCode.equals("5")) {
                return;
            } else {
                if (event.resultCode.equals("99")) {
                    hasMore = false;
                    CommonUtil.showToast(getApplicationContext(), getString(R.string.no_more_new_product_data));
                } else {
                    // Stepping back one page undoes the failed request: a failed request for page
                    // 4 leaves pageNo at 3, so the next pull-up asks for page 4 again.
                    pageNo = event.pageNo - 1;
                    hasMore = true;
                }
            }
        }
        // Shared tail for every path that did not return: close the dialog and the indicator, then
        // rebuild the rows.
        CommonUtil.dismissLoadingDialog();
        aldLv.onRefreshComplete();
        reloadShows();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        if (event.httpEnum == HttpEnum.ARTICLE_DETAILS_FIRST)
            BaseHttpRequest.getHttpRequest().execRefreshArticleList(UserSession.getUrlCookie(), tradeShowId, AppConfig.FIRST_PAGE_NO);
        else if (event.httpEnum == HttpEnum.ARTICLE_DETAILS_SECOND)
            BaseHttpRequest.getHttpRequest().execRefreshArticleList(UserSession.getUrlCookie(), tradeShowId, AppConfig.FIRST_PAGE_NO + 1);
        else if (event.httpEnum == HttpEnum.ARTICLE_DETAILS_MORE)
            BaseHttpRequest.getHttpRequest().execRefreshArticleList(UserSession.getUrlCookie(), tradeShowId, pageNo + 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.RefreshArticleListEvent event) {
        if (articleBeans != null)
            articleBeans = null;
        articleBeans = ArticleOperationUtil.getAllArticleDatasByTradeShowId(tradeShowId);
        if (articleBeans == null) {
            articleBeans = new ArrayList<>();
        }
        reloadShows();
    }

    /**
     * Converts one response page into store beans tagged with the current cookie and this trade
     * show ID; the beans are returned, not stored.
     */
    private List<ArticleBean> toArticleBeans(ArticleReturnBean bean) {
        List<ArticleBean> articleBeans = new ArrayList<>();
        for (ArticleReturnBean.ArticleListBean innerBean : bean.getArticleList()) {
            ArticleBean articleBean = new ArticleBean();

            articleBean.setUrlCookie(UserSession.getUrlCookie());
            articleBean.setSearchTradeshowId(tradeShowId);

            articleBean.setArticleId(innerBean.getArticleId());
            articleBean.setTitle(innerBean.getTitle());
            articleBean.setContent(innerBean.getContent());
            articleBean.setTradeshowId(innerBean.getTradeshowId());
            articleBean.setImage(innerBean.getImage());
            articleBean.setCompany(innerBean.getCompany());

            articleBean.setBoothno(innerBean.getBoothno());
            // An empty date becomes "0", so Long.valueOf yields 0 instead of throwing; a
            // non-numeric date still throws NumberFormatException. The response bean itself is
            // modified.
            if (TextUtils.isEmpty(innerBean.getCreateDate()))
                innerBean.setCreateDate("0");
            articleBean.setCreateDate(Long.valueOf(innerBean.getCreateDate()));
            articleBean.setIsCritical(innerBean.getIsCritical());

            articleBeans.add(articleBean);
        }
        return articleBeans;
    }
}
