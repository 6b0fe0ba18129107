/*
 * Shows every local image from all buckets in one grid and lets the user tick images into the
 * shared SelectedPhotoHolder.selectedPaths, capped at ActivityStack.chooseLimit. The activity adds
 * itself to ActivityStack.activities on start and removes itself before each finish. It listens
 * for "choose_change_action" to redraw its check marks, and it sends "choose_back_receiver_action"
 * when the chooser closes. Tapping an image opens PreviewActivity with the full list, and the done
 * button is refreshed on restart because the preview can change the selection.
 */
package com.prirerex.android.buyer.photochooser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.prirerex.android.buyer.activity.BaseActivity2;
import com.prirerex.android.buyer.photochooser.util.ChooseCallback;
import com.prirerex.android.buyer.photochooser.util.ActivityStack;
import com.prirerex.android.buyer.photochooser.util.ImageManager;
import com.prirerex.android.buyer.photochooser.util.SelectedPhotoHolder;
import com.prirerex.android.buyer.photochooser.adapter.ImageAdapter;
import com.prirerex.android.buyer.photochooser.bean.ImageBucket;
import com.prirerex.android.buyer.photochooser.bean.ImageItem;
import com.prirerex.android.buyer.photochooser.bean.PreviewItemBean;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能:  显示本地所有图片
 */
public class AllPhotoActivity extends BaseActivity2 implements ChooseCallback {

    private GridView gridView;
    private TextView emptyView;
    private ImageAdapter adapter;
    private ArrayList<ImageItem> imageItems;
    private ImageManager photoManager;
    /**
     * Static, so other classes can read the bucket list loaded in initData after this screen has
     * opened.
     */
    public static List<ImageBucket> imageBuckets;

    /**
     * Decoded from a drawable on every initData call and kept in a static field for shared use.
     */
    public static Bitmap defaultBitmap;
    private Intent intent;
    public static String PREVIEW_PARAMS = "preview_params";

    /**
     * Sent by PreviewActivity when it closes, so ticks changed during preview appear in this grid.
     */
    BroadcastReceiver changeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            adapter.notifyDataSetChanged();
        }
    };
    private Context context;
    protected View titleBar;
    protected TextView doneButton;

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
        // Reuses the empty Intent created in initData, not the launching Intent; the back button
        // therefore goes to the folder list rather than cancelling the chooser.
        intent.setClass(context, MyGalleryActivity.class);
        startActivity(intent);
        ActivityStack.activities.remove(AllPhotoActivity.this);
        finish();
    }

    @Override
    protected void onMenuClick() {
        exitChooser(false);
    }

    @Override
    public void onCheckClick(int position) {
        // When the limit is reached, only deselection is allowed. For example, with a limit of 10
        // and 10 paths selected, tapping a ticked image unticks it, and tapping an unticked one
        // shows a toast and changes nothing.
        if (SelectedPhotoHolder.selectedPaths.size() >= ActivityStack.chooseLimit) {
            if (!deselectItem(imageItems.get(position))) {
                Toast.makeText(AllPhotoActivity.this, getResources().getString(R.string.only_choose_num), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Toggles by path, so the same path is never added twice.
        if (!SelectedPhotoHolder.selectedPaths.contains(imageItems.get(position).imagePath)) {
            SelectedPhotoHolder.selectedPaths.add(imageItems.get(position).imagePath);
        } else {
            SelectedPhotoHolder.selectedPaths.remove(imageItems.get(position).imagePath);
        }
        updateDoneButton();
    }

    /**
     * Returns true only if the path was selected and has now been removed; false tells the caller
     * to show the limit toast.
     */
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
        Intent intent = new Intent(AllPhotoActivity.this, PreviewActivity.class);
        // Passes the whole flattened list with the tapped index, so the preview can page across
        // every bucket.
        PreviewItemBean previewItemBean = new PreviewItemBean(getString(R.string.choose_photo), position, imageItems.size(), imageItems);
        intent.putExtra(PREVIEW_PARAMS, previewItemBean);
        startActivity(intent);
    }

    private void exitChooser(boolean pressedDone) {
        // Cancel or back clears the shared selection, while done keeps it for whatever receives
        // the back broadcast.
        if (!pressedDone) {
            SelectedPhotoHolder.selectedPaths.clear();
        }
        ActivityStack.activities.remove(AllPhotoActivity.this);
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
        ActivityStack.activities.add(AllPhotoActivity.this);
        this.context = this;
        // Field Intent with no target; onBackClick fills in its class later, and the local
        // variable below shadows it.
        intent = new Intent();
        IntentFilter intentFilter = new IntentFilter("choose_change_action");
        // Registered here and unregistered in onDestroy, so the two calls stay paired.
        registerReceiver(changeReceiver, intentFilter);

        defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.default_icon);
        setMenuText(getString(R.string.cancel));
        setTitleText(getString(R.string.choose_photo));
        Intent intent = getIntent();
        // An extra of 0, or no extra at all, means a limit of 10.
        int chooseMax = intent.getIntExtra("limit_the_choose_num", 0);
        // 传递0的话默认最多选择10张
        if (chooseMax == 0) {
            chooseMax = 10;
        }

        ActivityStack.chooseLimit = chooseMax;

        updateDoneButton();

        photoManager = ImageManager.getInstance();
        photoManager.init(getApplicationContext());
        imageBuckets = photoManager.getImageBuckets(false);

        imageItems = new ArrayList<ImageItem>();
        // Concatenates the buckets in order, so a grid position indexes this combined list.
        for (int i = 0; i < imageBuckets.size(); i++) {
            imageItems.addAll(imageBuckets.get(i).imageList);
        }

        setListeners();

        // The adapter is given the live selectedPaths list, so it reflects changes after
        // notifyDataSetChanged without needing a copy.
        adapter = new ImageAdapter(AllPhotoActivity.this, imageItems, SelectedPhotoHolder.selectedPaths, this);
        gridView.setAdapter(adapter);
    }

    private void setListeners() {
        doneButton.setOnClickListener(new DoneClickListener());
    }

    @Override
    public void onBackPressed() {
        exitChooser(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(changeReceiver);
    }

    private class DoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            exitChooser(true);
        }
    }

    private void updateDoneButton() {
        // With 3 paths selected, the button shows done_choose formatted with 3 and is enabled;
        // with 0 it shows the plain done text and is disabled.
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
        // The selection may have changed in PreviewActivity while this screen was stopped.
        updateDoneButton();
        super.onRestart();
    }
}
