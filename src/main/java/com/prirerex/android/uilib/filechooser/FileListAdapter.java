/*
 * Shows a list of File entries, each with its name and a folder or file icon. The three decoration
 * views in each row are switched by whether the row is first, last or in between. Each mutator
 * edits the adapter's backing list in place and then redraws the whole list.
 */
package com.prirerex.android.uilib.filechooser;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.uilib.R;

import java.io.File;
import java.util.List;

public class FileListAdapter extends BaseQuickAdapter<File, BaseViewHolder> {

    private final LayoutInflater mInflater;

    private static final int ICON_FOLDER = R.mipmap.ic_folder;
    private static final int ICON_FILE = R.mipmap.ic_file;
    private static final int ICON_ARROW_NEXT = R.drawable.show_more_selector;

    public FileListAdapter(Context ctx) {
        super(R.layout.file_chooser_list_item);

        mInflater = LayoutInflater.from(ctx);
    }



    public void add( File file) {
        getData().add(file);
        notifyDataSetChanged();
    }

    public void remove( File file) {
        getData().remove(file);
        notifyDataSetChanged();
    }

    public void insert( File file, int index) {
        getData().add(index, file);
        notifyDataSetChanged();
    }

    public void clear() {
        getData().clear();
        notifyDataSetChanged();
    }


    public List<File> getListItems(){
        return getData();
    }

    /**
     * setNewInstance makes the given list the adapter's data, so later add, remove or clear calls
     * change that same list.
     */
    public void setListItems(List<File> list) {
        setNewInstance(list);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, File file) {
        baseViewHolder.setText(R.id.tv,file.getName());

        // 目录与文件使用不同图标
        int iconRid = file.isDirectory() ? ICON_FOLDER : ICON_FILE;

        TextView textViewType = baseViewHolder.getView(R.id.tv);
        textViewType.setCompoundDrawablesWithIntrinsicBounds(iconRid, 0, 0, 0);

        // setGone(id, true) hides a view. The first row shows only viewFoot, the last shows
        // viewHandler and viewDivider, and the rest show viewHandler and viewFoot. A single-row
        // list takes the first branch, so its divider stays hidden.
        if(baseViewHolder.getAdapterPosition()==0){
            baseViewHolder.setGone(R.id.viewHandler,true);
            baseViewHolder.setGone(R.id.viewFoot,false);
            baseViewHolder.setGone(R.id.viewDivider,true);
        }else if(baseViewHolder.getAdapterPosition()==getData().size()-1){
            baseViewHolder.setGone(R.id.viewDivider,false);
            baseViewHolder.setGone(R.id.viewHandler,false);
            baseViewHolder.setGone(R.id.viewFoot,true);
        }else{
            baseViewHolder.setGone(R.id.viewHandler,false);
            baseViewHolder.setGone(R.id.viewFoot,false);
            baseViewHolder.setGone(R.id.viewDivider,true);
        }

    }
}
