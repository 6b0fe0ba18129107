/*
 * Binds a list of message attachments, showing each row as an image thumbnail or as a file name
 * depending on its MIME type. Rows of type "image/jpeg" or "image/png" show the thumbnail; any
 * other type, including an empty one, shows the name. Tapping the file area opens the attachment's
 * download URL through an ACTION_VIEW chooser. Tapping a thumbnail opens the photo browser over
 * every image attachment, starting at the one whose name matches.
 */
package com.prirerex.android.buyer.ui.chat.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.bean.AttachmentsBean;
import com.prirerex.android.buyer.ui.chat.activity.AttachmentPhotoBrowseActivity;

import java.util.ArrayList;

public class AttachmentsItemAdapter extends BaseQuickAdapter<AttachmentsBean, BaseViewHolder> {

    public AttachmentsItemAdapter() {
        super(R.layout.item_inquiry_attachment);
    }

    @Override
    protected void convert(BaseViewHolder holder, AttachmentsBean bean) {

        // In setGone, false means visible and true means gone, so a row with no MIME type shows
        // the file area and hides the picture.
        if (TextUtils.isEmpty(bean.getMimeType())) {
            holder.setGone(R.id.affixLlFile, false);
            holder.setGone(R.id.affixIvPic, true);
            holder.setText(R.id.affixTvFile, !TextUtils.isEmpty(bean.getName()) ? bean.getName() : "");
        } else {
            switch (bean.getMimeType()) {
                // These labels match only the exact lowercase strings; any other value, including
                // other image types, falls through to the file layout.
                case "image/jpeg":
                case "image/png":
                    holder.setGone(R.id.affixLlFile, true);
                    holder.setGone(R.id.affixIvPic, false);
                    ImageView imageView = holder.getView(R.id.affixIvPic);
                    ImageLoader.get().display(imageView, bean.getThumbnail());
                    break;
                default:
                    holder.setGone(R.id.affixLlFile, false);
                    // The name text is made visible again here, since recycled rows keep whatever
                    // visibility they had before.
                    holder.setGone(R.id.affixTvFile, false);
                    holder.setGone(R.id.affixIvPic, true);
                    holder.setText(R.id.affixTvFile, !TextUtils.isEmpty(bean.getName()) ? bean.getName() : "");
                    break;
            }
        }

        // 使用浏览器可以预览图片，也可以下载文件
        holder.getView(R.id.affixLlFile).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            String url = bean.getDownloadUrl();
            intent.setData(Uri.parse(url));
            // resolveActivity returns null when no installed app can handle the URL, and then the
            // user gets a toast instead of a chooser.
            if (intent.resolveActivity(holder.itemView.getContext().getPackageManager()) != null) {
                // 查找能处理这个intent的应用
                intent.resolveActivity(holder.itemView.getContext().getPackageManager());
                // createChooser makes the user pick an app every time instead of using a saved
                // default.
                holder.itemView.getContext().startActivity(Intent.createChooser(intent, "Please select a browser"));
            } else {
                ToastUtil.show("Please download browser");
            }
        });

        // 使用浏览器可以预览图片，也可以下载文件
        holder.getView(R.id.affixIvPic).setOnClickListener(v -> {
            // The image attachments are gathered from the adapter's full data in list order, with
            // a case-insensitive MIME test.
            ArrayList<AttachmentsBean> imageList = new ArrayList<>();
            for (AttachmentsBean b : getData()) {
                if ("image/jpeg".equalsIgnoreCase(b.getMimeType()) ||
                        "image/png".equalsIgnoreCase(b.getMimeType())) {
                    imageList.add(b);
                }
            }

            switch (bean.getMimeType()) {
                case "image/jpeg":
                case "image/png":
                    //show photo
                    ArrayList<AttachmentsBean> tempList = new ArrayList<>();
                    for (AttachmentsBean b : imageList) {
                        if ("image/jpeg".equalsIgnoreCase(b.getMimeType()) ||
                                "image/png".equalsIgnoreCase(b.getMimeType())) {
                            tempList.add(b);
                        }
                    }

                    // The start index is the first image whose name equals the tapped one,
                    // ignoring case, and it is 0 if none match. For example, with [a.png, B.jpg]
                    // and a tap on b.jpg, the index is 1.
                    int position = 0;
                    for (int i = 0; i < tempList.size(); i++) {
                        if(tempList.get(i).getName() != null && tempList.get(i).getName().equalsIgnoreCase(bean.getName())){
                            position = i;
                            break;
                        }
                    }

                    AttachmentPhotoBrowseActivity.start(holder.itemView.getContext(), tempList, position);


                    break;
                default:
                    // show file from web
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    String url = bean.getDownloadUrl();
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
        });

    }
}
