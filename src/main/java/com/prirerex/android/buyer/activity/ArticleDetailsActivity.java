/*
 * Shows a single ArticleBean passed in the intent under "pass_data". start builds that intent,
 * initViewsAndData fills the title, date, content, image, company and booth views, and leaving the
 * screen posts RefreshArticleListEvent on the default EventBus so a listening list can reload.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.ImageOptions;
import com.prirerex.android.buyer.db.ArticleBean;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.greenrobot.eventbus.EventBus;

public class ArticleDetailsActivity extends BaseActivity2 {

    @BindView(R.id.adb_dateTv)
    TextView adbDateTv;

    @BindView(R.id.adb_titleTv)
    TextView adbTitleTv;

    @BindView(R.id.adb_iv)
    ImageView adbIv;

    @BindView(R.id.adb_contentTv)
    TextView adbContentTv;

    @BindView(R.id.adb_companyNameTv)
    TextView adbCompanyNameTv;

    @BindView(R.id.adb_companyValueTv)
    TextView adbCompanyValueTv;

    @BindView(R.id.adb_boothLayout)
    LinearLayout adbBoothLayout;

    @BindView(R.id.adb_boothTv)
    TextView adbBoothTv;

    ArticleBean article;

    /**
     * The screen needs this extra; without it, article is null and initViewsAndData fails on the
     * first getter.
     */
    public static void start(Context context, ArticleBean article) {
        Intent intent = new Intent(context, ArticleDetailsActivity.class);
        intent.putExtra("pass_data", article);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.article_details_layout;
    }

    @Override
    protected void initViewsAndData() {
        super.initViewsAndData();
        article = getIntent().getParcelableExtra("pass_data");
        adbTitleTv.setText(article.getTitle());
        adbDateTv.setText(CommonUtil.formatDate(article.getCreateDate()));
        adbContentTv.setText(article.getContent());
        // Uses the ImageLoader that the application's onCreate initialises.
        ImageLoader.getInstance().displayImage(article.getImage(), adbIv, ImageOptions.displayOptions);

        // With no company, both its label and value are hidden; with no booth number, the whole
        // booth row is hidden.
        if (TextUtils.isEmpty(article.getCompany())) {
            adbCompanyNameTv.setVisibility(View.GONE);
            adbCompanyValueTv.setVisibility(View.GONE);
        } else {
            adbCompanyValueTv.setText(article.getCompany());
        }
        if (TextUtils.isEmpty(article.getBoothno())) {
            adbBoothLayout.setVisibility(View.GONE);
        } else {
            adbBoothTv.setText(article.getBoothno());
        }
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void onLeftButtonClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new EventUtil.RefreshArticleListEvent());
        finish();
    }

}
