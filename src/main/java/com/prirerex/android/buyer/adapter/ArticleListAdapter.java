package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.prirerex.android.buyer.bean.ArticleShowBean;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.prirerex_app.R;

/**
 * The articles of a trade show: title and date, read ones marked; a tap opens the article.
 */
public class ArticleListAdapter extends ArrayAdapter<ArticleShowBean> {

    public interface ArticleItemClickListener {
        void onArticleClick(boolean isRead, int position, String articleId);
    }

    private final ArticleItemClickListener listener;

    public ArticleListAdapter(Context context, ArticleItemClickListener listener) {
        super(context, 0);
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.legacy_two_line_item_layout, parent, false);
        }
        final ArticleShowBean bean = getItem(position);
        TextView line1 = (TextView) convertView.findViewById(R.id.item_line1Tv);
        TextView line2 = (TextView) convertView.findViewById(R.id.item_line2Tv);
        TextView action = (TextView) convertView.findViewById(R.id.item_actionTv);
        final int index = position;
        line1.setText(bean.getTitle());
        line2.setText(DateUtil.formatDate(bean.getDate(), DateUtil.DEFAULT_DATE_FORMAT));
        action.setVisibility(bean.isNew() ? View.VISIBLE : View.GONE);
        action.setText(R.string.legacy_new);
        convertView.setAlpha(bean.isClicked() ? 0.6f : 1f);
        convertView.setOnClickListener(v -> listener.onArticleClick(bean.isClicked(), index, bean.getArticleId()));
        return convertView;
    }
}
