/*
 * Outbox screen with two tabs, buying and inquiries, each backed by one fragment created in
 * initViews and kept for the life of the activity. The first tab is chosen from which kinds of
 * saved drafts exist. Each tab click swaps the fragment in the container and updates the selected
 * state of both tab labels through updateTabs.
 */
package com.prirerex.android.buyer.activity;

import androidx.fragment.app.Fragment;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prirerex.android.buyer.db.InquireNowOperationUtil;
import com.prirerex.android.buyer.db.RfqDraftDbUtil;
import com.prirerex.android.buyer.fragment.BuyingFragment;
import com.prirerex.android.buyer.fragment.InquiriesFragment;
import com.prirerex.prirerex_app.R;

public class OutBoxActivity extends BaseActivity2 {
    @BindView(R.id.ob_buyingTv)
    TextView obBuyingTv;

    @BindView(R.id.ob_inquiresTv)
    TextView obInquiresTv;

    @BindView(R.id.ob_containerFl)
    FrameLayout obContainerFl;

    BuyingFragment buyingFragment;
    InquiriesFragment inquiryFragment;
    Fragment currentFragment;

    boolean hasBuyingDraft, hasInquiryDraft;

    /**
     * Tab ids compared against currentTab; only these two values are ever assigned to it.
     */
    int tabBuying = 0, tabInquires = 1;
    int currentTab;

    public static String passDataKey = "pass_data";

    /**
     * Exactly one tab label is selected at a time, based on currentTab.
     */
    void updateTabs() {
        if (currentTab == tabBuying) {
            obBuyingTv.setSelected(true);
            obInquiresTv.setSelected(false);
        } else {
            obBuyingTv.setSelected(false);
            obInquiresTv.setSelected(true);
        }
    }

    @OnClick(R.id.ob_buyingTv)
    void clickBuying() {
        // Acts only when switching from the other tab, so tapping the current tab does not replace
        // its fragment again.
        if (currentTab == tabInquires) {
            currentTab = tabBuying;
            currentFragment = buyingFragment;
            getSupportFragmentManager().beginTransaction().replace(R.id.ob_containerFl, currentFragment).commit();
            updateTabs();
        }
    }

    @OnClick(R.id.ob_inquiresTv)
    void clickInquires() {
        if (currentTab == tabBuying) {
            currentTab = tabInquires;
            currentFragment = inquiryFragment;
            getSupportFragmentManager().beginTransaction().replace(R.id.ob_containerFl, currentFragment).commit();
            updateTabs();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.out_box_layout;
    }

    protected void initViews() {
        setTitleText(getString(R.string.out_box));

        hasBuyingDraft = RfqDraftDbUtil.hasRfqDraftList();
        hasInquiryDraft = InquireNowOperationUtil.hasRfqDraftList();

        buyingFragment = new BuyingFragment();
        inquiryFragment = new InquiriesFragment();

        // Open the inquiries tab only when there are inquiry drafts but no buying drafts
        if (!hasBuyingDraft && hasInquiryDraft) {
            currentFragment = inquiryFragment;
            currentTab = tabInquires;
        } else {
            currentFragment = buyingFragment;
            currentTab = tabBuying;
        }

        // add is used once here while the container is empty; tab switches later use replace.
        getSupportFragmentManager().beginTransaction().add(R.id.ob_containerFl, currentFragment).commit();

        updateTabs();
    }

    @Override
    protected void onTitleBackClick() {
        finish();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }
}
