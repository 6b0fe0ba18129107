/*
 * Dialog that shows one ArticleBean. onCreate inflates the layout and binds the view fields
 * through ButterKnife's generated CriticalArticleDialog_ViewBinding. It then fills in the title,
 * formatted date and content, and starts the image load. The company and booth rows are hidden
 * when their values are empty. The close icon calls dismiss, which also releases the bindings.
 */
package com.prirerex.android.buyer.view;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.ImageOptions;
import com.prirerex.android.buyer.db.ArticleBean;
import com.prirerex.prirerex_app.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class CriticalArticleDialog extends Dialog {
    /**
     * These fields are package-private because the generated binding class assigns them directly.
     */
    @BindView(R.id.ca_closeIv)
    ImageView caCloseIv;
    @BindView(R.id.adb_titleTv)
    TextView adbTitleTv;
    @BindView(R.id.adb_dateTv)
    TextView adbDateTv;
    @BindView(R.id.adb_iv)
    ImageView adbIv;
    @BindView(R.id.adb_contentTv)
    TextView adbContentTv;
    @BindView(R.id.adb_companyNameTv)
    TextView adbCompanyNameTv;
    @BindView(R.id.adb_companyValueTv)
    TextView adbCompanyValueTv;
    @BindView(R.id.adb_boothTv)
    TextView adbBoothTv;
    @BindView(R.id.adb_boothLayout)
    LinearLayout adbBoothLayout;
    View contentView;
    Context context;

    ArticleBean article;

    /**
     * Set in onCreate and cleared after the first unbind.
     */
    Unbinder unbinder;

    public CriticalArticleDialog(Context context, ArticleBean article) {
        // Uses the R.style.transparent dialog theme.
        super(context, R.style.transparent);
        this.context = context;
        this.article = article;
    }

    /**
     * Wired by the binding class through a debouncing click listener.
     */
    @OnClick(R.id.ca_closeIv)
    void callClose() {
        dismiss();
    }

    @Override
    public void dismiss() {
        // unbinder is nulled after unbinding. The binding throws if unbind is called twice, so a
        // repeat dismiss must skip it.
        super.dismiss();
        try {
            if(unbinder != null){
                unbinder.unbind();
                unbinder = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.critical_article_layout, null);
        setContentView(contentView);
        // Binding has to follow inflation and come before any use of the annotated fields below.
        unbinder = ButterKnife.bind(this, contentView);
        adbTitleTv.setText(article.getTitle());
        adbDateTv.setText(CommonUtil.formatDate(article.getCreateDate()));
        adbContentTv.setText(article.getContent());
        // ImageLoader fills adbIv asynchronously with the shared display options.
        ImageLoader.getInstance().displayImage(article.getImage(),adbIv,ImageOptions.DISPLAY_OPTIONS);
        // An empty or null company hides both the label and the value.
        if(TextUtils.isEmpty(article.getCompany())){
            adbCompanyNameTv.setVisibility(View.GONE);
            adbCompanyValueTv.setVisibility(View.GONE);
        }else{
            adbCompanyValueTv.setText(article.getCompany());
        }
        // An empty or null booth hides the whole booth row.
        if(TextUtils.isEmpty(article.getBoothno())){
            adbBoothLayout.setVisibility(View.GONE);
        }else{
            adbBoothTv.setText(article.getBoothno());
        }
    }
}
