/*
 * Connects the pull-to-refresh list of an ArticleListDetailsActivity to its aldLv field and clears
 * it again. The constructor requires a PullToRefreshListView with that ID under source. unbind()
 * nulls the field and throws if the binding was already cleared.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;
import com.pelderex.pulltorefresh.library.PullToRefreshListView;

public class ArticleListDetailsActivity_ViewBinding implements Unbinder {
    private ArticleListDetailsActivity target;

    public ArticleListDetailsActivity_ViewBinding(ArticleListDetailsActivity target, View source) {
        this.target = target;

        target.aldLv = Utils.findRequiredViewAsType(source, R.id.ald_lv, "field 'aldLv'", PullToRefreshListView.class);
    }

    @Override
    public void unbind() {
        ArticleListDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.aldLv = null;
    }
}
