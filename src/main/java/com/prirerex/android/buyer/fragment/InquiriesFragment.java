package com.prirerex.android.buyer.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prirerex.android.buyer.activity.OutBoxActivity;
import com.prirerex.android.buyer.activity.ObInquireNowDetailsActivity;
import com.prirerex.android.buyer.db.InquireNowBean;
import com.prirerex.android.buyer.db.InquireNowOperationUtil;
import com.prirerex.prirerex_app.R;

import java.util.List;

/**
 * The inquiries waiting in the sent box (saved while offline or not yet accepted by the server); a tap opens one.
 */
public class InquiriesFragment extends BaseFragment {

    ListView listView;
    TextView emptyView;
    List<InquireNowBean> drafts;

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
            Intent intent = new Intent(getActivity(), ObInquireNowDetailsActivity.class);
            intent.putExtra(OutBoxActivity.passDataKey, drafts.get(position));
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        drafts = InquireNowOperationUtil.getRfqDraftList();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_2, android.R.id.text1);
        if (drafts != null) {
            for (InquireNowBean draft : drafts) {
                adapter.add(draft.getBuyerSubj());
            }
        }
        listView.setAdapter(adapter);
    }
}
