package com.prirerex.android.buyer.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prirerex.android.buyer.activity.OutBoxActivity;
import com.prirerex.android.buyer.activity.ObBuyingRequestsDetailsActivity;
import com.prirerex.android.buyer.bean.RfqDraftBean;
import com.prirerex.android.buyer.db.RfqDraftDbUtil;
import com.prirerex.prirerex_app.R;

import java.util.List;

/**
 * The buying requests waiting in the sent box (saved while offline or not yet accepted by the server); a tap opens one.
 */
public class BuyingFragment extends BaseFragment {

    ListView listView;
    TextView emptyView;
    List<RfqDraftBean> drafts;

    @Override
    protected int getLayoutId() {
        return R.layout.legacy_draft_list_layout;
    }

    @Override
    protected boolean shouldLoadOnResume() {
        return true;
    }

    @Override
    protected void initViews() {
        View root = getView();
        listView = (ListView) root.findViewById(R.id.draft_listView);
        emptyView = (TextView) root.findViewById(R.id.draft_emptyTv);
        listView.setEmptyView(emptyView);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(getActivity(), ObBuyingRequestsDetailsActivity.class);
            intent.putExtra(OutBoxActivity.passDataKey, drafts.get(position));
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        drafts = RfqDraftDbUtil.getRfqDraftList();
        com.prirerex.android.buyer.adapter.RfqDraftAdapter adapter =
                new com.prirerex.android.buyer.adapter.RfqDraftAdapter(getActivity(), 0);
        if (drafts != null) {
            adapter.addAll(drafts);
        }
        listView.setAdapter(adapter);
    }
}
