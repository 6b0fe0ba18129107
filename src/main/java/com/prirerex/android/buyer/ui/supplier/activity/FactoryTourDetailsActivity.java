/*
 * Shows a supplier's factory tour as a list of factory profile cards plus a captioned photo pager.
 * Both are filled from a FactoryTourDetailViewModel fetch keyed by the supplier id from the
 * intent. setupView creates the view model and card adapter, and onBindListener observes the
 * detail and status LiveData. initData raises a loading indicator and starts the fetch after a
 * short delay. When details arrive, the cards are replaced, the pager is built from the fetched
 * images, and the scroll view returns to the top. The footer chat and inquiry buttons send
 * signed-out users to login and otherwise contact the supplier.
 */
package com.prirerex.android.buyer.ui.supplier.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityFactoryTourBinding;
import com.prirerex.android.buyer.entity.AttendedBean;
import com.prirerex.android.buyer.response.SupplierProfileResp;
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity;
import com.prirerex.android.buyer.ui.main.BaseChatMvvmActivity;
import com.prirerex.android.buyer.ui.main.adapter.ImgViewAdapter;
import com.prirerex.android.buyer.ui.product.fragment.ProductPhotosFragment;
import com.prirerex.android.buyer.ui.supplier.adapter.ItemAdapter;
import com.prirerex.android.buyer.ui.supplier.entity.FactoryProfilerEntity;
import com.prirerex.android.buyer.util.SendRFIUtil;
import com.prirerex.android.buyer.viewmodels.FactoryTourDetailViewModel;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FactoryTourDetailsActivity extends BaseChatMvvmActivity<ActivityFactoryTourBinding> implements View.OnClickListener {
    /**
     * Extra keys written by onStart and read back in initData and setImageView.
     */
    public static final String KEY_INTENT_FACTORY_ID = "factoryId";
    public static final String KEY_INTENT_IMAGEURL = "imageUrl";
    public static final String KEY_INTENT_POSITION = "position";

    /**
     * Created in setupView. onBindListener and initData both dereference it, so they depend on
     * setupView having run first.
     */
    private FactoryTourDetailViewModel mTourDetailViewModel;
    /**
     * A single adapter kept for the activity's life; each detail result replaces its data through
     * setNewData.
     */
    private FactoryTourAdapter tourAdapter;

    /**
     * position is a zero-based index into the images the fetch returns, not into imageList. The
     * supplier id is stored twice, once as the factory id used for the fetch and once under the
     * key onClick reads.
     */
    public static void onStart(Activity activity, String supplierId, String supplierName, int position, ArrayList<SupplierProfileResp.EciDataBean.ValueBean> imageList) {
        Intent intent = new Intent(activity, FactoryTourDetailsActivity.class);
        // the supplier id is also used as the factory id
        intent.putExtra(KEY_INTENT_FACTORY_ID, supplierId);
        intent.putExtra(KEY_INTENT_POSITION, position);
        intent.putExtra("key_supplier_id", supplierId);
        intent.putExtra("key_supplierName", supplierName);
        intent.putParcelableArrayListExtra(KEY_INTENT_IMAGEURL, imageList);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_factory_tour;
    }

    @Override
    public void setupView() {
        // ViewModelProviders.of(this) scopes the instance to this activity, so a configuration
        // change gets the same view model back.
        mTourDetailViewModel = ViewModelProviders.of(this).get(FactoryTourDetailViewModel.class);

        setWhiteStatusBar();
        mDataBinding.factoryTourTitle.commonIvBack.setOnClickListener(this);
        mDataBinding.factoryTourTitle.searchLlBar.setBackgroundResource(R.color.white);
        mDataBinding.factoryTourTitle.commonTvTitle.setText(getString(R.string.str_title_factory_tour));

        // Nested scrolling is off so the list moves with the enclosing nestedScrollView rather
        // than scrolling on its own.
        mDataBinding.factoryProfileRlv.setNestedScrollingEnabled(false);
        mDataBinding.factoryProfileRlv.setHasFixedSize(true);
        mDataBinding.factoryProfileRlv.setLayoutManager(new LinearLayoutManager(this));
        tourAdapter = new FactoryTourAdapter();
        mDataBinding.factoryProfileRlv.setAdapter(tourAdapter);
    }

    @Override
    protected void onBindObserve() {
        super.onBindObserve();
    }

    @Override
    protected void onBindListener() {
        mDataBinding.factoryTourFootBtn.tvChatNow.setOnClickListener(this);
        mDataBinding.factoryTourFootBtn.tvSendInquiry.setOnClickListener(this);
        // Results with a null factory list are ignored entirely, leaving the pager and counter as
        // they were. A non-null list replaces the cards even when it is empty.
        mTourDetailViewModel.getFactoryDetailLiveData().observe(this, bean -> {
            if (bean.getFactoryList() != null) {
                tourAdapter.setNewData(bean.getFactoryList());
                // Without images, the counter is made INVISIBLE, which keeps its space, and the
                // pager is not built.
                if (bean.getImages() != null && !bean.getImages().isEmpty()) {
                    mDataBinding.tvImgCount.setVisibility(View.VISIBLE);
                    setImageView(bean.getImages());
                } else {
                    mDataBinding.tvImgCount.setVisibility(View.INVISIBLE);
                }

                // 300 ms after binding, the scroll view smooth-scrolls back to the top. Like the
                // fetch timer, the subscription goes through bindLifecycle().
                Flowable.timer(300, TimeUnit.MILLISECONDS).as(bindLifecycle()).subscribe(aLong -> mDataBinding.nestedScrollView.smoothScrollTo(0, 0));
            }
        });

        // Any status other than DEFAULT ends the loading indicator started in initData. ERROR and
        // NODATA also clear the caption and show "0/0".
        mTourDetailViewModel.getDataStatus().observe(this, dataStatus -> {
            if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
            }
            if (dataStatus == BaseViewModel.DataStatus.ERROR || dataStatus == BaseViewModel.DataStatus.NODATA) {
                mDataBinding.tvReFlow.setText("");
                mDataBinding.tvImgCount.setText(String.format("%d/%d", 0, 0));
            }
        });

    }

    @Override
    public void initData() {
        // The fetch runs 500 ms after initData, on a timer routed through bindLifecycle(), with
        // the supplier id passed as the factory id and 0 as the second argument. The loading
        // indicator is raised at once and cleared later by the status observer.
        Flowable.timer(500, TimeUnit.MILLISECONDS).as(bindLifecycle()).subscribe(aLong -> mTourDetailViewModel.getSupplierFactoryTour(getIntent().getStringExtra(KEY_INTENT_FACTORY_ID), 0));
        mLoadingState.setValue(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commonIvBack:
                finish();
                break;

            case R.id.tvChatNow:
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
     * Builds the pager from the fetched image beans. imageUrlList and imagesBeanList stay
     * index-aligned, so one page index picks both the URL and the caption. A null or empty list
     * only sets the counter to "0/0"; the detail observer calls this only with a non-empty list.
     */
    private void setImageView(List<FactoryProfilerEntity.ImagesBean> imagesBeanList) {
        if (imagesBeanList == null || imagesBeanList.isEmpty()) {
            mDataBinding.tvImgCount.setText(String.format("%d/%d", 0, 0));
            return;
        }

        final List<String> imageUrlList = new ArrayList<>();
        for (FactoryProfilerEntity.ImagesBean imagesBean : imagesBeanList) {
            imageUrlList.add(imagesBean.getImageURL());
        }

        // The caption uses the intent position as an index into the fetched images, limited to
        // the last image when the fetch returned fewer.
        int startIndex = Math.min(getIntent().getIntExtra(KEY_INTENT_POSITION, 0), imagesBeanList.size() - 1);
        // For example, intent position 5 with three fetched images gives min(5, 2) = 2, so the
        // third image's caption is shown.
        mDataBinding.tvReFlow.setText(imagesBeanList.get(startIndex).getCaption());
        // The counter is set to "1/n" here whatever startIndex is. onPageSelected then rewrites it
        // as index + 1.
        mDataBinding.tvImgCount.setText(String.format("%d/%d", 1, imagesBeanList.size()));
        // Page taps add a ProductPhotosFragment over android.R.id.content at the tapped index,
        // with a back-stack entry so Back removes it. commitAllowingStateLoss tolerates a tap
        // arriving after state has been saved.
        mDataBinding.factoryTourImgRlv
                .showIndicator(false)
                .setAutoPlay(false)
                .setAdapter(new ImgViewAdapter())

                .setOnPageClickListener((clickedView, position) -> getSupportFragmentManager()
                        .beginTransaction()
                        .add(android.R.id.content, ProductPhotosFragment.Companion.newInstance((ArrayList<String>) imageUrlList, position))
                        .addToBackStack("productPhotoFragment")
                        .commitAllowingStateLoss())
                .registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int index) {
                        super.onPageSelected(index);
                        // Caption and counter use the same zero-based index; page 1 of three shows
                        // the second caption and "2/3".
                        mDataBinding.tvReFlow.setText(imagesBeanList.get(index).getCaption());
                        mDataBinding.tvImgCount.setText(String.format("%d/%d", index + 1, imageUrlList.size()));
                    }
                }).create(imageUrlList);
        // Moves the pager to the clamped start page, matching the caption already set from
        // startIndex.
        mDataBinding.factoryTourImgRlv.setCurrentItem(startIndex);
    }

    @Override
    protected void onDestroy() {
        // The pager listeners are replaced with null before the base teardown. This runs even if
        // setImageView never built the pager.
        mDataBinding.factoryTourImgRlv.setOnPageClickListener(null);
        mDataBinding.factoryTourImgRlv.registerOnPageChangeCallback(null);
        super.onDestroy();
    }

    /**
     * Renders one card per factory, each holding its own key/value list built from that factory's
     * non-empty fields in a fixed order. A new ItemAdapter and layout manager are created on every
     * bind.
     */
    private static class FactoryTourAdapter extends BaseQuickAdapter<FactoryProfilerEntity, BaseViewHolder> {

        public FactoryTourAdapter() {
            super(R.layout.item_factory_profile_list);
        }

        @Override
        protected void convert(BaseViewHolder helper, FactoryProfilerEntity item) {
            // The first card is titled plain "Factory Profile", and later cards get a one-based
            // number; position 1 gives "Factory Profile 2".
            helper.setText(R.id.tvFactoryProfileTitle, "Factory Profile" + (helper.getAdapterPosition() >= 1 ? " " + (helper.getAdapterPosition() + 1) : ""));
            RecyclerView recyclerView = helper.getView(R.id.factoryProfileItemRLv);
            recyclerView.setHasFixedSize(true);
            // The inner list does not scroll by itself; it grows inside the card and the outer
            // scroll view moves it.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

            ItemAdapter adapter = new ItemAdapter();
            recyclerView.setAdapter(adapter);
            List<AttendedBean> factoryProfilerList = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getFactorySize())) {
                AttendedBean profilerEntity = new AttendedBean();
                profilerEntity.setKey("Total area of:");
                profilerEntity.setValue(item.getFactorySize());
                factoryProfilerList.add(profilerEntity);
            }

            if (!TextUtils.isEmpty(item.getYearOfFactoryBuilt())) {
                AttendedBean profilerEntity = new AttendedBean();
                profilerEntity.setKey("Built In:");
                profilerEntity.setValue(item.getYearOfFactoryBuilt());
                factoryProfilerList.add(profilerEntity);
            }

            if (!TextUtils.isEmpty(item.getProductionStaffCount())) {
                AttendedBean profilerEntity = new AttendedBean();
                profilerEntity.setKey("Production Staff:");
                profilerEntity.setValue(item.getProductionStaffCount());
                factoryProfilerList.add(profilerEntity);
            }

            if (!TextUtils.isEmpty(item.getQcStaffCount())) {
                AttendedBean profilerEntity = new AttendedBean();
                profilerEntity.setKey("QC Staff:");
                profilerEntity.setValue(item.getQcStaffCount());
                factoryProfilerList.add(profilerEntity);
            }

            if (!TextUtils.isEmpty(item.getRndStaffCount())) {
                AttendedBean profilerEntity = new AttendedBean();
                profilerEntity.setKey("R&D Staff:");
                profilerEntity.setValue(item.getRndStaffCount());
                factoryProfilerList.add(profilerEntity);
            }

            if (!TextUtils.isEmpty(item.getSiteAdvantages())) {
                AttendedBean profilerEntity = new AttendedBean();
                profilerEntity.setKey("Site Advantages/Description:");
                profilerEntity.setValue(item.getSiteAdvantages());
                factoryProfilerList.add(profilerEntity);
            }

            if (!TextUtils.isEmpty(item.getMaterials())) {
                AttendedBean profilerEntity = new AttendedBean();
                profilerEntity.setKey("Materials/Components:");
                profilerEntity.setValue(item.getMaterials());
                factoryProfilerList.add(profilerEntity);
            }

            if (!TextUtils.isEmpty(item.getMachineType())) {
                AttendedBean profilerEntity = new AttendedBean();
                profilerEntity.setKey("Machinery/Production Process");
                profilerEntity.setValue(item.getMachineType());
                factoryProfilerList.add(profilerEntity);
            }

            // The free-form row needs both its title and its text, and uses the title itself as
            // the key.
            if (!TextUtils.isEmpty(item.getOtherTitle()) && !TextUtils.isEmpty(item.getOtherText())) {
                AttendedBean profilerEntity = new AttendedBean();
                profilerEntity.setKey(item.getOtherTitle());
                profilerEntity.setValue(item.getOtherText());
                factoryProfilerList.add(profilerEntity);
            }

            if (!TextUtils.isEmpty(item.getLocation())) {
                AttendedBean profilerEntity = new AttendedBean();
                profilerEntity.setKey("Located In:");
                profilerEntity.setValue(item.getLocation());
                factoryProfilerList.add(profilerEntity);
            }

            // A factory with no non-empty fields gets an empty inner list, so its card shows only
            // its title.
            adapter.setNewData(factoryProfilerList);
        }
    }
}
