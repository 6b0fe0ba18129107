/*
 * Shows a swipeable gallery of supplier certificate scans and, below it, a key/value table for the
 * certificate currently on screen. The certificates arrive as parcelable entities in the launching
 * intent. initData turns them into a parallel list of scan URLs for the pager. The page-change
 * callback uses one index into both lists, so the counter and the table follow the visible page.
 * Tapping a page opens a full-screen photo fragment, and the footer buttons send signed-out users
 * to login and otherwise open a chat with, or an inquiry to, the supplier named in the intent.
 */
package com.prirerex.android.buyer.ui.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityCertificatesBinding;
import com.prirerex.android.buyer.entity.ProductQuickDetailsEntity;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.prirerex.android.buyer.ui.main.BaseChatMvvmActivity;
import com.prirerex.android.buyer.ui.main.adapter.ImgViewAdapter;
import com.prirerex.android.buyer.ui.product.fragment.BigPhotosFragment;
import com.prirerex.android.buyer.ui.supplier.entity.CertificatesEntity;
import com.prirerex.android.buyer.util.SendRFIUtil;

import java.util.ArrayList;
import java.util.List;

public class CertificatesDetailsActivity extends BaseChatMvvmActivity<ActivityCertificatesBinding> implements View.OnClickListener {
    /**
     * Extra keys shared by onStart and initData. The supplier id and name use literal keys
     * instead, which onClick reads back.
     */
    public final static String CERTIFICATES_LIST = "certificatesList";
    public final static String POSITION = "position";

    /**
     * Packs everything the screen needs into the intent. position is the zero-based index of the
     * certificate to show first, e.g. 2 opens the third scan. The supplier extras use the same
     * literal keys that onClick reads, so the two must change together.
     */
    public static void onStart(Activity activity, String supplierId, String supplierName, ArrayList<CertificatesEntity> listData, int position) {
        Intent intent = new Intent(activity, CertificatesDetailsActivity.class);
        intent.putParcelableArrayListExtra(CERTIFICATES_LIST, listData);
        intent.putExtra("key_supplier_id", supplierId);
        intent.putExtra("key_supplierName", supplierName);
        intent.putExtra(POSITION, position);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_certificates;
    }

    @Override
    public void setupView() {
        setWhiteStatusBar();
        mDataBinding.certificatesTitle.searchLlBar.setBackgroundResource(R.color.white);

        mDataBinding.certificatesTitle.commonIvBack.setOnClickListener(this);
        mDataBinding.certificatesTitle.commonTvTitle.setText("Certificates");

        // chat now
        mDataBinding.viewFootBtn.tvChatNow.setOnClickListener(this);
        mDataBinding.viewFootBtn.tvSendInquiry.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // imageUrlList is captured by both pager lambdas and must stay index-aligned with
        // certificatesEntityList, because onPageSelected uses a single index for both.
        final List<String> imageUrlList = new ArrayList<>();
        final ArrayList<CertificatesEntity> certificatesEntityList = getIntent().getParcelableArrayListExtra(CERTIFICATES_LIST);
        final int position = getIntent().getIntExtra(POSITION, 0);
        // A missing or empty extra leaves the pager, counter and table untouched.
        if (certificatesEntityList != null && !certificatesEntityList.isEmpty()) {
            for (CertificatesEntity imagesBean : certificatesEntityList) {
                imageUrlList.add(imagesBean.getScanImageUrl());
            }
            // The counter starts as "1/n", e.g. "1/4" for four scans. onPageSelected rewrites it
            // as index + 1 over the same size.
            mDataBinding.tvImgCount.setText(String.format("%d/%d", 1, imageUrlList.size()));
            // Each page tap adds a BigPhotosFragment over android.R.id.content, starting at the
            // tapped index, with a back-stack entry so Back removes it. commitAllowingStateLoss
            // avoids the exception a plain commit throws once state has been saved.
            mDataBinding.certificatesImgRlv
                    .showIndicator(false)
                    .setAutoPlay(false)
                    .setAdapter(new ImgViewAdapter())

                    .setOnPageClickListener((clickedView, photoPosition) -> getSupportFragmentManager()
                            .beginTransaction()
                            .add(android.R.id.content, BigPhotosFragment.newInstance((ArrayList<String>) imageUrlList, photoPosition))
                            .addToBackStack("productPhotoFragment")
                            .commitAllowingStateLoss())
                    .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                        @Override
                        public void onPageSelected(int index) {
                            super.onPageSelected(index);
                            // The index is zero-based, so page 0 of four shows "1/4". The same
                            // index selects the certificate whose details replace the table.
                            mDataBinding.tvImgCount.setText(String.format("%d/%d", index + 1, imageUrlList.size()));
                            CertificatesEntity certificatesEntity = certificatesEntityList.get(index);
                            setCertificateInfo(certificatesEntity);
                        }
                    }).create(imageUrlList);
            // The table for the starting certificate is filled here directly as well as from
            // onPageSelected, so it does not depend on a page change to appear.
            mDataBinding.certificatesImgRlv.setCurrentItem(position);
            CertificatesEntity certificatesEntity = certificatesEntityList.get(position);
            setCertificateInfo(certificatesEntity);
        }
    }

    @Override
    protected void onBindObserve() {
        super.onBindObserve();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonIvBack:
                finish();
                break;

            case R.id.tvChatNow:
                // Chat and inquiry both stop at the login screen for a signed-out user. The return
                // drops the action rather than running it after login.
                if (!UserManage.isLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                // Reads back the supplier extras that onStart stored under these literal keys.
                getSupplierChatId(getIntent().getStringExtra("key_supplier_id"), getIntent().getStringExtra("key_supplierName"));
                break;

            case R.id.tvSendInquiry:
                if (!UserManage.isLogin()) {
                    LoginActivity.start(this);
                    return;
                }
                SendRFIUtil.getInstance().sendRFI(this);
                break;

            default:
                break;
        }
    }

    /**
     * Rebuilds the details table for one certificate on every call, setting a fresh layout manager
     * and adapter each time. Only non-empty fields become rows, in a fixed order from standard to
     * scope. Every row carries the certificate's single verified flag. For a certificate with only
     * a number and an issuer, the table has two rows, "Number:" then "Issued By:".
     */
    private void setCertificateInfo(CertificatesEntity certificatesEntity) {
        mDataBinding.certificateRlv.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.certificateRlv.setHasFixedSize(true);
        mDataBinding.certificateRlv.setNestedScrollingEnabled(false);
        List<ProductQuickDetailsEntity> list = new ArrayList<>();
        if (!TextUtils.isEmpty(certificatesEntity.getCertificateStandard())) {
            ProductQuickDetailsEntity productQuickDetailsEntity = new ProductQuickDetailsEntity();
            productQuickDetailsEntity.setKey("Certificate Standard:");
            productQuickDetailsEntity.setValue(certificatesEntity.getCertificateStandard());
            productQuickDetailsEntity.setVerifiedFlag(certificatesEntity.isVerifiedFlag());
            list.add(productQuickDetailsEntity);
        }

        if (!TextUtils.isEmpty(certificatesEntity.getCertificateNumber())) {
            ProductQuickDetailsEntity productQuickDetailsEntity = new ProductQuickDetailsEntity();
            productQuickDetailsEntity.setKey("Number:");
            productQuickDetailsEntity.setValue(certificatesEntity.getCertificateNumber());
            productQuickDetailsEntity.setVerifiedFlag(certificatesEntity.isVerifiedFlag());
            list.add(productQuickDetailsEntity);
        }

        if (!TextUtils.isEmpty(certificatesEntity.getIssueDate())) {
            ProductQuickDetailsEntity productQuickDetailsEntity = new ProductQuickDetailsEntity();
            productQuickDetailsEntity.setKey("Issue Date:");
            productQuickDetailsEntity.setValue(certificatesEntity.getIssueDate());
            productQuickDetailsEntity.setVerifiedFlag(certificatesEntity.isVerifiedFlag());
            list.add(productQuickDetailsEntity);
        }

        if (!TextUtils.isEmpty(certificatesEntity.getExpiredDate())) {
            ProductQuickDetailsEntity productQuickDetailsEntity = new ProductQuickDetailsEntity();
            productQuickDetailsEntity.setKey("Expiry Date:");
            productQuickDetailsEntity.setValue(certificatesEntity.getExpiredDate());
            productQuickDetailsEntity.setVerifiedFlag(certificatesEntity.isVerifiedFlag());
            list.add(productQuickDetailsEntity);
        }

        if (!TextUtils.isEmpty(certificatesEntity.getIssueBy())) {
            ProductQuickDetailsEntity productQuickDetailsEntity = new ProductQuickDetailsEntity();
            productQuickDetailsEntity.setKey("Issued By:");
            productQuickDetailsEntity.setValue(certificatesEntity.getIssueBy());
            productQuickDetailsEntity.setVerifiedFlag(certificatesEntity.isVerifiedFlag());
            list.add(productQuickDetailsEntity);
        }

        if (!TextUtils.isEmpty(certificatesEntity.getCertificateScope())) {
            ProductQuickDetailsEntity productQuickDetailsEntity = new ProductQuickDetailsEntity();
            productQuickDetailsEntity.setKey("Scope/Range:");
            productQuickDetailsEntity.setValue(certificatesEntity.getCertificateScope());
            productQuickDetailsEntity.setVerifiedFlag(certificatesEntity.isVerifiedFlag());
            list.add(productQuickDetailsEntity);
        }

        // With no non-empty field, the adapter is set to null so rows from the previously shown
        // certificate do not remain.
        if (list.size() > 0) {
            QuickDetailsAdapter adapter = new QuickDetailsAdapter();
            mDataBinding.certificateRlv.setAdapter(adapter);
            adapter.setNewData(list);
        } else {
            mDataBinding.certificateRlv.setAdapter(null);
        }
    }

    /**
     * Binds one key/value row per entity, striping rows by adapter position and showing the
     * verified badge on the first row only.
     */
    private static class QuickDetailsAdapter extends BaseQuickAdapter<ProductQuickDetailsEntity, BaseViewHolder> {

        public QuickDetailsAdapter() {
            super(R.layout.item_supplier_certificaters_details_);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductQuickDetailsEntity item) {
            helper.setText(R.id.tvKey, item.getKey()).setText(R.id.tvValue, item.getValue());
            // Rows alternate by position: row 0 gets color_F6F6F6 because (0 + 1) % 2 is 1, row 1
            // gets white, and row 2 is grey again.
            helper.itemView.setBackgroundColor(getContext().getResources().getColor(((helper.getAdapterPosition() + 1) % 2 == 0) ? R.color.white : R.color.color_F6F6F6));
            // Only row 0 can show the badge, and only when its flag is set; every later row hides
            // it. Since all rows share one flag, a verified certificate shows exactly one badge.
            if (helper.getAdapterPosition() == 0) {
                helper.setGone(R.id.tvVerified, !item.isVerifiedFlag());
            } else {
                helper.setGone(R.id.tvVerified, true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The pager listeners are replaced with null before the base teardown. These calls run
        // even when initData skipped building the pager for an empty list.
        mDataBinding.certificatesImgRlv.setOnPageClickListener(null);
        mDataBinding.certificatesImgRlv.registerOnPageChangeCallback(null);
        super.onDestroy();
    }
}
