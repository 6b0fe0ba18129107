/*
 * Base for top-bar pages that have a no-data panel: subclasses call showEmptyState with one of the
 * EmptyStateType codes to reveal the panel and set its message.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prirerex.prirerex_app.R;

public abstract class BaseTopBarNoDataFragmentActivity<T> extends BaseActivity2 {
    @BindView(R.id.noDataTv)
    TextView noDataTv;
    @BindView(R.id.noDataLayout)
    LinearLayout noDataLayout;


    /** Loads the screen's data once its views are set up (one of the set-up hooks). */
    protected void initData() {
    }

    /**
     * Makes the panel visible first, so an unknown code still shows it with its text unchanged.
     */
    protected void showEmptyState(int code) {
        noDataLayout.setVisibility(View.VISIBLE);
        if (code == EmptyStateType.NO_DATAS.code) {
            noDataTv.setText(getString(EmptyStateType.NO_DATAS.messageResId));
        } else if (code == EmptyStateType.NO_INTERNET.code) {
            noDataTv.setText(getString(EmptyStateType.NO_INTERNET.messageResId));
        } else if (code == EmptyStateType.REQUEST_FAILDE.code) {
            noDataTv.setText(getString(EmptyStateType.REQUEST_FAILDE.messageResId));
        }
    }

    /**
     * Maps each numeric code (0, 1 or 2) to the string resource shown for it.
     */
    protected enum EmptyStateType {
        NO_DATAS(0, R.string.no_datas),
        NO_INTERNET(1, R.string.no_internet),
        REQUEST_FAILDE(2, R.string.network_request_failed);
        int code, messageResId;

        private EmptyStateType(int code, int messageResId) {
            this.code = code;
            this.messageResId = messageResId;
        }
    }

}
