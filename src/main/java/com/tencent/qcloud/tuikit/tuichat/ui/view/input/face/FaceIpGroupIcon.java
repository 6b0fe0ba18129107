/*
 * Tab icon for a face group. Each constructor inflates the same layout and keeps its ImageView in
 * iv, so both setters can be used right after construction.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.qcloud.tuikit.tuichat.R;

public class FaceIpGroupIcon extends ConstraintLayout {
    private ImageView iv;

    public FaceIpGroupIcon(Context context) {
        super(context);
        init();
    }

    public FaceIpGroupIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FaceIpGroupIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.face_ip_group_icon, this);
        iv = findViewById(R.id.face_ip_group_tab_icon);
    }

    public void setFaceIpTabIcon(String url) {
        // Glide loads the URL into the icon, and ic_showgenie is shown if the load fails.
        Glide.with(this).load(url).apply(new RequestOptions().error(R.drawable.ic_showgenie)).into(iv);
    }

    /**
     * Selected puts the bg_emo_head background behind the image; unselected clears it. The
     * parameter is a boxed Boolean, so passing null throws on unboxing.
     */
    public void setSelectStatus(Boolean isSelect) {
        if (isSelect) {
            iv.setBackgroundResource(R.drawable.bg_emo_head);
        } else {
            iv.setBackground(null);
        }
    }

}
