/*
 * Shows a supplier's home tab and runs the trade-show planner and business-card exchange flows
 * started from it. Each time the fragment becomes visible it asks the activity-scoped view model
 * for the supplier home info. The home-info observer then fills each section: banner, categories,
 * trade shows, highlighted products, latest products, certificates, registration and contacts. A
 * section with no data is hidden. Trade-show clicks store the chosen period, phase and booth in
 * fields that later view-model observers read to add a visit plan, open the planner or open the
 * booth map. The "view more" contact row starts a login-gated card exchange that branches on a
 * numeric result code.
 */
package com.prirerex.android.buyer.ui.supplier.fragment;

import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.ktbaselib.base.CommonDialogFragment;
import com.example.ktbaselib.ext.ActivityExtKt;
import com.example.ktbaselib.trackConfig.TrackApi;
import com.example.ktbaselib.trackConfig.config.TrackConfig;
import com.example.ktbaselib.util.SingleClickListener;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseMvvmLazyLoadFragment;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.SpaceItemDecoration;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.FragmentSupplierHomeBinding;
import com.prirerex.android.buyer.ui.supplier.activity.CertificationInfoActivity;
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity;
import com.prirerex.android.buyer.ui.supplier.activity.SupplierCategoriesActivity;
import com.prirerex.android.buyer.ui.supplier.activity.SuppliersCategoriesProductResultActivity;
import com.prirerex.android.buyer.ui.supplier.adapter.CategoriesListAdapter;
import com.prirerex.android.buyer.ui.supplier.adapter.CertificatesImgListAdapter;
import com.prirerex.android.buyer.ui.supplier.adapter.HighlightProductAdapter;
import com.prirerex.android.buyer.ui.supplier.adapter.HomeLatestProductsListAdapter;
import com.prirerex.android.buyer.ui.supplier.adapter.HomeRegistrationAdapter;
import com.prirerex.android.buyer.ui.supplier.adapter.HomeTradeShowListAdapter;
import com.prirerex.android.buyer.ui.supplier.dialog.ExchangeCardVerifyAccountDialog;
import com.prirerex.android.buyer.viewmodels.NewSupplierDetailsViewModel;
import com.prirerex.android.kotlin.buyer.login.LoginContext;
import com.prirerex.android.kotlin.buyer.model.TempInfo;
import com.prirerex.android.kotlin.buyer.resp.AddressInfo;
import com.prirerex.android.kotlin.buyer.resp.BasicBrInfo;
import com.prirerex.android.kotlin.buyer.resp.CertStandard;
import com.prirerex.android.kotlin.buyer.resp.ContactUsPageInfo;
import com.prirerex.android.kotlin.buyer.resp.FutureGsTradeShowInfo;
import com.prirerex.android.kotlin.buyer.resp.HighlightProduct;
import com.prirerex.android.kotlin.buyer.resp.KeyContactPerson;
import com.prirerex.android.kotlin.buyer.resp.LeastProduct;
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeBasicInfoResp;
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeInfoResp;
import com.prirerex.android.kotlin.buyer.resp.TopCategoryVO;
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.MyAssistantActivity;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.ShowMapActivity;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.MapExchangeCardDialogFragment;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ExhibitorSupplierInfoViewModel;
import com.prirerex.android.kotlin.buyer.viewmodel.FavoriteViewModel;
import com.prirerex.android.loginlib.login.LoginSource;
import com.prirerex.android.loginlib.manage.UserProfilerManage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Lazily loaded fragment that casts its host to NewSupplierDetailActivity to switch tabs and
 * update the exchange-card text, so it must be hosted by that activity.
 */
public class SupplierDetailHomeFragment extends BaseMvvmLazyLoadFragment<FragmentSupplierHomeBinding> {
    private NewSupplierDetailsViewModel mViewModel;
    private ExhibitorSupplierInfoViewModel mExhibitorSupplierInfoViewModel;
    private String mSupplierId;
    private FavoriteViewModel favoriteViewModel;
    private HomeTradeShowListAdapter mHomeTradeShowListAdapter;
    private String mSupplierType;
    private String mSupplierPackage;
    /**
     * Trade-show period picked by the last add-to-planner click; read by the exchange-card dialog
     * callbacks, the visit-plan observers, the planner flag update and the planner dialog.
     */
    private String mCurrentTsPeriod = "";
    /**
     * Phase paired with mCurrentTsPeriod; both are written together and compared together when
     * marking a trade show as added.
     */
    private String mCurrentTsPhase = "";
    /**
     * Period, phase and booth of the last booth-location click; the map-upload observer reads them
     * only after the view model answers the upload check.
     */
    private String mItemTsPeriod = "";
    private String mItemTsPhase = "";
    private String mTsBoothNumber = "";
    /**
     * Boxed flag copied from the home response; stays null until the first response arrives and is
     * passed on to the category screens opened from this tab.
     */
    private Boolean showProductGroup;

    /**
     * Stores the id under the "supplierId" key; setupView, the visibility reload, the exchange
     * request and the exchange dialog all read it back from the arguments.
     */
    public static SupplierDetailHomeFragment newInstance(String supplierId) {
        Bundle args = new Bundle();
        args.putString("supplierId", supplierId);
        SupplierDetailHomeFragment fragment = new SupplierDetailHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_supplier_home;
    }

    @Override
    public void setupView() {
        // The view models are scoped to the host activity, so this fragment shares their instances
        // and LiveData with the activity and its other tabs.
        mViewModel = ViewModelProviders.of(getActivity()).get(NewSupplierDetailsViewModel.class);
        mExhibitorSupplierInfoViewModel = ViewModelProviders.of(getActivity()).get(ExhibitorSupplierInfoViewModel.class);
        favoriteViewModel = ViewModelProviders.of(getActivity()).get(FavoriteViewModel.class);
        // Builds the trade-show list and its single adapter before any data arrives;
        // setSupplierData and setTradeShowList both dereference that adapter, so they depend on
        // this having run.
        initTradeShowList();
        if (getArguments() != null) {
            mSupplierId = getArguments().getString("supplierId");
        }
    }

    @Override
    public void onFragmentVisibleChange(boolean isVisible) {
        // Reloads on every visible change, not only the first, showing the loading state until the
        // status observer clears it; an empty id is sent when arguments are missing.
        if(isVisible) {
            mLoadingState.setValue(true);
            mViewModel.requestSupplierHomeInfo(getArguments() != null ? getArguments().getString("supplierId") : "");
        }
    }

    @Override
    protected void onBindListener() {
        super.onBindListener();
        // Jumps the host activity's tab layout to index 1 when the latest-products header is
        // tapped.
        mDataBinding.homeLatest.supplierLlToLatest.setOnClickListener(view-> {
            //调用Activity方法
            ((NewSupplierDetailActivity)getActivity()).setTabLayout(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void onBindObserve() {
        // Any status other than DEFAULT clears loading; NODATA and ERROR show the empty view, and
        // only SUCCESS hides it again, so an empty view stays up until a later success.
        mViewModel.getProductHomeStatusData().observe(this, new Observer<DataStatus>() {
            @Override
            public void onChanged(DataStatus dataStatus) {
                if (dataStatus != DataStatus.DEFAULT) {
                    mLoadingState.setValue(false);
                }
                if (dataStatus == DataStatus.NODATA || dataStatus == DataStatus.ERROR) {
                    mDataBinding.inViewEmpty.viewEmpty.setVisibility(View.VISIBLE);
                }
                if (dataStatus == DataStatus.SUCCESS) {
                    mLoadingState.setValue(false);
                    mDataBinding.inViewEmpty.viewEmpty.setVisibility(View.GONE);
                }
            }
        });

        // Observed with the activity as owner, so this observer stays registered for the
        // activity's lifetime and can run while this tab is not showing.
        mViewModel.getSupplierHomeInfoData().observe(getActivity(), new Observer<SupplierHomeInfoResp>() {
            @Override
            public void onChanged(SupplierHomeInfoResp supplierHomeInfoResp) {
                // 设置ad范围值
                if (!TextUtils.isEmpty(supplierHomeInfoResp.getBannerUrl())) {
                    mDataBinding.supplierClAd.setVisibility(View.VISIBLE);
                    ImageLoader.get().display(mDataBinding.supplierIvAd, supplierHomeInfoResp.getBannerUrl());
                } else {
                    mDataBinding.supplierClAd.setVisibility(View.GONE);
                }

                // 设置Categories数值
                showProductGroup = supplierHomeInfoResp.getProductShowWithGroups();
                LiveEventBus.get("bus_supplier_has_group").post(showProductGroup);
                setCategoriesList(supplierHomeInfoResp.getTopCategoryVOList(),supplierHomeInfoResp.getProductShowWithGroups());

                // 设置展会列表
                setTradeShowList(supplierHomeInfoResp.getFutureGsTradeShowInfos());

                // 设置推荐产品列表
                setRecommendedProductList(supplierHomeInfoResp.getHighlightProductList());

                // 设置最新产品列表
                setLatestProducts(supplierHomeInfoResp.getLeastProductList());

                // 设置证书列表
                setCertificateList(supplierHomeInfoResp.getCertStandards());

                // 设置注册信息列表
                setRegistrationDetails(supplierHomeInfoResp.getBasicBrInfo());

                // 设置联系人信息列表
                setContactDetails(supplierHomeInfoResp.getContactUsPageInfo());

                // Marks the view model's data status as SUCCESS only after every section has been
                // bound from this response.
                mViewModel.mDataStatus.setValue(BaseViewModel.DataStatus.SUCCESS);
            }
        });
        // 观察兑换名片检测的结果
        mExhibitorSupplierInfoViewModel.getShowExchangeCardData().observe(getActivity(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasSave) {
                ActivityExtKt.hideLoading();
                if (hasSave) {
                    MapExchangeCardDialogFragment fragment = MapExchangeCardDialogFragment.newInstance(false);
                    fragment.show(getChildFragmentManager(),"MapExchangeCardDialogFragment");
                    fragment.setOnExchangeListener((save, result) -> {
                        // result true means the card step was accepted: save uses the user id and
                        // current period, otherwise the supplier card is exchanged; both paths
                        // mark the card as exchanged and refresh the host's button text.
                        if (result) {
                            if (save) {
                                ActivityExtKt.showLoading();
                                mExhibitorSupplierInfoViewModel.saveExchangeCard(UserProfilerManage.getUserId(), mCurrentTsPeriod);
                            } else {
                                ActivityExtKt.showLoading();
                                mExhibitorSupplierInfoViewModel.exchangeCard(mViewModel.supplierId);
                            }
                            mViewModel.setExchangedCard(true);
                            ((NewSupplierDetailActivity)getActivity()).setExchageCardText();
                        } else {
                            ActivityExtKt.showLoading();
                            mExhibitorSupplierInfoViewModel.postAddVisitPlanForSupplier(mCurrentTsPeriod, mCurrentTsPhase, mViewModel.supplierId);
                        }
                    });
                }
            }
        });

        // Adds the visit plan directly, using the period and phase stored by the last
        // add-to-planner click.
        mExhibitorSupplierInfoViewModel.getGoToAddVisitData().observe(getActivity(), aBoolean -> {
            ActivityExtKt.hideLoading();
            mExhibitorSupplierInfoViewModel.postAddVisitPlanForSupplier(mCurrentTsPeriod, mCurrentTsPhase, mViewModel.supplierId);
        });

        // When a visit plan is added, flags the first trade show whose phase and period both match
        // the stored ones and refreshes only that row; a non-empty returned string is then shown
        // in the planner dialog.
        mExhibitorSupplierInfoViewModel.getAddVisitPlantNumber().observe(getActivity(), s -> {
            trackTradeAddPlannerBtnClick("Change Status to Planner");
            ActivityExtKt.hideLoading();
            for (int i = 0; i < mHomeTradeShowListAdapter.getData().size(); i++) {
                if (TextUtils.equals(mHomeTradeShowListAdapter.getData().get(i).getTsPhase(), mCurrentTsPhase)&&
                        TextUtils.equals(mHomeTradeShowListAdapter.getData().get(i).getTsPeriod(), mCurrentTsPeriod)) {
                    mHomeTradeShowListAdapter.getData().get(i).setAddVisitPlanFlag(true);
                    mHomeTradeShowListAdapter.notifyItemChanged(i);
                    break;
                }
            }
            if (!TextUtils.isEmpty(s)) {
                showAddPlannerDialog(s);
            }
        });

        mExhibitorSupplierInfoViewModel.getMSupplierUploadMapData().observe(getActivity(), aBoolean -> {
            // True opens the booth map with the booth, period and phase saved by the
            // booth-location click, plus fixed "0" and empty extra arguments; false only shows a
            // toast.
            if (aBoolean) {
                ShowMapActivity.Companion.start(requireActivity(), mItemTsPhase, mItemTsPeriod,
                        mTsBoothNumber,"0","","", mSupplierId);
            }else {
                ToastUtil.show(getString(R.string.the_map_has_not_been_updated_yet));
            }

        });

        // Result codes: 0 asks for confirmation, 1 tells the user the supplier refuses, 2 sends a
        // verification request and leaves loading on until the send-verify observer clears it. Any
        // other value changes nothing, so loading stays shown.
        mViewModel.getExchangeCardIncrementData().observe(this,integer-> {
            switch (integer) {
                case 0:
                    showDialog();
                    mLoadingState.setValue(false);
                    break;
                case 1:
                    mLoadingState.setValue(false);
                    ToastUtil.show("Sorry, the supplier does not allow you to exchange business cards with him.");
                    break;
                case 2:
                    mViewModel.sendDoiVerify();
                    break;
            }
        });

        // Clears the loading left on by code 2; on success shows the view model's toast and the
        // account-verification dialog.
        mViewModel.getSendDoiVerifyData().observe(this,aBoolean-> {
            mLoadingState.setValue(false);
            if (aBoolean) {
                mViewModel.showSuccessToast();
                ExchangeCardVerifyAccountDialog.Companion.show(getChildFragmentManager(),false);
            }
        });

        // Refreshes favorite following state whether or not the exchange succeeded, then reports
        // the outcome, using a long toast for success.
        mViewModel.getExchangeContractCardData().observe(this,aBoolean-> {
            mLoadingState.setValue(false);
            favoriteViewModel.updateFavoriteFollowing();
            if (aBoolean) {
                ToastUtil.show(getString(R.string.str_exchange_cards_successfully),Toast.LENGTH_LONG);
            } else {
                ToastUtil.show(getString(R.string.str_exchange_cards_failed));
            }
        });

        mViewModel.getShowPendingData().observe(this,aBoolean-> {
            mLoadingState.setValue(false);
            showPendingDialog();
        });

        mViewModel.getShowLimitedData().observe(this,aBoolean-> {
            mLoadingState.setValue(false);
            ToastUtil.show(getString(R.string.tv_live_exchange_card_limit_hint));
        });

    }

    /**
     * Must be called after setupView, since it forwards to the trade-show adapter created there;
     * the stored type and package are reused by trackTradeContentClick.
     */
    public void setSupplierData(String supplierType, String supplierPackage) {
        mSupplierType = supplierType;
        mSupplierPackage = supplierPackage;
        mHomeTradeShowListAdapter.setSupplierData(mSupplierId, supplierType, supplierPackage);
    }

    /**
     * 设置Categories数据
     */
    private void setCategoriesList(List<TopCategoryVO> list, Boolean productShowWithGroups) {
        // A null or empty list hides the whole categories block and skips building the list.
        if (list == null || list.size() <= 0) {
            mDataBinding.homeCategories.homeCategoriesLayout.setVisibility(View.GONE);
            return;
        }

        //列表大于5条，则筛选最多前5条数据
        List<TopCategoryVO> finalValues = list;
        // At most five categories are shown; for example 8 categories keep indices 0 to 4 through
        // a subList view of the response list.
        if (list.size() > 5) {
            finalValues = list.subList(0, 5);
        } else {
            finalValues = list;
        }

        mDataBinding.homeCategories.homeCategoriesLayout.setVisibility(View.VISIBLE);
        mDataBinding.homeCategories.tvTopListName.setText(getString(productShowWithGroups? R.string.tv_product_groups: R.string.tv_main_categories));
        // Layout manager and adapter are rebuilt on every bind, so a new home response replaces
        // the old list and its click listener.
        mDataBinding.homeCategories.categoriesList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.homeCategories.categoriesList.setHasFixedSize(true);
        mDataBinding.homeCategories.categoriesList.setNestedScrollingEnabled(false);
        CategoriesListAdapter adapter = new CategoriesListAdapter();
        mDataBinding.homeCategories.categoriesList.setAdapter(adapter);
        adapter.setNewInstance(finalValues);
        // Category taps need the basic supplier info already in the view model; if it has not
        // loaded yet the tap does nothing. The max contract level is turned into a string by
        // concatenation.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            TopCategoryVO item = (TopCategoryVO) adapter1.getItem(position);
            SupplierHomeBasicInfoResp supplierHomeBasicInfoResp = mViewModel.getSupplierInfoData().getValue();
            if (supplierHomeBasicInfoResp == null) {
                return;
            }
            SuppliersCategoriesProductResultActivity.start(
                    getActivity(),
                    supplierHomeBasicInfoResp.getSupplierId(),
                    supplierHomeBasicInfoResp.getSupplierType(),
                    supplierHomeBasicInfoResp.getMaxContractLevel()+"",
                    supplierHomeBasicInfoResp.getCompanyDisplayName(),
                    item,showProductGroup);
        });

        // The "see all" link also checks the activity and removal state; the click is reported to
        // analytics on both the early-return path and the normal path.
        mDataBinding.homeCategories.toCategoriesList.setOnClickListener(view-> {
            SupplierHomeBasicInfoResp supplierHomeBasicInfoResp = mViewModel.getSupplierInfoData().getValue();
            if (supplierHomeBasicInfoResp == null || getActivity() == null || isRemoving()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            SupplierCategoriesActivity.start(getActivity(), supplierHomeBasicInfoResp.getSupplierId(),
                    supplierHomeBasicInfoResp.getSupplierType(),supplierHomeBasicInfoResp.getMaxContractLevel()+"",
                    supplierHomeBasicInfoResp.getCompanyDisplayName(),showProductGroup);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * 设置展会列表
     */
    private void setTradeShowList(List<FutureGsTradeShowInfo> list) {
        // Null or empty hides the trade-show block; otherwise only the adapter data is replaced,
        // keeping the listeners attached once in initTradeShowList.
        if (list == null || list.isEmpty()) {
            mDataBinding.homeTradeShow.homeTradeShowLayout.setVisibility(View.GONE);
            return;
        }
        mDataBinding.homeTradeShow.homeTradeShowLayout.setVisibility(View.VISIBLE);
        // 设置adapter
        mHomeTradeShowListAdapter.setNewInstance(list);
    }

    private void initTradeShowList() {
        mDataBinding.homeTradeShow.showRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.homeTradeShow.showRecyclerView.setNestedScrollingEnabled(false);
        // Horizontal spacing per card: a lone card gets 12dp on both sides; with more cards, the
        // first gets 12dp left and 8dp right, middle cards 8dp right, and the last 12dp right. For
        // 3 cards: [12|8], [0|8], [0|12].
        mDataBinding.homeTradeShow.showRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int itemPosition = parent.getChildLayoutPosition(view);
                int itemCount = parent.getAdapter().getItemCount();
                if (itemPosition == 0) {
                    // The single-card case is checked first because a lone card is both first and
                    // last, and it needs padding on both sides.
                    if (parent.getAdapter().getItemCount() == 1){
                        outRect.set(DisplayUtil.dpToPx(12), 0, DisplayUtil.dpToPx(12), 0);
                    } else {
                        outRect.set(DisplayUtil.dpToPx(12), 0, DisplayUtil.dpToPx(8), 0);
                    }
                } else if (itemPosition == itemCount - 1) {
                    outRect.set(0, 0, DisplayUtil.dpToPx(12), 0);
                } else {
                    outRect.set(0, 0, DisplayUtil.dpToPx(8), 0);
                }
            }
        });
        mDataBinding.homeTradeShow.showRecyclerView.setHasFixedSize(true);
        // Snaps the horizontal list so one trade-show card settles into place at a time.
        new PagerSnapHelper().attachToRecyclerView(mDataBinding.homeTradeShow.showRecyclerView);
        mDataBinding.homeTradeShow.showRecyclerView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Outline uses the view's current size with 8dp corner radius, recomputed whenever
                // the outline is requested.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtil.dpToPx(8));
            }
        });
        mHomeTradeShowListAdapter = new HomeTradeShowListAdapter();
        mDataBinding.homeTradeShow.showRecyclerView.setAdapter(mHomeTradeShowListAdapter);
        // Tapping a child view of a trade-show card, like the view-more action, switches the host
        // to tab index 3.
        mHomeTradeShowListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ((NewSupplierDetailActivity)getActivity()).setTabLayout(3);
        });

        // Saves the booth, period and phase first, because the map-upload answer arrives later in
        // its observer and opens the map from these fields.
        mHomeTradeShowListAdapter.setBoothLocationClickListener((boothNumber, period, phase) -> {
            mTsBoothNumber = boothNumber;
            mItemTsPeriod = period;
            mItemTsPhase = phase;
            mExhibitorSupplierInfoViewModel.postMapUploadFlag(period,phase);
            trackTradeBoothLocationBtnClick();
        });

        // Stores the show's period and phase before anything else, since every later step in the
        // planner flow reads them from the fields. Logged-in users go straight to the saved-card
        // check, whose answer reaches the show-exchange-card observer.
        mHomeTradeShowListAdapter.setAddPlannerClickListener((periodFacts, phaseFacts) -> {
            mCurrentTsPeriod = periodFacts;
            mCurrentTsPhase = phaseFacts;
            if (LoginContext.isLogin()) {
                ActivityExtKt.showLoading();
                mExhibitorSupplierInfoViewModel.isSaveExchangeCard(mCurrentTsPeriod, mViewModel.supplierId);
            } else {
                trackTradeAddPlannerBtnClick("Go to Login Page");
                // After login the callback runs the same card check and reloads home info so the
                // trade-show flags reflect the new account; returning null satisfies the Kotlin
                // Unit-returning callback.
                LoginContext.isLogin(getContext(), LoginSource.EXCHANGE_LOGIN, () -> {
                    mExhibitorSupplierInfoViewModel.isSaveExchangeCard(mCurrentTsPeriod, mViewModel.supplierId);
                    mViewModel.requestSupplierHomeInfo(mViewModel.supplierId);
                    return null;
                });
            }

        });

        // Tapping a show already in the planner only reports that it was added.
        mHomeTradeShowListAdapter.setAddedClickListener(() -> {
            ToastUtil.show(getString(R.string.str_exchange_cards_added));
        });

        mHomeTradeShowListAdapter.setViewMoreClickListener(() -> {
            ((NewSupplierDetailActivity)getActivity()).setTabLayout(3);
        });
    }

    /**
     * 设置推荐产品
     */
    private void setRecommendedProductList(List<HighlightProduct> list) {
        // A null or empty list hides the highlighted-products block.
        if (list == null || list.size() <= 0) {
            mDataBinding.homeProduct.homeRecommendedProductsLayout.setVisibility(View.GONE);
            return;
        }
        // The "more" button appears only when there are over 10 products; for example 14 products
        // show 10 in a two-column grid and reveal the button.
        mDataBinding.homeProduct.viewToMoreProduct.setVisibility(list.size() > 10 ? View.VISIBLE : View.GONE);
        mDataBinding.homeProduct.homeRecommendedProductsLayout.setVisibility(View.VISIBLE);
        mDataBinding.homeProduct.productRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mDataBinding.homeProduct.productRecyclerView.setHasFixedSize(true);
        // RecyclerView keeps decorations across rebinds, so the spacing decoration is added only
        // once; adding it on every home response would stack the spacing.
        if (mDataBinding.homeProduct.productRecyclerView.getItemDecorationCount() == 0) {
            mDataBinding.homeProduct.productRecyclerView.addItemDecoration(new SpaceItemDecoration(8, 8, 0));
        }
        HighlightProductAdapter mProductAdapter = new HighlightProductAdapter();
        mDataBinding.homeProduct.productRecyclerView.setAdapter(mProductAdapter);
        mProductAdapter.setNewInstance(list.size() > 10 ? list.subList(0, 10) : list);
        // Opens the tapped product's detail page and reports the same product id to analytics.
        mProductAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ProductDetailActivity.start(getActivity(), String.valueOf(mProductAdapter.getItem(position).getProductId()));
                trackTradeContentClick(String.valueOf(mProductAdapter.getItem(position).getProductId()));
            }
        });
        mDataBinding.homeProduct.viewToMoreProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Swaps in the full list, for example all 14 products, and hides the button so it
                // can be used only once per bind.
                mProductAdapter.setNewData(list);
                mDataBinding.homeProduct.viewToMoreProduct.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 设置最新推荐列表
     */
    private void setLatestProducts(List<LeastProduct> list) {

        // A null or empty list hides the latest-products block; otherwise at most the first 10 are
        // shown, with no way to expand the list here.
        if (list == null || list.size() <= 0) {
            mDataBinding.homeLatest.homeLatestLayout.setVisibility(View.GONE);
            return;
        }

        mDataBinding.homeLatest.homeLatestLayout.setVisibility(View.VISIBLE);
        mDataBinding.homeLatest.supplierRvLast.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.homeLatest.supplierRvLast.setNestedScrollingEnabled(false);
        mDataBinding.homeLatest.supplierRvLast.setHasFixedSize(true);
        mDataBinding.homeLatest.supplierRvLast.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DisplayUtil.dpToPx(8));
            }
        });
        HomeLatestProductsListAdapter adapter = new HomeLatestProductsListAdapter();
        mDataBinding.homeLatest.supplierRvLast.setAdapter(adapter);
        adapter.setNewInstance(list.size() > 10 ? list.subList(0, 10): list);
        // Opens product detail using the tapped item's id as a string.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            LeastProduct product = (LeastProduct) adapter1.getItem(position);
            ProductDetailActivity.start(getActivity(), String.valueOf(product.getProductId()));
        });
    }

    /**
     * 设置证书信息
     */
    private void setCertificateList(List<CertStandard> list) {
        if (list == null || list.size() <= 0) {
            mDataBinding.homeCertificates.homeCertificatesLayout.setVisibility(View.GONE);
            return;
        }
        // Removes certificates whose standard matches an earlier one, ignoring case, and keeps the
        // first occurrence. For example "ISO9001", "iso9001", "CE" gives two cards. Each item is
        // compared against every kept one.
        List<CertStandard> certStandardList = new ArrayList<>();
        boolean isContainObj = false;
        for (CertStandard certStandard : list) {
            isContainObj = false;
            for (CertStandard addedStandard : certStandardList) {
                if (addedStandard.getStandard().equalsIgnoreCase(certStandard.getStandard())) {
                    isContainObj = true;
                    break;
                }
            }
            if (!isContainObj) {
                certStandardList.add(certStandard);
            }
        }
        // The header opens the certification screen at index 0 with the full response list, not
        // the de-duplicated one; the cast requires that list to be an ArrayList.
        mDataBinding.homeCertificates.supplierRlCertification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CertificationInfoActivity.start(getActivity(), mViewModel.getSupplierId(), (ArrayList<CertStandard>) list,0,false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mDataBinding.homeCertificates.homeCertificatesLayout.setVisibility(View.VISIBLE);
        mDataBinding.homeCertificates.itemCertificatesRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.homeCertificates.itemCertificatesRecyclerView.setHasFixedSize(true);
        CertificatesImgListAdapter adapter = new CertificatesImgListAdapter();
        mDataBinding.homeCertificates.itemCertificatesRecyclerView.setAdapter(adapter);
        adapter.setNewInstance(certStandardList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                CertificationInfoActivity.start(getActivity(), mViewModel.getSupplierId(), (ArrayList<CertStandard>) list,position,false);
            }
        });
    }

    /**
     * The registration section is always hidden; the info argument is not read.
     */
    private void setRegistrationDetails(BasicBrInfo info) {
        mDataBinding.homeRegistration.homeRegistrationLayout.setVisibility(View.GONE);
    }

    /**
     * 设置联系人信息
     */
    private void setContactDetails(ContactUsPageInfo contactInfo) {
        // Without contact info the whole contact block is hidden.
        if (contactInfo == null) {
            mDataBinding.homeContactDetails.contactDetailCLayout.setVisibility(View.GONE);
            return;
        }
        mDataBinding.homeContactDetails.contactDetailCLayout.setVisibility(View.VISIBLE);
        // An empty URL is passed, so the avatar placeholder is what appears.
        ImageLoader.get().display(mDataBinding.homeContactDetails.contactDetailsImgPic, "", R.mipmap.icon_avatar, R.mipmap.icon_avatar);
        KeyContactPerson keyContactPerson = contactInfo.getKeyContactPerson();
        if (keyContactPerson != null) {
            // Name parts are joined with fixed spaces: salutation "Mr", first "A", last "B" gives
            // "Mr,  A B". Missing parts become empty but their spaces remain. When there is no key
            // contact, the name and job views keep whatever text they had.
            StringBuffer managerName = new StringBuffer();
            managerName.append(TextUtils.isEmpty(keyContactPerson.getSalutation()) ? "" : keyContactPerson.getSalutation() + ", ");
            managerName.append(" ");
            managerName.append(TextUtils.isEmpty(keyContactPerson.getFirstName()) ? "" : keyContactPerson.getFirstName());
            managerName.append(" ");
            managerName.append(TextUtils.isEmpty(keyContactPerson.getLastName()) ? "" : keyContactPerson.getLastName());
            StringBuffer managerJob = new StringBuffer();
            managerJob.append(TextUtils.isEmpty(keyContactPerson.getJobTitle()) ? "" : keyContactPerson.getJobTitle());
            mDataBinding.homeContactDetails.contactDetailsTvManager.setText(managerJob.toString());
            mDataBinding.homeContactDetails.contactDetailsTvName.setText(managerName.toString());
        }

        List<TempInfo> list = new ArrayList<>();
        AddressInfo addressInfo = contactInfo.getAddressInfo();

        List<String> subAddresses = addressInfo.getSubAddressList();
        if (subAddresses != null) {
            // Several sub-addresses are joined with ", " and the trailing separator is removed, so
            // ["Unit 1", "Main Rd"] becomes "Unit 1, Main Rd"; a single one is shown as is.
            if (subAddresses.size() > 1) {
                //多个地址以逗号拼接显示
                StringBuilder sb = new StringBuilder();
                for (String address : subAddresses) {
                    sb.append(address);
                    sb.append(", ");
                }
                TempInfo addressRow = new TempInfo(getString(R.string.tv_contact_details_address), sb.substring(0, sb.length() - 2));
                list.add(addressRow);
            } else if (!subAddresses.isEmpty()) {
                //单个地址直接显示
                TempInfo addressRow = new TempInfo(getString(R.string.tv_contact_details_address), subAddresses.get(0));
                list.add(addressRow);
            }
        }

        // City, region, state and zip each add a row only when non-empty, in that order, after the
        // address row.
        if (!TextUtils.isEmpty(addressInfo.getCity())) {
            TempInfo cityRow = new TempInfo(getString(R.string.tv_contact_details_city), addressInfo.getCity());
            list.add(cityRow);
        }
        if (!TextUtils.isEmpty(addressInfo.getRegion())) {
            TempInfo regionRow = new TempInfo(getString(R.string.str_region), addressInfo.getRegion());
            list.add(regionRow);
        }
        if (!TextUtils.isEmpty(addressInfo.getState())) {
            TempInfo stateRow = new TempInfo(getString(R.string.tv_contact_details_state_province), addressInfo.getState());
            list.add(stateRow);
        }
        if (!TextUtils.isEmpty(addressInfo.getZipCode())) {
            TempInfo zipCodeRow = new TempInfo(getString(R.string.tv_contact_details_zip_postal_code), addressInfo.getZipCode());
            list.add(zipCodeRow);
        }
        // The contact-number row starts with an empty value and the view-more action; its key
        // gains a second line with the mobile label when the supplier has a mobile number.
        StringBuilder sbKey = new StringBuilder(getString(R.string.profile_contact_number));
        if (contactInfo.getHasMobileNumber()) {
            sbKey.append("\n").append(getString(R.string.tv_contact_details_mobile_number));
        }
        TempInfo contactNumberRow = new TempInfo(sbKey.toString(), "");
        contactNumberRow.setShowViewModer(true);
        list.add(contactNumberRow);

        mDataBinding.homeContactDetails.homeContactRv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        HomeRegistrationAdapter adapter = new HomeRegistrationAdapter();
        mDataBinding.homeContactDetails.homeContactRv.setAdapter(adapter);
        adapter.setNewInstance(list);
        // The view-more action on a row calls exchangeCard, whose Unit return type matches the
        // adapter's Kotlin callback.
        adapter.setOnItemViewMoreClickListener(this::exchangeCard);


        // Any earlier observer is replaced each time contact details are bound. When numbers arrive, a
        // plain phone row takes the first value. A combined phone-and-mobile row is replaced by
        // separate phone (first) and mobile (second) rows at the end of the list.
        mViewModel.getSupplierContactNumber().removeObservers(this);
        // Clears loading, then matches rows by key text. The combined row is found only when its
        // key contains both the phone label and the literal "Mobile Number". A plain phone row
        // must equal the label exactly.
        mViewModel.getSupplierContactNumber().observe(this, stringPair -> {
            mLoadingState.setValue(false);
            String phoneKey = requireActivity().getString(R.string.profile_contact_number);
            TempInfo tempInfoRemove = null;
            for (TempInfo tempInfo : list) {
                if (tempInfo.getTempKey().contains(phoneKey) && tempInfo.getTempKey().contains("Mobile Number")) {
                    tempInfoRemove = tempInfo;
                    break;
                }

                if (phoneKey.equals(tempInfo.getTempKey())) {
                    tempInfo.setShowViewModer(false);
                    tempInfo.setTempValue(stringPair.getFirst());
                }
            }

            if (tempInfoRemove != null) {
                list.remove(tempInfoRemove);
                TempInfo phoneRow = new TempInfo(phoneKey, "");
                phoneRow.setShowViewModer(false);
                phoneRow.setTempValue(stringPair.getFirst());
                list.add(phoneRow);

                TempInfo mobileRow = new TempInfo("Mobile Number", "");
                mobileRow.setShowViewModer(false);
                mobileRow.setTempValue(stringPair.getSecond());
                list.add(mobileRow);
            }
            // Rows are edited, removed or added in the list the adapter was given, so the whole
            // list is redrawn.
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Sends the "view more" tracking event right away, even while login is still pending; the
     * exchange request runs only after login succeeds. Null is returned as Kotlin's Unit.
     */
    public Unit exchangeCard() {
        LoginContext.isLogin(getContext(), LoginSource.EXCHANGE_LOGIN, () -> {
            requestExchangeCardDoi();
            return null;
        });
        mViewModel.trackExchangeCard("view more");
        return null;
    }

    /**
     * Shows loading and asks for the exchange increment; the outcome arrives as a result code in
     * the exchange-card increment observer.
     */
    private void requestExchangeCardDoi() {
        mLoadingState.setValue(true);
        mViewModel.exchangeCardIncrement(getArguments() != null ? getArguments().getString("supplierId") : "");
    }

    private void exchangedCard() {
    }

    /**
     * Non-cancellable confirmation. Confirm dismisses it, shows loading and requests the card
     * exchange with fixed extra arguments. The result is handled by the exchange-contract-card
     * observer, which clears loading.
     */
    private void showDialog() {
        final CommonDialogFragment fragment = CommonDialogFragment.newInstance();
        fragment.location(CommonDialogFragment.CENTER);
        fragment.isCancel(false);
        fragment.isCancelOutside(false);
        fragment.layoutRes(R.layout.dialog_view_more);
        fragment.setOnViewCreatedListener(view -> {
                    view.findViewById(R.id.dialogViewMoreTvCancel).setOnClickListener(new SingleClickListener(v -> {

                        fragment.dismissAllowingStateLoss();
                        return null;
                    }));
                    view.findViewById(R.id.dialogViewMoreTvConfirm).setOnClickListener(new SingleClickListener(onViewClickListener -> {

                        fragment.dismissAllowingStateLoss();
                        mLoadingState.setValue(true);
                        mViewModel.exchangeContractCard(getArguments() != null ? getArguments().getString("supplierId") : "", true, "", "", false);
                        mViewModel.trackExchangeCard("exchange card");
                        return null;
                    }));
                });
        fragment.show(requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * Pending-state notice that cannot be dismissed by back or outside taps; both buttons only
     * close it.
     */
    private void showPendingDialog() {
        final CommonDialogFragment fragment = CommonDialogFragment.newInstance();
        fragment.location(CommonDialogFragment.CENTER);
        fragment.isCancel(false);
        fragment.isCancelOutside(false);
        fragment.layoutRes(R.layout.dialog_add_attachm);
        fragment.setOnViewCreatedListener(view -> {
                    view.findViewById(R.id.dialogTvCancel).setOnClickListener(new SingleClickListener(v -> {

                        fragment.dismissAllowingStateLoss();
                        return null;
                    }));
                    view.findViewById(R.id.dialogTvConfirm).setOnClickListener(new SingleClickListener(onViewClickListener -> {

                        fragment.dismissAllowingStateLoss();
                        return null;
                    }));
                });
        fragment.show(requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * Tracks the popup first, then shows the added-to-planner message with the returned number
     * formatted in; "Yes" opens the assistant for the stored period and phase.
     */
    private void showAddPlannerDialog(String number) {
        trackTradeAddPlannerPopup();
        final CommonDialogFragment fragment = CommonDialogFragment.newInstance();
        fragment.location(CommonDialogFragment.CENTER);
        fragment.isCancel(false);
        fragment.isCancelOutside(false);
        fragment.layoutRes(R.layout.dialog_add_planner);
        fragment.setOnViewCreatedListener(view -> {
                    view.findViewById(R.id.dialogTvCancel).setOnClickListener(new SingleClickListener(v -> {

                        fragment.dismissAllowingStateLoss();
                        trackTradeAddPlannerPopupBtnClick("No Thanks");
                        return null;
                    }));
                    view.findViewById(R.id.dialogTvConfirm).setOnClickListener(new SingleClickListener(onViewClickListener -> {

                        fragment.dismissAllowingStateLoss();
                        trackTradeAddPlannerPopupBtnClick("Yes");
                        MyAssistantActivity.start(requireActivity(), mCurrentTsPeriod,mCurrentTsPhase,"","","");
                        return null;
                    }));
                    ((TextView)view.findViewById(R.id.dialogAddAttachmContent)).setText(String.format(getString(R.string.str_add_successfully_number_hint),number));
                });
        fragment.show(requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * Can be called before the view is bound, hence the null check; it resets the home scroll view
     * to the top.
     */
    public void restTop() {
        if (mDataBinding  != null) {
            mDataBinding.supplierDetailHomeNSV.scrollTo(0,0);
        }
    }

    /**
     * Sends one add-to-planner button event; the caller supplies the tab-view label that tells
     * which branch was taken.
     */
    private void trackTradeAddPlannerBtnClick(String view) {
        TrackConfig addPlannerBtnClick = TrackApi.createTrack("SA_gsBtnClick");
        addPlannerBtnClick.setBtnType("Function Button - Function");
        addPlannerBtnClick.setBtnName("Add to Planner");
        addPlannerBtnClick.setTabView(view);//Go to Login Page||Change Status to Planner
        addPlannerBtnClick.track(true);
    }

    /**
     * Sends the booth-location button event after each booth tap, alongside the map-upload check.
     */
    private void trackTradeBoothLocationBtnClick() {
        TrackConfig boothLocationBtnClick = TrackApi.createTrack("SA_gsBtnClick");
        boothLocationBtnClick.setBtnType("Function Button - Function");
        boothLocationBtnClick.setBtnName("Booth Location");
        boothLocationBtnClick.setTabView("Show Genie");
        boothLocationBtnClick.track(true);
    }

    /**
     * Sends the planner-popup shown event each time showAddPlannerDialog runs.
     */
    private void trackTradeAddPlannerPopup() {
        TrackConfig addPlannerPopup = TrackApi.createTrack("SA_gsPopup");
        addPlannerPopup.setEventName("Add to Planner");
        addPlannerPopup.setPopupSource("Show Genie");
        addPlannerPopup.track(true);
    }

    /**
     * Sends the popup button event with the chosen answer as the event name.
     */
    private void trackTradeAddPlannerPopupBtnClick(String eventName) {
        TrackConfig addPlannerPopupBtnClick = TrackApi.createTrack("SA_gsPopupBtnClick");
        addPlannerPopupBtnClick.setEventName(eventName);//Yes||No Thanks
        addPlannerPopupBtnClick.setPopupSource("Show Genie");
        addPlannerPopupBtnClick.track(true);
    }

    /**
     * Sends the product-content click with this supplier's id, type and package; type and package
     * remain null until setSupplierData has been called.
     */
    private void trackTradeContentClick(String ppid) {
        TrackConfig contentClick = TrackApi.createTrack("SA_gsContentClick");
        contentClick.setModuleName("Product Highlights");
        contentClick.setInfoType("Product");
        contentClick.setContentType("Product Info");
        contentClick.setPPId(ppid);
        contentClick.setSupplierId(mSupplierId);
        contentClick.setSupplierType(mSupplierType);
        contentClick.setSupplierPackage(mSupplierType, mSupplierPackage);
        contentClick.track(true);
    }
}
