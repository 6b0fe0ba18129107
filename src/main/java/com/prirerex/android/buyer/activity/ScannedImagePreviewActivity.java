/*
 * Shows a swipeable full-screen pager of image paths taken from a parcelable extra, with a
 * "position of total" title. Preview type 0 hides the bottom bar and only views images. Type 1
 * lets the Delete button remove the current image and return the remaining paths as the activity
 * result. The title index is kept by the page-change listener, which moves currentPosition one
 * step in the swipe direction. Tapping a photo closes the screen.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirerex.android.buyer.bean.ScannedImagePreviewBean;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.photochooser.photoview.PhotoView;
import com.prirerex.android.buyer.photochooser.photoview.PhotoViewAttacher;
import com.prirerex.android.buyer.photochooser.photoview.ViewPagerFixed;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

public class ScannedImagePreviewActivity extends BaseActivity2 {

    private Context context;
    ScannedImagePreviewBean previewData;
    int previewType; // 0: preview only, 1: select to delete
    private ViewPagerFixed pager;
    /**
     * Zero-based index shown in the title. It starts at the position from the preview bean and is
     * then moved only by onPageSelected.
     */
    private int currentPosition = 0;
    /**
     * The page index last reported by the pager; together with previousPosition it tells the swipe
     * direction.
     */
    private int currentIndex;
    private int previousPosition;
    /**
     * Taken from the bean once, so the total in the title does not change after a delete.
     */
    private int totalNum;
    private List<String> imagePaths;
    private View bottomLayout;
    private TextView actionButton;
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        // Each selection changes currentPosition by one toward the new page. For example, with
        // previousPosition 2, selecting page 3 raises it by one and selecting page 1 lowers it by
        // one. Re-selecting the same page leaves it unchanged.
        @Override
        public void onPageSelected(int position) {

            currentIndex = position;

            if (currentIndex > previousPosition) {

                ++currentPosition;

            } else if (currentIndex < previousPosition) {

                --currentPosition;
            }

            previousPosition = currentIndex;
            updateTitle();
        }
    };
    /**
     * Built only when an image is deleted in select-to-delete mode.
     */
    Intent resultIntent;

    @Override
    public int getLayoutId() {
        return R.layout.scanned_image_preview_layout;
    }

    @Override
    protected void initContent() {

        super.initContent();
        bindViews();
        initData();
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    private void bindViews() {

        pager = (ViewPagerFixed) findViewById(R.id.sip_pager);
        bottomLayout = findViewById(R.id.mpb_layout);
        actionButton = (TextView) bottomLayout.findViewById(R.id.mpb_right);
    }

    private void initData() {

        context = this;
        previewType = getIntent().getIntExtra(
                "scanned_image_preview_type", 0);

        // The launching intent must supply this extra; the lines below dereference it without a
        // null check.
        previewData = getIntent().getParcelableExtra(
                "scanned_image_preview_data");

        currentPosition = previewData.getPosition();
        totalNum = previewData.getTotalNum();
        imagePaths = previewData.getImagePathList();

        showTitleBarButtons(false, false);
        updateTitle();

        actionButton.setEnabled(true);

        // 0: preview only
        if (previewType == 0) {

            actionButton.setText(getString(R.string.save));
            bottomLayout.setVisibility(View.GONE);
        }
        // 1: select to delete
        else if (previewType == 1) {

            actionButton.setText(getString(R.string.delete));
        }

        pager.setAdapter(new PhotoPagerAdapter(imagePaths));
        // The starting page is set before the listener is attached at the end of this method, so
        // this jump does not shift currentPosition. Both trackers then start at the same page, so
        // the first real swipe is measured from it.
        pager.setCurrentItem(currentPosition);
        currentIndex = currentPosition;
        previousPosition = currentPosition;
        actionButton.setOnClickListener(new PreviewActionClickListener());
        pager.setOnPageChangeListener(pageChangeListener);
    }

    private void updateTitle() {

        // The index is shown one-based. For example, currentPosition 0 with totalNum 5 passes 1
        // and 5 to the format string.
        setTitleText(String.format(getString(R.string.preview_title), currentPosition + 1,
                totalNum));
    }

    /**
     * Type 0 falls through the empty branch and just closes the screen. Type 1 removes the current
     * path and sets RESULT_OK before closing. Any other type returns early and keeps the page
     * open.
     */
    private class PreviewActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            // 0: preview only
            if (previewType == 0) {

            }
            // 1: select to delete
            else if (previewType == 1) {

                // The cast below requires the bean's list to be an ArrayList at runtime.
                imagePaths.remove(currentPosition);
                resultIntent = new Intent();
                resultIntent
                        .putStringArrayListExtra(
                                "scanned_image_preview_delete_result",
                                (ArrayList<String>) imagePaths);
                setResult(RESULT_OK, resultIntent);
            } else {
                // other types keep the page open
                return;
            }

            finish();
        }
    }

    /**
     * Builds one page per path on demand and removes it when the pager discards it. Each page
     * object is its own inflated view, which isViewFromObject relies on.
     */
    private class PhotoPagerAdapter extends PagerAdapter {

        private LayoutInflater inflater;
        private List<String> imagePaths;

        PhotoPagerAdapter(List<String> images) {

            // Holds the same list instance the activity passed in, so removals made by the
            // activity change this list too.
            imagePaths = images;
            inflater = getLayoutInflater();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            container.removeView((View) object);
        }

        @Override
        public int getCount() {

            return imagePaths.size();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {

            View imageLayout = inflater.inflate(R.layout.scan_preview_item,
                    view, false);

            String imagePath = imagePaths.get(position);

            final PhotoView photoView = (PhotoView) imageLayout
                    .findViewById(R.id.image);
            photoView
                    .setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {

                        @Override
                        public void onPhotoTap(View tappedView, float x, float y) {

                            finish();
                        }
                    });
            // The bitmap is decoded from the file every time a page is instantiated.
            photoView.setImageBitmap(CommonUtil.decodeBitmap(
                    ScannedImagePreviewActivity.this, imagePath));
            // Index 0 places the page view first among the container's children.
            view.addView(imageLayout, 0);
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
         * No pager state is saved; pages are rebuilt from the path list.
         */
        @Override
        public Parcelable saveState() {

            return null;
        }
    }
}
