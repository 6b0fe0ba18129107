/*
 * Lists RFQ drafts stored in a local database, with swipe-to-delete and tap-to-edit. The list is
 * read from the database when the screen starts. It is read again when the last row is deleted, or
 * when the form opened by a tap returns RESULT_OK under request code 7001. Deletes remove the
 * database row first and then the adapter item. Leaving the screen always reports RESULT_OK to the
 * caller.
 */
package com.prirerex.android.buyer.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.prirerex.android.buyer.util.ScreenUtil;
import com.prirerex.android.buyer.adapter.RfqDraftAdapter;
import com.prirerex.android.buyer.bean.RfqDraftBean;
import com.prirerex.android.buyer.db.RfqDraftDbUtil;
import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.swipe.SwipeListView;
import com.pelderex.pulltorefresh.library.swipe.SwipeMenu;
import com.pelderex.pulltorefresh.library.swipe.SwipeMenuCreator;
import com.pelderex.pulltorefresh.library.swipe.SwipeMenuItem;

import java.util.List;

/**
 * Rfq draft activity.
 */
public class McRfqDraftActivity extends BaseTopBarNoDataFragmentActivity<List<RfqDraftBean>> implements AdapterView.OnItemClickListener {

    RfqDraftAdapter draftAdapter;
    @BindView(R.id.slvRfqDraft)
    SwipeListView slvRfqDraft;
    @BindView(R.id.rd_llBlock)
    LinearLayout rdLlBlock;

    /**
     * Empty. initData still calls it before initList.
     */
    private void initPlaceholder() {
    }

    private void initList() {
        setTopBarTitle(getString(R.string.rfq_draft));

        // Initialize rfq list
        draftAdapter = new RfqDraftAdapter(getApplicationContext(), -1);
        slvRfqDraft.setAdapter(draftAdapter);

        slvRfqDraft.setOnItemClickListener(this);
        // Get rfq list data from local data base.
        List<RfqDraftBean> dbBean = RfqDraftDbUtil.getRfqDraftList();
        showDraftList(dbBean, EmptyStateType.NO_DATAS.code);

        // The menu is attached after the adapter and the first data load.
        initSwipeMenu();
    }

    private void initSwipeMenu() {
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // The only menu item, so its index in onMenuItemClick is 0.
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                deleteItem.setBackground(new ColorDrawable(getResources().getColor(R.color.color_14)));
                deleteItem.setWidth(getResources().getDimensionPixelOffset(R.dimen.dp_186));
                deleteItem.setTitle(getResources().getString(R.string.delete));
                deleteItem.setTitleSize(ScreenUtil.scaleFontSize(getApplicationContext(), getResources().getDimensionPixelOffset(R.dimen.sp_f9)));
                deleteItem.setTitleColor(getResources().getColor(R.color.color_1));
                menu.addMenuItem(deleteItem);
            }
        };
        slvRfqDraft.setMenuCreator(creator);
        slvRfqDraft.setOnMenuItemClickListener(new SwipeListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        // position is the row's index in the adapter, so getItem returns the draft
                        // shown in that row.
                        RfqDraftBean item = draftAdapter.getItem(position); // Delete showing item
                        if (item != null) {
                            // The database row is deleted by id, converted to a string, and then
                            // the adapter item is removed so the row disappears without a full
                            // reload.
                            RfqDraftDbUtil.deleteRfqDraft(String.valueOf(item.getId()));
                            draftAdapter.remove(item);
                        }
                        // When the last row is removed, the list is reread from the database. If
                        // it is empty, showDraftList shows the empty state.
                        if (draftAdapter.getCount() <= 0) {
                            showDraftList(RfqDraftDbUtil.getRfqDraftList(), EmptyStateType.NO_DATAS.code);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.rfq_draft_layout;
    }

    /**
     * Show Draft list data.
     *
     * @param draftBeanList  Draft list.
     * @param emptyStateCode Empty state code.
     */
    public void showDraftList(List<RfqDraftBean> draftBeanList, int emptyStateCode) {
        noDataLayout.setVisibility(View.GONE);

        // A null list and an empty list are treated the same way.
        if (draftBeanList == null || draftBeanList.size() <= 0) { // List empty
            rdLlBlock.setVisibility(View.GONE);
            showEmptyState(emptyStateCode);
        } else {
            // The adapter's contents are replaced, not appended, so repeated reloads do not
            // duplicate rows.
            draftAdapter.clear();
            draftAdapter.addAll(draftBeanList);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        initPlaceholder();
        initList();

    }

    @Override
    protected void onBackClick() {
        this.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // 7001 is the request code used in onItemClick when opening GetQuotesActivity.
            case 7001:
                if (resultCode == RESULT_OK) {
                    List<RfqDraftBean> dataList = RfqDraftDbUtil.getRfqDraftList();
                    // Any other result code leaves the list as it is.
                    showDraftList(dataList, EmptyStateType.NO_DATAS.code);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        RfqDraftBean bean = (RfqDraftBean) parent.getAdapter().getItem(position);
        if (bean != null) {
            Intent intent = new Intent(this, GetQuotesActivity.class);
            // Started for result, so an OK result from the form causes the drafts to be reloaded.
            startActivityForResult(intent, 7001);
        }

    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_OK every time, whether or not anything changed, and then finishes.
        setResult(RESULT_OK);
        finish();
    }
}
