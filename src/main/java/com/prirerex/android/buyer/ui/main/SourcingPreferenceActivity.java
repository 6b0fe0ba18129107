/*
 * Runs a two-step sourcing-preference picker in which a first-level category fragment and a
 * second-level fragment take turns in one container. Both fragments share this activity's
 * SourcingPreferenceViewModel. The caller passes FORM_SPLASH or FORM_ACCOUNT through start(), and
 * initData styles the title bar for that entry point. The fragments then call
 * setIsBackButtonFromL2 and showCallBack to rewire and reveal the back button as they appear. Skip
 * logs an analytics event, marks the preference as set and opens MainActivity.
 */
package com.prirerex.android.buyer.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.example.ktbaselib.util.MaskingFactory;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivitySourcingPreferenceOldBinding;
import com.prirerex.android.buyer.tcagent.TCAgentStrategy;
import com.prirerex.android.buyer.tcagent.event.TSourcingPreferenceEvent;
import com.prirerex.android.buyer.viewmodels.SourcingPreferenceViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class SourcingPreferenceActivity extends BaseMvvmActivity<ActivitySourcingPreferenceOldBinding>
        implements View.OnClickListener {
    public static final int FORM_SPLASH = 1;
    public static final int FORM_ACCOUNT = 2;
    SourcingPreferenceViewModel mViewModel;
    /**
     * Set in initData and read later by the back-button listener and showCallBack, so those depend
     * on initData having run first.
     */
    private int formWhere;
    /**
     * Source-retained marker for the int passed to start(); it lists no allowed values, so nothing
     * is checked at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FormWhere{}

    /**
     * The "formWhere" extra key must match the key that initData reads.
     */
    public static void start(Context context, @FormWhere int formWhere) {
        Intent intent = new Intent();
        intent.setClass(context, SourcingPreferenceActivity.class);
        intent.putExtra("formWhere", formWhere);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sourcing_preference_old;
    }

    @Override
    public void setupView() {
        setWhiteStatusBar();
        // Scoped to the activity, so each fragment that asks for it with getActivity() gets this
        // same instance and its selection state.
        mViewModel = ViewModelProviders.of(this).get(SourcingPreferenceViewModel.class);
        mDataBinding.spTitleLayout.commonTvConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A missing extra falls back to FORM_SPLASH. A value other than 1 or 2 leaves the title
        // bar as the layout defines it.
        int intExtra = getIntent().getIntExtra("formWhere", FORM_SPLASH);
        formWhere = intExtra;
        if (intExtra == FORM_SPLASH) {
            // Splash entry hides back and title and turns the confirm view into a grey Skip pill,
            // the only way out until a selection is made.
            mDataBinding.spTitleLayout.commonIvBack.setVisibility(View.GONE);
            mDataBinding.spTitleLayout.commonTvTitle.setVisibility(View.GONE);
            mDataBinding.spTitleLayout.commonTvConfirm.setVisibility(View.VISIBLE);
            mDataBinding.spTitleLayout.commonTvConfirm.setText("Skip");
            mDataBinding.spTitleLayout.commonTvConfirm.setTextColor(getResources().getColor(R.color.text_light));
            mDataBinding.spTitleLayout.commonTvConfirm.setPadding(DisplayUtil.dpToPx(12), DisplayUtil.dpToPx(4),
                    DisplayUtil.dpToPx(12), DisplayUtil.dpToPx(4));
            mDataBinding.spTitleLayout.commonTvConfirm.setBackgroundResource(R.drawable.bg_btn_disable);
        } else if (intExtra == FORM_ACCOUNT) {
            mDataBinding.spTitleLayout.commonTvTitle.setText("Sourcing Preferences");
            mDataBinding.spTitleLayout.commonIvBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation, so a fragment restored after recreation is not replaced by a
        // fresh L1 list.
        if (null == savedInstanceState) {
            // 默认显示第一个fragment至容器
            showFragment(true, false, R.id.spFlContainer, SourcingPreferenceL1Fragment.newInstance(false));
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.commonTvConfirm) {
            TCAgentStrategy.newInstance().onTCAgentEvent(new TSourcingPreferenceEvent(3));
            AppSettingUtil.IsSetSourcingPreference(true);
            MainActivity.start(this);
            finish();
        }
    }

    /**
     * Pass true when L2 is shown. Back then returns to L1 with the from-L2 flag and clears the L2
     * selection, and in the splash flow it hides itself again because L1 has no back there. Pass
     * false when L1 is shown, and back closes the activity.
     */
    public void setIsBackButtonFromL2(boolean flag) {
        if (flag) {   //L2界面
            mDataBinding.spTitleLayout.commonIvBack.setOnClickListener(v -> {
                if (formWhere == FORM_SPLASH) {
                    mDataBinding.spTitleLayout.commonIvBack.setVisibility(View.GONE);
                }
                showFragment(true, false, R.id.spFlContainer, SourcingPreferenceL1Fragment.newInstance(true));
                // A fresh empty list, so the next L2 visit starts with no rows checked.
                mViewModel.getL2Select().setValue(new ArrayList<>());
            });
        } else {
            mDataBinding.spTitleLayout.commonIvBack.setOnClickListener(v -> finish());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MaskingFactory.showGuide(getSupportFragmentManager(), 3);
    }

    /**
     * In the splash flow the back button is hidden on L1, so L2 reveals it here. In the account
     * flow it is already visible.
     */
    public void showCallBack() {
        if (formWhere == FORM_SPLASH) {
            mDataBinding.spTitleLayout.commonIvBack.setVisibility(View.VISIBLE);
        }
    }
}
