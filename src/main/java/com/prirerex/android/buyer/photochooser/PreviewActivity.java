/*
 * Pages full-screen through the images passed in a PreviewItemBean, starting at the tapped index.
 * The title-bar menu icon toggles the current image in the shared
 * SelectedPhotoHolder.selectedPaths, subject to ActivityStack.chooseLimit. Each page is decoded
 * from its file at a sample size chosen to fit the shorter screen side, or taken from the item's
 * in-memory bitmap when no path is set. Back sends "choose_change_action" so the grid beneath
 * redraws its ticks; done closes the whole chooser with the selection kept.
 */
package com.prirerex.android.buyer.photochooser;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prirerex.android.buyer.activity.BaseActivity2;
import com.prirerex.android.buyer.common.AppLog;
import com.prirerex.android.buyer.util.ScreenUtil;
import com.prirerex.android.buyer.photochooser.util.ActivityStack;
import com.prirerex.android.buyer.photochooser.util.ImageLoader;
import com.prirerex.android.buyer.photochooser.util.SelectedPhotoHolder;
import com.prirerex.android.buyer.photochooser.bean.ImageItem;
import com.prirerex.android.buyer.photochooser.bean.PreviewItemBean;
import com.prirerex.android.buyer.photochooser.photoview.ViewPagerFixed;
import com.prirerex.prirerex_app.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 功能:  预览图片
 */
public class PreviewActivity extends BaseActivity2 {
    private ViewPagerFixed pager;
    private ArrayList<ImageItem> imageItems;
    private String fileName;
    /**
     * Index of the image that the menu toggle and the title refer to; the page listener keeps it
     * in step with the pager.
     */
    private int choosePosition = 0;
    private int totalNum;
    private PreviewItemBean previewItem;
    private Context context;
    /**
     * The page seen before the latest selection, used to tell which way the user moved.
     */
    private int lastPosition;
    private int currentPosition;
    protected View titleBar;
    protected TextView doneButton;

    @Override
    public int getLayoutId() {
        return R.layout.preview_layout;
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

    @Override
    protected void onMenuClick() {

        // Same limit rule as the grids: at the limit, only unticking the current image is allowed.
        if (SelectedPhotoHolder.selectedPaths.size() >= ActivityStack.chooseLimit) {
            if (!deselectItem(imageItems.get(choosePosition))) {
                Toast.makeText(PreviewActivity.this, getResources().getString(R.string.only_choose_num), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        if (!SelectedPhotoHolder.selectedPaths.contains(imageItems.get(choosePosition).imagePath)) {
            AppLog.log("call not contains");
            SelectedPhotoHolder.selectedPaths.add(imageItems.get(choosePosition).imagePath);
        } else {
            AppLog.log("call contains");
            SelectedPhotoHolder.selectedPaths.remove(imageItems.get(choosePosition).imagePath);
        }
        updateDoneButton();
    }

    private boolean deselectItem(ImageItem selectedItem) {
        if (SelectedPhotoHolder.selectedPaths.contains(selectedItem.imagePath)) {
            SelectedPhotoHolder.selectedPaths.remove(selectedItem.imagePath);
            updateDoneButton();
            return true;
        }
        return false;
    }

    private void exitChooser(boolean pressedDone) {
        if (!pressedDone) {
            SelectedPhotoHolder.selectedPaths.clear();
        }
        ActivityStack.activities.remove(PreviewActivity.this);
        sendBroadcast(new Intent("choose_back_receiver_action"));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back keeps the selection and tells the grids to refresh, then leaves only this screen.
        sendChangeBroadcast();
        ActivityStack.activities.remove(PreviewActivity.this);
        finish();
    }

    private void bindViews() {
        titleBar = findViewById(R.id.mpb_layout);
        doneButton = (TextView) titleBar.findViewById(R.id.mpb_right);
        pager = (ViewPagerFixed) findViewById(R.id.p_pager);
    }

    private void initData() {
        ActivityStack.activities.add(PreviewActivity.this);
        context = this;
        // The extra is read as Serializable under the key that both grids use.
        previewItem = (PreviewItemBean) getIntent().getSerializableExtra(AllPhotoActivity.PREVIEW_PARAMS);
        fileName = previewItem.getFileName();
        choosePosition = previewItem.getChoosePosition();
        totalNum = previewItem.getTotalNum();
        imageItems = previewItem.getAllImageItems();
        pager.setAdapter(new PreviewPagerAdapter(imageItems));
        // currentPosition and lastPosition start at the same index as choosePosition, so the first
        // page change compares against the starting page.
        pager.setCurrentItem(choosePosition);
        currentPosition = choosePosition;
        lastPosition = choosePosition;
        updateDoneButton();
        doneButton.setOnClickListener(new DoneClickListener());
        pager.setOnPageChangeListener(pageChangeListener);
    }

    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // choosePosition is stepped by one toward the new page, and lastPosition then records
            // that page for the next comparison.
            if (currentPosition > lastPosition) {
                choosePosition++;
            } else if (currentPosition < lastPosition) {
                choosePosition--;
            }
            lastPosition = currentPosition;
            updateDoneButton();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

    };

    /**
     * 自适应大小加载图片
     *
     * @param filePath 路径
     */
    public Bitmap loadBitmap(String filePath) {
        try {

            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(new File(filePath)));

            Bitmap bitmap = null;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the dimensions into options; the bitmap it returns is
            // not used.
            options.inJustDecodeBounds = true;
            bitmap = BitmapFactory.decodeStream(bis, null, options);
            bis.close();
            int screenW = ScreenUtil.getScreenWidth(context);
            int screenH = ScreenUtil.getScreenHeight(context);
            // The limit is the shorter screen side; on a 1080x1920 screen it is 1080.
            int sreenSize = (screenW > screenH) ? screenH : screenW;
            int scale = 0;

            // Finds the smallest power-of-two shift that brings both sides within the limit. For a
            // 4000x3000 image and a limit of 1080: at shift 0 the width is 4000, at 1 it is 2000,
            // and at 2 it is 1000 with a height of 750, so the scale is 2.
            while ((options.outWidth >> scale) > sreenSize || (options.outHeight >> scale) > sreenSize) {
                scale++;
            }

            // The stream is reopened because the bounds pass has already consumed the first one.
            BufferedInputStream sampledBis = new BufferedInputStream(new FileInputStream(new File(filePath)));

            // A scale of 2 gives inSampleSize 4, so the 4000x3000 example decodes to about
            // 1000x750.
            options.inSampleSize = (int) Math.pow(2.0D, scale);
            options.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(sampledBis, null, options);
            sampledBis.close();

            return bitmap;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void sendChangeBroadcast() {
        sendBroadcast(new Intent("choose_change_action"));
    }

    private class DoneClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            exitChooser(true);
        }
    }

    private class PreviewPagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;
        ImageLoader loader;

        private ArrayList<ImageItem> imageItems;

        PreviewPagerAdapter(ArrayList<ImageItem> imageItems) {
            this.imageItems = imageItems;
            this.inflater = getLayoutInflater();
            this.loader = new ImageLoader();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageItems.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View imageLayout = inflater.inflate(R.layout.item_pager_image, container, false);
            String imagePath = imageItems.get(position).getImagePath();
            String thumbPath = imageItems.get(position).getThumbnailPath();

            ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);

            // An empty or null path falls back to the bitmap already held by the item.
            if (!TextUtils.isEmpty(imagePath)) {
                imageView.setImageBitmap(loadBitmap(imagePath));
            } else {
                imageView.setImageBitmap(imageItems.get(position).getBitmap());
            }
            // The page view itself is returned as the key object, which is why isViewFromObject
            // compares by equals.
            container.addView(imageLayout, 0);

            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * No pager state is saved, and restoreState ignores what it is given.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    private void updateDoneButton() {
        // The menu icon shows whether the current image is ticked, so it has to be refreshed after
        // every page change or toggle.
        setMenuIcon(SelectedPhotoHolder.selectedPaths.contains(imageItems.get(choosePosition).imagePath) ?
                R.drawable.checked_top_normal : R.drawable.unchecked_top_normal);
        // choosePosition is zero-based, so index 0 of 12 is formatted with 1 and 12.
        setTitleText(String.format(getString(R.string.preview_title), choosePosition + 1, totalNum));
        boolean enabled = SelectedPhotoHolder.selectedPaths.size() > 0;
        if (enabled) {
            doneButton.setText(String.format(getString(R.string.done_choose), SelectedPhotoHolder.selectedPaths.size()));
        } else {
            doneButton.setText(getString(R.string.done));
        }
        doneButton.setEnabled(enabled);
    }
}
