package com.prirerex.android.buyer.filechooser;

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
 * The entries of the folder the chooser shows: one row per file or folder, its name beside a folder
 * or file icon.
 */
public class FileChooserAdapter extends BaseAdapter {

    private final Context context;
    private final List<File> files = new ArrayList<>();

    public FileChooserAdapter(Context context) {
        this.context = context;
    }

    public void setFiles(List<File> data) {
        files.clear();
        if (data != null) {
            files.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        files.clear();
        notifyDataSetChanged();
    }

    public File getFile(int position) {
        return files.get(position);
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public File getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.file_chooser_list_item, parent, false);
        }
        File file = getItem(position);
        TextView nameView = (TextView) convertView.findViewById(R.id.tv);
        nameView.setText(file.getName());
        nameView.setCompoundDrawablesWithIntrinsicBounds(file.isDirectory() ? R.mipmap.ic_folder : R.mipmap.ic_file, 0, 0, 0);
        return convertView;
    }
}
