package com.prirerex.android.buyer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirerex.prirerex_app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The files (other than pictures) attached to a request: name and size, with a cross that takes a
 * file out again while the list is editable.
 */
public class FileListAdapter extends BaseAdapter {

    public interface OnFileDeleteListener {
        void onDelete(String path);
    }

    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private boolean deletable = true;
    private OnFileDeleteListener listener;

    public FileListAdapter(Context context) {
        this.context = context;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
        notifyDataSetChanged();
    }

    public void setOnFileDeleteListener(OnFileDeleteListener listener) {
        this.listener = listener;
    }

    public void setData(List<String> data) {
        paths.clear();
        if (data != null) {
            paths.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public String getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.legacy_two_line_item_layout, parent, false);
        }
        final String path = getItem(position);
        File file = new File(path);
        ((TextView) convertView.findViewById(R.id.item_line1Tv)).setText(file.getName());
        ((TextView) convertView.findViewById(R.id.item_line2Tv)).setText(
                android.text.format.Formatter.formatShortFileSize(context, file.length()));
        TextView deleteView = (TextView) convertView.findViewById(R.id.item_actionTv);
        deleteView.setVisibility(deletable ? View.VISIBLE : View.GONE);
        deleteView.setText("\u2715");
        deleteView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(path);
            }
        });
        return convertView;
    }
}
