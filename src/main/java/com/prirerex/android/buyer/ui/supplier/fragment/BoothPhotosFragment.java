/*
 * Shows a pager of booth photos by reusing the product photo screen with its image counter hidden,
 * and lets the user save a photo by long-pressing it. newInstance packs the photo list and
 * starting index into arguments, and onAttach copies them into the parent's state. setupView then
 * registers this fragment as the adapter's long-press listener. A long press opens a bottom dialog
 * whose save button renders the pressed image view into a bitmap and passes it to the gallery
 * helper.
 */
package com.prirerex.android.buyer.ui.supplier.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.prirerex.android.baselib.util.ImageUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentProductPhotoBinding;
import com.prirerex.android.buyer.ui.product.adapter.ProductBigPhotosAdapter;
import com.prirerex.android.buyer.ui.product.fragment.ProductPhotosFragment;
import com.prirerex.android.uilib.dialog.CommonDialogFragment;

import java.util.ArrayList;

public class BoothPhotosFragment extends ProductPhotosFragment implements ProductBigPhotosAdapter.OnImgLongClickListener {


    public static BoothPhotosFragment newInstance(ArrayList<String> picList, int currentPosition) {
        Bundle bundle = new Bundle();
        bundle.putInt("photoPosition", currentPosition);
        bundle.putStringArrayList("picList", picList);
        BoothPhotosFragment mProductPhotosFragment = new BoothPhotosFragment();
        mProductPhotosFragment.setArguments(bundle);
        return mProductPhotosFragment;


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are copied in onAttach, before the parent builds its view, so the list and
        // start index are already set when setupView runs. This relies on the arguments that
        // newInstance put in place.
        setCurrentPosition(getArguments().getInt("photoPosition", 0));
        setPicList(getArguments().getStringArrayList("picList"));
    }


    @Override
    public void setupView() {
        super.setupView();
        FragmentProductPhotoBinding.bind(requireView()).picTvCount.setVisibility(View.GONE);
        getProductBigPhotosAdapter().setOnImgLongClickListener(this);
    }

    @Override
    public void OnImgLongClick(String url, ImageView bigImg) {
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance();
        dialogFragment.layoutRes(R.layout.view_dialog_save_img)
                .location(CommonDialogFragment.BOTTOM).setOnViewCreatedListener(new CommonDialogFragment.OnViewCreatedListener() {
            @Override
            public void onViewCreated(View view) {
                TextView tvSave = view.findViewById(R.id.tvSave);
                TextView tvCancel = view.findViewById(R.id.tvCancel);

                tvCancel.setOnClickListener(v -> dialogFragment.dismissAllowingStateLoss());

                // The success toast appears only when a bitmap exists and the gallery helper
                // reports success. The dialog is dismissed either way.
                tvSave.setOnClickListener(v -> {
                    Bitmap bitmap = createViewBitmap(bigImg);
                    if (bitmap != null && ImageUtil.saveImageToGallery(getActivity(), bitmap)) {
                        ToastUtil.show("Saved successfully!", Toast.LENGTH_LONG);
                    }
                    dialogFragment.dismissAllowingStateLoss();
                });

            }
        });
        dialogFragment.show(getChildFragmentManager(), "");

    }

    /**
     * Draws the view's current content into a new bitmap of the view's size, so the view must
     * already be laid out. ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1080 view takes about
     * 4.7 MB.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

}
