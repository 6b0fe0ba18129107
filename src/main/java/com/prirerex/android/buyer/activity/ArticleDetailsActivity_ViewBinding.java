/*
 * Connects the views of an article-details layout to the fields of an ArticleDetailsActivity and
 * later releases them. The constructor finds each view by resource ID under the source view, casts
 * it to the field's type and assigns it. unbind() clears the same eight fields so the activity no
 * longer holds the views. The constructor and unbind() are meant to run once each, in that order.
 */
package com.prirerex.android.buyer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirerex.prirerex_app.R;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind() runs and is null afterwards, which is how a repeated
     * unbind is detected.
     */
    private ArticleDetailsActivity target;

    public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target, View source) {
        this.target = target;

        // Each lookup is required: a view missing from source, or of another type, makes the
        // constructor fail with a message naming the field.
        target.adbTitleTv = Utils.findRequiredViewAsType(source, R.id.adb_titleTv, "field 'adbTitleTv'", TextView.class);
        target.adbDateTv = Utils.findRequiredViewAsType(source, R.id.adb_dateTv, "field 'adbDateTv'", TextView.class);
        target.adbIv = Utils.findRequiredViewAsType(source, R.id.adb_iv, "field 'adbIv'", ImageView.class);
        target.adbContentTv = Utils.findRequiredViewAsType(source, R.id.adb_contentTv, "field 'adbContentTv'", TextView.class);
        target.adbCompanyNameTv = Utils.findRequiredViewAsType(source, R.id.adb_companyNameTv, "field 'adbCompanyNameTv'", TextView.class);
        target.adbCompanyValueTv = Utils.findRequiredViewAsType(source, R.id.adb_companyValueTv, "field 'adbCompanyValueTv'", TextView.class);
        target.adbBoothTv = Utils.findRequiredViewAsType(source, R.id.adb_boothTv, "field 'adbBoothTv'", TextView.class);
        target.adbBoothLayout = Utils.findRequiredViewAsType(source, R.id.adb_boothLayout, "field 'adbBoothLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ArticleDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.adbTitleTv = null;
        target.adbDateTv = null;
        target.adbIv = null;
        target.adbContentTv = null;
        target.adbCompanyNameTv = null;
        target.adbCompanyValueTv = null;
        target.adbBoothTv = null;
        target.adbBoothLayout = null;
    }
}
