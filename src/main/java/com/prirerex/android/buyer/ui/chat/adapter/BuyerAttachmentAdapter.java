/*
 * A RecyclerView adapter for message attachments, with the same display and tap rules as the
 * quick-adapter version, over a list it owns. setList replaces that list and redraws every row.
 * Binding picks the thumbnail for "image/jpeg" and "image/png", and the file name for anything
 * else. A tap on the whole row opens the download URL when the MIME type is null or not one of
 * those two image types, and otherwise opens the photo browser over all image attachments.
 */
package com.prirerex.android.buyer.ui.chat.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.bean.AttachmentsBean;
import com.prirerex.android.buyer.ui.chat.activity.AttachmentPhotoBrowseActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class BuyerAttachmentAdapter extends RecyclerView.Adapter<BuyerAttachmentAdapter.FileViewHolder> {

    /**
     * The adapter keeps its own list; setList copies items into it, so later changes to the
     * caller's list are not seen here.
     */
    private ArrayList<AttachmentsBean> data = new ArrayList<>();


    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for its layout params but is not attached to it,
        // because RecyclerView attaches the row itself.
        View affixView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_inquiry_attachment, viewGroup, false);
        return new FileViewHolder(affixView);
    }

    @Override
    public void onBindViewHolder(@NonNull final FileViewHolder holder, int position) {
        // annex is final so the click listener below can use it.
        final AttachmentsBean annex = data.get(position);

        // TextUtils.isEmpty treats both null and "" as a file row showing the name, or blank text
        // when there is no name.
        if (TextUtils.isEmpty(annex.getMimeType())) {
            holder.affixIvPic.setVisibility(View.GONE);
            holder.affixLlFile.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(annex.getName())) {
                holder.affixTvFile.setText("");
            } else {
                holder.affixTvFile.setText(annex.getName());
            }
        } else {
            // A case-sensitive match, so only these exact strings get the thumbnail layout.
            switch (annex.getMimeType()) {
                case "image/jpeg":
                case "image/png":
                    holder.affixIvPic.setVisibility(View.VISIBLE);
                    holder.affixLlFile.setVisibility(View.GONE);
                    ImageLoader.get().display(holder.affixIvPic, annex.getThumbnail());
                    break;
                default:
                    holder.affixIvPic.setVisibility(View.GONE);
                    holder.affixLlFile.setVisibility(View.VISIBLE);
                    if (TextUtils.isEmpty(annex.getName())) {
                        holder.affixTvFile.setText("");
                    } else {
                        holder.affixTvFile.setText(annex.getName());
                    }

                    break;
            }
        }

        // 使用浏览器可以预览图片，也可以下载文件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null is handled before the switch, because switching on a null String throws
                // NullPointerException. An empty MIME type gets past this check and reaches the
                // switch's default branch, which also opens the URL.
                if(annex.getMimeType() == null){
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    String url = annex.getDownloadUrl();
                    intent.setData(Uri.parse(url));
                    if (intent.resolveActivity(holder.itemView.getContext().getPackageManager()) != null) {
                        // 查找能处理这个intent的应用
                        intent.resolveActivity(holder.itemView.getContext().getPackageManager());
                        holder.itemView.getContext().startActivity(Intent.createChooser(intent, "Please select a browser"));
                    } else {
                        ToastUtil.show("Please download browser");
                    }
                    return;
                }


                switch (annex.getMimeType()) {
                    case "image/jpeg":
                    case "image/png":
                        //show photo
                        ArrayList<AttachmentsBean> tempList = new ArrayList<>();
                        // Every image attachment in the list is collected in order, using a
                        // case-insensitive MIME test.
                        for (AttachmentsBean b : data) {
                            if ("image/jpeg".equalsIgnoreCase(b.getMimeType()) ||
                                    "image/png".equalsIgnoreCase(b.getMimeType())) {
                                tempList.add(b);
                            }
                        }

                        int index = 0;
                        for (int i = 0; i < tempList.size(); i++) {
                            // data.get(position) is the bound item as long as the list hasn't
                            // changed since this row was bound. For example, with [doc.pdf, a.jpg,
                            // b.png] and a tap on b.png, tempList is [a.jpg, b.png] and the index
                            // is 1.
                            if(tempList.get(i).getName() != null && tempList.get(i).getName().equalsIgnoreCase(data.get(position).getName())){
                                index = i;
                                break;
                            }
                        }

                        AttachmentPhotoBrowseActivity.start(holder.itemView.getContext(), tempList, index);


                        break;
                    default:
                        // show file from web
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        String url = annex.getDownloadUrl();
                        intent.setData(Uri.parse(url));
                        if (intent.resolveActivity(holder.itemView.getContext().getPackageManager()) != null) {
                            // 查找能处理这个intent的应用
                            intent.resolveActivity(holder.itemView.getContext().getPackageManager());
                            holder.itemView.getContext().startActivity(Intent.createChooser(intent, "Please select a browser"));
                        } else {
                            ToastUtil.show("Please download browser");
                        }
                        break;
                }




            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * A null list empties the adapter.
     */
    public void setList(List<AttachmentsBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        // Every row is redrawn, which also sets new click listeners with fresh positions.
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views once, so binding does not call findViewById each time.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView affixIvPic;
        LinearLayout affixLlFile;
        ImageView affixIvFile;
        TextView affixTvFile;


        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            affixIvPic = itemView.findViewById(R.id.affixIvPic);
            affixLlFile = itemView.findViewById(R.id.affixLlFile);
            affixIvFile = itemView.findViewById(R.id.affixIvFile);
            affixTvFile = itemView.findViewById(R.id.affixTvFile);
        }
    }
}
