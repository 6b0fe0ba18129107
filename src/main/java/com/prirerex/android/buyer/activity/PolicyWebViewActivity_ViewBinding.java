/*
 * Binds PolicyWebViewActivity's WebView field to the pWv view in its layout, failing if that view
 * is missing; unbind clears the field and throws if called a second time.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class PolicyWebViewActivity_ViewBinding implements Unbinder {
    private PolicyWebViewActivity target;

    public PolicyWebViewActivity_ViewBinding(PolicyWebViewActivity target, View source) {
        this.target = target;
        target.pWv = Utils.findRequiredViewAsType(source, R.id.pWv, "field 'pWv'", WebView.class);
    }

    @Override
    public void unbind() {
        PolicyWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pWv = null;
    }
}
