/*
 * Lists image folders through FolderAdapter and is the screen that AllPhotoActivity returns to on
 * title-bar back. It shows no images itself, but its done button shows the shared selection count
 * and closes the chooser with the selection kept. Back asks for confirmation before discarding the
 * selection. Like the other chooser screens, it adds itself to ActivityStack.activities and
 * removes itself before finishing.
 */
package com.prirerex.android.buyer.photochooser;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.prirerex.android.buyer.activity.BaseActivity2;
import com.prirerex.android.buyer.photochooser.adapter.FolderAdapter;
import com.prirerex.android.buyer.photochooser.util.ActivityStack;
import com.prirerex.android.buyer.photochooser.util.SelectedPhotoHolder;
import com.prirerex.android.buyer.view.ConfirmDialog;
import com.prirerex.prirerex_app.R;

/**
 * 功能:  本地图片列表
 */
public class MyGalleryActivity extends BaseActivity2 {
    protected View titleBar;
    protected TextView doneButton;

    private FolderAdapter folderAdapter;
    private ListView folderListView;
    private Context context;
    ConfirmDialog confirmDialog;

    @Override
    public int getLayoutId() {
        return R.layout.my_gallery_layout;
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
        onBackPressed();
    }

    private void exitChooser(boolean pressedDone) {
        if (!pressedDone) {
            SelectedPhotoHolder.selectedPaths.clear();
        }
        ActivityStack.activities.remove(MyGalleryActivity.this);
        sendBroadcast(new Intent("choose_back_receiver_action"));
        finish();
    }

    @Override
    public void onBackPressed() {
        // A new dialog is built on each back press; the listener reads the confirmDialog field,
        // which is already assigned before show() runs.
        confirmDialog = new ConfirmDialog(this, getString(R.string.give_up_choose), new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Confirming clears the selection and broadcasts the exit.
                exitChooser(false);
                confirmDialog.dismiss();
            }

            @Override
            public void onCancel() {
                // Cancelling only closes the dialog, and the gallery stays open.
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    private void bindViews() {
        titleBar = findViewById(R.id.mpb_layout);
        doneButton = (TextView) titleBar.findViewById(R.id.mpb_right);
        folderListView = (ListView) findViewById(R.id.select_img_listView);
    }

    private void initData() {
        ActivityStack.activities.add(MyGalleryActivity.this);
        context = this;
        setTitleText(getString(R.string.gallery));
        // The done button is wired here, since this screen has no separate setListeners step.
        doneButton.setOnClickListener(new DoneClickListener());
        folderAdapter = new FolderAdapter(this);
        folderListView.setAdapter(folderAdapter);
        updateDoneButton();
    }

    private class DoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            exitChooser(true);
        }
    }

    /**
     * The label shows the total count, and the button is enabled only when at least one path is
     * selected.
     */
    private void updateDoneButton() {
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
        // Refreshes the count after returning from a folder or preview screen where ticks may have
        // changed.
        updateDoneButton();
        super.onRestart();
    }
}
