/*
 * Shows the images of a single folder in a grid, with the folder name as the title, and ticks them
 * into the shared SelectedPhotoHolder.selectedPaths up to ActivityStack.chooseLimit. The grid data
 * is the static folderImages list, which this activity only reads. The activity adds itself to
 * ActivityStack.activities and removes itself before finishing, and it redraws its ticks when
 * "choose_change_action" arrives. Done or cancel closes the chooser with
 * "choose_back_receiver_action", but back only closes this screen and keeps the selection.
 */
package com.prirerex.android.buyer.photochooser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.prirerex.android.buyer.activity.BaseActivity2;
import com.prirerex.android.buyer.photochooser.util.ChooseCallback;
import com.prirerex.android.buyer.photochooser.util.ActivityStack;
import com.prirerex.android.buyer.photochooser.util.SelectedPhotoHolder;
import com.prirerex.android.buyer.photochooser.adapter.ImageAdapter;
import com.prirerex.android.buyer.photochooser.bean.ImageItem;
import com.prirerex.android.buyer.photochooser.bean.PreviewItemBean;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;

/**
 * 功能:  显示选中文件夹内的照片
 */
public class FolderShowAllPhotoActivity extends BaseActivity2 implements ChooseCallback {
    private GridView gridView;
    private TextView emptyView;
    private ImageAdapter adapter;
    /**
     * Static and shared; it has to hold this folder's images before the activity starts, since the
     * adapter and preview both index into it.
     */
    public static ArrayList<ImageItem> folderImages = new ArrayList<>();
    private Context context;
    private Intent intent;
    BroadcastReceiver changeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            adapter.notifyDataSetChanged();
        }
    };
    protected View titleBar;
    protected TextView doneButton;
    String folderName;

    @Override
    public int getLayoutId() {
        return R.layout.all_photo_layout;
    }

    protected void initViews() {
        bindViews();
        initData();
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected void onBackClick() {
        // The title-bar back goes through the same path as the system back button.
        onBackPressed();
    }

    @Override
    protected void onMenuClick() {
        exitChooser(false);
    }

    @Override
    public void onCheckClick(int position) {
        if (SelectedPhotoHolder.selectedPaths.size() >= ActivityStack.chooseLimit) {
            // At the limit, a tap can only untick an image; an unticked image gets the toast
            // instead.
            if (!deselectItem(folderImages.get(position))) {

                Toast.makeText(FolderShowAllPhotoActivity.this, getResources().getString(R.string.only_choose_num), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (!SelectedPhotoHolder.selectedPaths.contains(folderImages.get(position).imagePath)) {
            SelectedPhotoHolder.selectedPaths.add(folderImages.get(position).imagePath);
        } else {
            SelectedPhotoHolder.selectedPaths.remove(folderImages.get(position).imagePath);
        }
        updateDoneButton();
    }

    private boolean deselectItem(ImageItem imageItem) {
        if (SelectedPhotoHolder.selectedPaths.contains(imageItem.imagePath)) {
            SelectedPhotoHolder.selectedPaths.remove(imageItem.imagePath);
            updateDoneButton();
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(FolderShowAllPhotoActivity.this, PreviewActivity.class);
        // The preview title comes from the folder name, and paging is limited to this folder's
        // images.
        PreviewItemBean previewItemBean = new PreviewItemBean(folderName, position, folderImages.size(), folderImages);

        intent.putExtra(AllPhotoActivity.PREVIEW_PARAMS, previewItemBean);

        startActivity(intent);
    }

    private void exitChooser(boolean pressedDone) {
        if (!pressedDone) {
            // Cancel drops every selected path, including any picked in other folders, because
            // selectedPaths is shared.
            SelectedPhotoHolder.selectedPaths.clear();
        }
        ActivityStack.activities.remove(FolderShowAllPhotoActivity.this);
        sendBroadcast(new Intent("choose_back_receiver_action"));
        finish();

    }

    private void bindViews() {
        titleBar = findViewById(R.id.mpb_layout);
        doneButton = (TextView) titleBar.findViewById(R.id.mpb_right);
        gridView = (GridView) findViewById(R.id.myGrid);
        emptyView = (TextView) findViewById(R.id.myText);
        gridView.setEmptyView(emptyView);
    }

    /**
     * 初始化数据
     */
    private void initData() {

        ActivityStack.activities.add(FolderShowAllPhotoActivity.this);

        context = this;
        // Stored so the folder name extra can be read from it below.
        intent = getIntent();

        IntentFilter intentFilter = new IntentFilter("choose_change_action");
        registerReceiver(changeReceiver, intentFilter);
        // If the extra is missing this is null, and both the title and the preview receive null.
        folderName = intent.getStringExtra("enter_file_name");

        setMenuText(getString(R.string.cancel));
        setTitleText(folderName);

        updateDoneButton();

        // The adapter gets the same static list object, so any later change to folderImages needs
        // a notifyDataSetChanged to be shown.
        adapter = new ImageAdapter(FolderShowAllPhotoActivity.this, folderImages, SelectedPhotoHolder.selectedPaths, this);
        gridView.setAdapter(adapter);
        setListeners();

        updateDoneButton();

    }

    private void setListeners() {
        doneButton.setOnClickListener(new DoneClickListener());
    }

    @Override
    public void onBackPressed() {
        // Unlike cancel, this neither clears the selection nor broadcasts, so the previous screen
        // stays open with its ticks.
        ActivityStack.activities.remove(FolderShowAllPhotoActivity.this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initData.
        unregisterReceiver(changeReceiver);
    }

    private class DoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            exitChooser(true);
        }
    }

    private void updateDoneButton() {
        // The count shown is the shared total across all folders, not just this one.
        boolean enabled = SelectedPhotoHolder.selectedPaths.size() > 0;
        if (enabled) {
            doneButton.setText(String.format(getString(R.string.done_choose), SelectedPhotoHolder.selectedPaths.size()));
        } else {
            doneButton.setText(getString(R.string.done));
        }
        doneButton.setEnabled(enabled);
    }

    @Override
    protected void onRestart() {
        // Picks up selection changes made in PreviewActivity.
        updateDoneButton();
        super.onRestart();
    }
}
