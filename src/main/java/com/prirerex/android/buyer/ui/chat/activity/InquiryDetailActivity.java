/*
 * Shows one buyer inquiry thread: a header with the supplier, a reply list, and a footer with the
 * inquiry title, date, quantity, products and the buyer's own ask, plus bottom buttons to chat or
 * reply. The launching intent carries the list entity, a send-type flag and an optional thread
 * position. initData turns these into a thread id and a request id for InquiryDetailViewModel,
 * whose inquiry-detail LiveData then drives the three update methods. Chat goes through the view
 * model's chat-id LiveData, with an IM login first when needed. Replying hands shared state to
 * RfqReplyUtil, and the thread is reloaded when SendRFQActivity returns RESULT_OK.
 */
package com.prirerex.android.buyer.ui.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DateUtil;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.baselib.util.UserManage;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityInquiryDetailBinding;
import com.prirerex.android.buyer.entity.InquiryDetailEntity;
import com.prirerex.android.buyer.entity.RFIListResultEntity;
import com.prirerex.android.buyer.entity.RFIMsgDetailResultEntity;
import com.prirerex.android.buyer.entity.RFIThreadListEntity;
import com.prirerex.android.buyer.ui.chat.ChatActivity;
import com.prirerex.android.buyer.ui.chat.adapter.BuyerAttachmentAdapter;
import com.prirerex.android.buyer.ui.chat.adapter.CommonItemDecoration;
import com.prirerex.android.buyer.ui.chat.adapter.InquiryProductImageAdapter;
import com.prirerex.android.buyer.ui.chat.adapter.InquiryReplyListAdapter;
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity;
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.PopupUtil;
import com.prirerex.android.buyer.viewmodels.InquiryDetailViewModel;
import com.prirerex.android.kotlin.buyer.object.RfqReplyUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click listener for the two bottom buttons, which setupRecycleView wires to
 * onClick.
 */
public class InquiryDetailActivity extends BaseMvvmActivity<ActivityInquiryDetailBinding> implements View.OnClickListener {

    private InquiryDetailViewModel mInquiryDetailViewModel;

    private BuyerAttachmentAdapter mAttachmentAdapter;

    private InquiryReplyListAdapter adapter;

    /**
     * Set from the intent in initData and read again by onClick and onActivityResult to rebuild
     * the thread and request ids.
     */
    private RFIListResultEntity.RFIListEntity rfiListEntity;

    /**
     * Created in setupRecycleView before any observer fires, so the update methods can look up
     * child views on it.
     */
    View headerView;

    View footerView;

    /**
     * Index into the entity's supplier thread list, or -1 when the screen was opened without a
     * thread position; -1 means the latest thread id is used instead.
     */
    int multiplePosition;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so a non-Activity context can launch the screen; no isSendType
     * extra is put, so initData reads it as false.
     */
    public static void start(Context context, RFIListResultEntity.RFIListEntity rfiListEntity) {
        Intent intent = new Intent();
        intent.putExtra("rfiListEntity", rfiListEntity);
        intent.setClass(context, InquiryDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as the plain start but carries the send-type flag and adds no new-task flag, so the
     * context is expected to be an Activity.
     */
    public static void start(Context context, RFIListResultEntity.RFIListEntity rfiListEntity,boolean isSend) {
        Intent intent = new Intent();
        intent.putExtra("rfiListEntity", rfiListEntity);
        intent.putExtra("isSendType", isSend);
        intent.setClass(context, InquiryDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * threadPos is stored as multiplePosition and later selects which entry of
     * getSupplierRFIThreadList supplies the thread id.
     */
    public static void startForMultiple(Context context, RFIListResultEntity.RFIListEntity rfiListEntity,int threadPos,boolean isSend) {
        Intent intent = new Intent();
        intent.putExtra("rfiListEntity", rfiListEntity);
        intent.putExtra("multiplePosition", threadPos);
        intent.putExtra("isSendType", isSend);
        intent.setClass(context, InquiryDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_detail;
    }

    @Override
    public void setupView() {
        // Title bar setup comes first; setupRecycleView must then run before the observers,
        // because they use headerView, footerView and adapter.
        setWhiteStatusBar();
        mDataBinding.inquiryTitleLayout.commonTvTitle.setText("Inquiry Detail");
        mDataBinding.inquiryTitleLayout.commonIvBack.setOnClickListener(view -> finish());
        mDataBinding.inquiryTitleLayout.searchLlBar.setBackgroundColor(getResources().getColor(R.color.white));
        setupRecycleView();
        // initData relies on this view model already existing when it calls setSendDetail and
        // getInquiryResult.
        mInquiryDetailViewModel = ViewModelProviders.of(this).get(InquiryDetailViewModel.class);
        mInquiryDetailViewModel.getInquiryDetail().observe(this, inquiryDetailEntity -> {
            mDataBinding.inquiryRvDetail.setVisibility(View.VISIBLE);
            // The last message is the buyer's ask and is shown in the footer by updateBuyerAsk, so
            // the list gets all but the last. With 3 messages the adapter gets indices 0 and 1,
            // and index 2 goes to the footer. With one message, or in send type, the adapter is
            // not given a list.
            if(!mInquiryDetailViewModel.isSendType() && inquiryDetailEntity.getMessageList()!=null && inquiryDetailEntity.getMessageList().size()>1){
                adapter.setInquiryList(inquiryDetailEntity.getMessageList().subList(0, inquiryDetailEntity.getMessageList().size() - 1));
            }
            updateHeaderSupplierInfo(inquiryDetailEntity);
            updateProductInfo(inquiryDetailEntity);
            updateBuyerAsk(inquiryDetailEntity);
        });
        // Each listed status clears the loading indicator that initData switched on.
        mInquiryDetailViewModel.getDataStatus().observe(this, dataStatus -> {
            switch (dataStatus) {
                case NODATA:
                    mLoadingState.setValue(false);
                    break;
                case SUCCESS:
                    mLoadingState.setValue(false);
                case ERROR:
                    mLoadingState.setValue(false);
                    break;
            }
        });
        // Fires after onClick calls getChatId; the supplier name comes from the detail already
        // loaded, so a null detail or a null chat-id result ends with the toast.
        mInquiryDetailViewModel.getChatIdResultEntityMutableLiveData().observe(this, chatIdResultEntity -> {
            InquiryDetailEntity value = mInquiryDetailViewModel.getInquiryDetail().getValue();
            if(value == null || chatIdResultEntity == null){
                ToastUtil.show(GSApplication.getInstance().getString(R.string.no_chat_account));
                return;
            }
            // When the IM SDK is already logged in, the chat opens at once with the supplier's
            // chat user id.
            if (TIMManager.getInstance().getLoginStatus() == TIMManager.TIM_STATUS_LOGINED) {
                String supplierName = value.getDetail().getSupplierName();
                ChatActivity.start(this, chatIdResultEntity.getSuppChatUserId(), supplierName);
            } else {
                //log in to IM first, then open the chat
                TUIKit.login(chatIdResultEntity.getTencentId(), chatIdResultEntity.getSignature(), new IUIKitCallBack() {
                    @Override
                    public void onSuccess(Object data) {
                        // Posts on the bus so other observers learn of the IM login before the
                        // chat screen opens.
                        LiveEventBus.get("bus_im_login").post("");
                        String supplierName = value.getDetail().getSupplierName();
                        ChatActivity.start(InquiryDetailActivity.this, chatIdResultEntity.getSuppChatUserId(), supplierName);
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        // The SDK's error message is shown as is, and no chat is opened.
                        ToastUtil.show(errMsg);
                    }
                });
            }
        });
    }

    /**
     * Fills the header from the detail bean and decides whether the bottom chat/send bar is shown;
     * a null bean leaves both unchanged.
     */
    private void updateHeaderSupplierInfo(InquiryDetailEntity inquiryDetailEntity){
        InquiryDetailEntity.DetailBean detailBean = inquiryDetailEntity.getDetail();
        if(detailBean == null) return;
        ConstraintLayout supplierHead = (ConstraintLayout) headerView.findViewById(R.id.inquiryClSupplierHead);
        TextView supplierName = (TextView) headerView.findViewById(R.id.inquiryTvSupplierName);
        TextView supplierHeadImg = (TextView) headerView.findViewById(R.id.inquiryIvSupplierHead);
        TextView supplierCompany = (TextView) headerView.findViewById(R.id.inquiryTvSupplierCompany);
        // Without a supplier id, or in send type, both the header and the bottom bar are hidden
        // and nothing else is filled.
        if(detailBean.getSupplierId()==null || mInquiryDetailViewModel.isSendType()){
            headerView.setVisibility(View.GONE);
            mDataBinding.inquiryClBottom.setVisibility(View.GONE);
            return;
        }
        mDataBinding.inquiryClBottom.setVisibility(View.VISIBLE);
        // Shows a tip popup anchored to the chat button each time the bar is shown.
        PopupUtil.showPopupWindowTips(this,getString(R.string.str_try_file_attachment_feature),mDataBinding.inquiryTvBottomChat);
        supplierName.setText(TextUtils.isEmpty(detailBean.getSupplierName())?"":detailBean.getSupplierName());
        // The head view is a TextView showing an initial built from the supplier name, with an
        // empty name passed when none is set.
        supplierHeadImg.setText(CommonUtil.getInitial(TextUtils.isEmpty(detailBean.getSupplierName())?"":detailBean.getSupplierName()));
        // Avatar, name and company each open the same supplier detail page.
        supplierHeadImg.setOnClickListener(v -> {
            SupplierDetailActivity.onStart(InquiryDetailActivity.this, detailBean.getSupplierId());
        });
        supplierName.setOnClickListener(v -> {
            SupplierDetailActivity.onStart(InquiryDetailActivity.this, detailBean.getSupplierId());
        });
        supplierCompany.setOnClickListener(v -> {
            SupplierDetailActivity.onStart(InquiryDetailActivity.this, detailBean.getSupplierId());
        });
        supplierCompany.setText(TextUtils.isEmpty(detailBean.getSupplierCompanyName())?"":detailBean.getSupplierCompanyName());
    }

    /**
     * Fills the footer's inquiry summary and picks one of three product layouts by list size.
     */
    private void updateProductInfo(InquiryDetailEntity inquiryDetailEntity){
        InquiryDetailEntity.DetailBean detailBean = inquiryDetailEntity.getDetail();
        if(detailBean == null) return;
        // Reads the entity back from the intent rather than the field; this would throw here if
        // the extra were missing, but an observer only fires after initData found it.
        RFIListResultEntity.RFIListEntity rfiListEntity = (RFIListResultEntity.RFIListEntity) getIntent().getSerializableExtra("rfiListEntity");
        TextView title = (TextView) footerView.findViewById(R.id.inquiryTvTitle);
        TextView date = (TextView) footerView.findViewById(R.id.inquiryTvDate);


        title.setText(rfiListEntity.getTitle());


        if (rfiListEntity.getPublishTime() != null) {
            //MM/d
            Calendar calendar = Calendar.getInstance();
            // publishTime holds epoch milliseconds as a string and is parsed with Long.parseLong.
            calendar.setTime(new Date(Long.parseLong(rfiListEntity.getPublishTime())));
            // Calendar.MONTH is zero-based, so 1 is added and values under 10 get a leading zero;
            // a March 5 time gives "03/5", since the day is not padded.
            String dateString = calendar.get(Calendar.MONTH)+1>9?""+(calendar.get(Calendar.MONTH)+1): "0"+(calendar.get(Calendar.MONTH)+1);
            dateString+="/"+calendar.get(Calendar.DATE);
            date.setText(dateString);
        }
        TextView qty = (TextView) footerView.findViewById(R.id.inquiryTvQuantity);
        // The quantity keeps the layout's default text when the expected order quantity is empty.
        if(!TextUtils.isEmpty(detailBean.getExpectedOrderQty())) {
            qty.setText(detailBean.getExpectedOrderQty());
        }

        ArrayList<InquiryDetailEntity.DetailBean.ProductListBean> productList = detailBean.getProductList();
        FrameLayout productFl = (FrameLayout) footerView.findViewById(R.id.inquiryFlProduct);
        ConstraintLayout detailClDetailInfo = (ConstraintLayout) footerView.findViewById(R.id.inquiryClDetailInfo);
        ConstraintLayout detailClProductOne = (ConstraintLayout) footerView.findViewById(R.id.inquiryClProductOnly);
        LinearLayout productTwoLl = (LinearLayout) footerView.findViewById(R.id.inquiryLlProductTwo);
        LinearLayout productMoreLl = (LinearLayout) footerView.findViewById(R.id.inquiryLlProductMore);

        // In send type with more than one thread, the product area is hidden whatever the product
        // list holds.
        if(mInquiryDetailViewModel.isSendType() && rfiListEntity.getNumberOfThreads()>1){
            productFl.setVisibility(View.GONE);
        }else if (productList == null || productList.size() == 0) {
            productFl.setVisibility(View.GONE);
        }else{
            // One product uses the single-card layout, and a click opens that product.
            if (productList.size() == 1) {
                detailClProductOne.setVisibility(View.VISIBLE);
                productTwoLl.setVisibility(View.GONE);
                productMoreLl.setVisibility(View.GONE);
                InquiryDetailEntity.DetailBean.ProductListBean productListBeanOnly = productList.get(0);
                ImageView productIvOne = (ImageView) detailClProductOne.findViewById(R.id.inquiryIvProduct);
                TextView productTitleTvOne = (TextView) detailClProductOne.findViewById(R.id.inquiryTvTitle);
                TextView productInfoTvOne = (TextView) detailClProductOne.findViewById(R.id.inquiryTvInfo);
                ImageLoader.get().display(productIvOne, productListBeanOnly.getProductImgUrl());
                productTitleTvOne.setText(productListBeanOnly.getProductModelNum());
                productInfoTvOne.setText(productListBeanOnly.getProductDesc());
                detailClProductOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductDetailActivity.start(InquiryDetailActivity.this, productList.get(0).getProductId());
                    }
                });
            } else if (productList.size() == 2) {
                detailClProductOne.setVisibility(View.GONE);
                productTwoLl.setVisibility(View.VISIBLE);
                productMoreLl.setVisibility(View.GONE);
                // The two cards in the two-product row carry their own ids; each opens the product
                // at the matching list index.
                ConstraintLayout detailClProductTwo = (ConstraintLayout) footerView.findViewById(R.id.inquiryClProductOne);
                ConstraintLayout detailClProductThree = (ConstraintLayout) footerView.findViewById(R.id.inquiryClProductTwo);

                InquiryDetailEntity.DetailBean.ProductListBean productListBeanOne = productList.get(0);
                // The ids are looked up inside productTwoLl, so they do not hit the single-card
                // views that share the same ids.
                ImageView productIvOne = (ImageView) productTwoLl.findViewById(R.id.inquiryIvProduct);
                TextView productTitleTvOne = (TextView) productTwoLl.findViewById(R.id.inquiryTvTitle);
                TextView productInfoTvOne = (TextView) productTwoLl.findViewById(R.id.inquiryTvInfo);
                ImageLoader.get().display(productIvOne, productListBeanOne.getProductImgUrl());
                productTitleTvOne.setText(productListBeanOne.getProductModelNum());
                productInfoTvOne.setText(productListBeanOne.getProductDesc());
                InquiryDetailEntity.DetailBean.ProductListBean productListBeanTwo = productList.get(1);
                ImageView productIvTwo = (ImageView) productTwoLl.findViewById(R.id.inquiryIvProductTwo);
                TextView productTitleTvTwo = (TextView) productTwoLl.findViewById(R.id.inquiryTvTitleTwo);
                TextView productInfoTvTwo = (TextView) productTwoLl.findViewById(R.id.inquiryTvInfoTwo);
                ImageLoader.get().display(productIvTwo, productListBeanTwo.getProductImgUrl());
                productTitleTvTwo.setText(productListBeanTwo.getProductModelNum());
                productInfoTvTwo.setText(productListBeanTwo.getProductDesc());
                detailClProductTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductDetailActivity.start(InquiryDetailActivity.this, productList.get(0).getProductId());
                    }
                });
                detailClProductThree.setOnClickListener(v -> ProductDetailActivity.start(InquiryDetailActivity.this, productList.get(1).getProductId()));
            } else {
                // Three or more products are shown as a horizontal image strip.
                detailClProductOne.setVisibility(View.GONE);
                productTwoLl.setVisibility(View.GONE);
                productMoreLl.setVisibility(View.VISIBLE);
                ArrayList<String> images = new ArrayList<>();
                // Images are added in list order, so an adapter position maps straight to the same
                // index in productList.
                for(InquiryDetailEntity.DetailBean.ProductListBean bean : productList){
                    images.add(bean.getProductImgUrl());
                }
                RecyclerView rvThreeImg = (RecyclerView) productMoreLl.findViewById(R.id.inquiryRvProductMore);

                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), OrientationHelper.HORIZONTAL, false);
                InquiryProductImageAdapter productImageAdapter = new InquiryProductImageAdapter(images);
                productImageAdapter.setOnItemClickListener(position -> ProductDetailActivity.start(InquiryDetailActivity.this, productList.get(position).getProductId()));
                rvThreeImg.setLayoutManager(layoutManager);
                rvThreeImg.setAdapter(productImageAdapter);
            }
        }
    }

    /**
     * Shows the last message of the thread as the buyer's ask; an empty or null list leaves the
     * ask section hidden.
     */
    private void updateBuyerAsk(InquiryDetailEntity inquiryDetailEntity){
        List<InquiryDetailEntity.MessageListBean> messageList = inquiryDetailEntity.getMessageList();
        if(messageList==null || messageList.size()<=0) return;
        InquiryDetailEntity.MessageListBean messageListBean = messageList.get(messageList.size() - 1);
        ConstraintLayout askClLayout = (ConstraintLayout) footerView.findViewById(R.id.inquiryClAskInfo);
        askClLayout.setVisibility(View.VISIBLE);

        TextView askDesc = (TextView) footerView.findViewById(R.id.inquiryTvAskDesc);
        TextView hiBuyer = (TextView) footerView.findViewById(R.id.inquiryTvHiBuyer);
        RFIMsgDetailResultEntity.RFIMsgDetailEntity msgDetail = messageListBean.getMsgDetail();
        if(msgDetail!=null) {
            // The content is parsed as HTML with images into askDesc, and an empty or null content
            // is passed as an empty string.
            askDesc.setText(CommonUtil.parseHtmlContentAndImage(TextUtils.isEmpty(msgDetail.getContent()) ? "" : msgDetail.getContent(), false, askDesc));
        }
        InquiryDetailEntity.MessageListBean.SenderBean sender = messageListBean.getSender();
        if(sender!=null) {
            // Builds first name, a space, last name, then "(you)"; a missing last name gives the
            // first name, a space and "(you)".
            String hiBuyerText = TextUtils.isEmpty(sender.getFirstName())?"":sender.getFirstName();
            hiBuyerText+= " ";
            hiBuyerText+= TextUtils.isEmpty(sender.getLastName())?"":sender.getLastName();
            hiBuyerText+= "(you)";
            hiBuyer.setText(hiBuyerText);
        }else {
            // Without a sender the greeting line is hidden, but the ask text is still shown.
            hiBuyer.setVisibility(View.GONE);
        }
    }

    private void setupRecycleView() {
        mDataBinding.inquiryRvDetail.setHasFixedSize(true);
        // A 20-item view cache and no change animations keep rows from flickering when the list is
        // refreshed.
        mDataBinding.inquiryRvDetail.setItemViewCacheSize(20);
        mDataBinding.inquiryRvDetail.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.inquiryRvDetail.addItemDecoration(new CommonItemDecoration(DisplayUtil.dpToPx(10)));
        ((SimpleItemAnimator) mDataBinding.inquiryRvDetail.getItemAnimator()).setSupportsChangeAnimations(false);
        // Inflated against the header container with attachToRoot false, so layout params are
        // resolved while the recycler view still adds it itself.
        headerView = LayoutInflater.from(this)
                .inflate(R.layout.view_inquiry_detail_header, mDataBinding.inquiryRvDetail.getHeaderContainer(), false);
        footerView = LayoutInflater.from(this)
                .inflate(R.layout.view_inquiry_detail_footer, mDataBinding.inquiryRvDetail.getHeaderContainer(), false);
        // Footer views are set up before the adapter is set, so the attachment list is ready when
        // the footer is first bound.
        setUpHeaderView(headerView);
        setUpFooterView(footerView);
        mDataBinding.inquiryRvDetail.addHeaderView(headerView);
        mDataBinding.inquiryRvDetail.addFooterView(footerView);
        //reply list
        adapter = new InquiryReplyListAdapter();
        mDataBinding.inquiryRvDetail.setAdapter(adapter);
        mDataBinding.inquiryTvBottomSend.setOnClickListener(this);
        mDataBinding.inquiryTvBottomChat.setOnClickListener(this);
    }

    private void setUpHeaderView(View headerView) {

    }

    /**
     * The footer's attachment row is a horizontal list backed by mAttachmentAdapter.
     */
    private void setUpFooterView(View footerView) {
        RecyclerView rvAttachment = (RecyclerView) footerView.findViewById(R.id.inquiryRvAttachment);

        //attachment
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), OrientationHelper.HORIZONTAL, false);
        mAttachmentAdapter = new BuyerAttachmentAdapter();
// 设置布局管理器
        rvAttachment.setLayoutManager(layoutManager);
// 设置Adapter
        rvAttachment.setAdapter(mAttachmentAdapter);
    }

    @Override
    public void initData() {
        // Reads the launch extras; isSendType defaults to false when the plain start was used.
        rfiListEntity = (RFIListResultEntity.RFIListEntity) getIntent().getSerializableExtra("rfiListEntity");
        boolean isSend = getIntent().getBooleanExtra("isSendType", false);
        mInquiryDetailViewModel.setSendDetail(isSend);
        // -1 is the default when no thread position was passed, and it selects the latest-thread
        // branch below.
        multiplePosition = getIntent().getIntExtra("multiplePosition", -1);
        if(multiplePosition!=-1){
            // A position is only used when it is within the entity's supplier thread list;
            // otherwise no request is made.
            if(multiplePosition>=0&&rfiListEntity!=null&&
                    multiplePosition<rfiListEntity.getSupplierRFIThreadList().size()) {
                RFIThreadListEntity rfiThreadListEntity = rfiListEntity.getSupplierRFIThreadList().get(multiplePosition);
                // Empty or null thread and request ids are sent as empty strings.
                mInquiryDetailViewModel.getInquiryResult(!TextUtils.isEmpty(rfiThreadListEntity.getThreadId())?rfiThreadListEntity.getThreadId():"",
                        !TextUtils.isEmpty(rfiListEntity.getRequestId())?rfiListEntity.getRequestId():"");
            }
        }else{
            if(rfiListEntity!=null){
                mInquiryDetailViewModel.getInquiryResult(!TextUtils.isEmpty(rfiListEntity.getLatestThreadId())?rfiListEntity.getLatestThreadId():"",
                        !TextUtils.isEmpty(rfiListEntity.getRequestId())?rfiListEntity.getRequestId():"");
            }
        }

        // Loading is switched on after the request starts; the data-status observer switches it
        // off.
        mLoadingState.setValue(true);
    }

    @Override
    public String getTCAgentPageName() {
        return "RFIDetailPage";
    }

    @Override
    public void onClick(View v) {
        InquiryDetailEntity mInquiryDetailEntity = mInquiryDetailViewModel.getInquiryDetail().getValue();
        switch (v.getId()) {
            case R.id.inquiryTvBottomChat:
                // A user who is not logged in gets no feedback and no request.
                if (!UserManage.isLogin()) return;
                if(mInquiryDetailEntity==null){
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.no_chat_account));
                    return;
                }
                // An unverified supplier shows the "no chat account" toast, and no chat id is
                // requested.
                if (mInquiryDetailEntity.getDetail() != null && !mInquiryDetailEntity.getDetail().isSupplierVerified()) {
                    ToastUtil.show(GSApplication.getInstance().getString(R.string.no_chat_account));
                    return;
                }
                // The result arrives in the chat-id observer set in setupView, which opens the
                // chat.
                mInquiryDetailViewModel.getChatId();
                break;
            case R.id.inquiryTvBottomSend:
                if(mInquiryDetailEntity!=null) {
                    // The current reply list, detail, send flag and list entity are stored in
                    // RfqReplyUtil for the reply screen before it is launched.
                    RfqReplyUtil.setMRfiMessageList(adapter.getData());
                    RfqReplyUtil.setInquiryDetailEntity(mInquiryDetailEntity);
                    RfqReplyUtil.setSend(getIntent().getBooleanExtra("isSendType",false));
                    RfqReplyUtil.setRfiListEntity(rfiListEntity);
                    // Replies target the thread opened by position, or the latest thread id when
                    // none was picked.
                    SendRFQActivity.startRfi(this, multiplePosition != -1 ? rfiListEntity.getSupplierRFIThreadList().get(multiplePosition).getThreadId() + "" : rfiListEntity.getLatestThreadId(),
                            mInquiryDetailEntity.getDetail().getSupplierName(), DateUtil.descriptiveData(System.currentTimeMillis()), rfiListEntity.getTitle(), REQUEST_REPLAY_RFI);
                }
                // A null detail means nothing is loaded yet, so the send button does nothing.
                break;
        }
    }

    /**
     * Request code passed to SendRFQActivity and matched in onActivityResult.
     */
    public static final int REQUEST_REPLAY_RFI = 2;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a successful reply the same thread is requested again, so the new message shows up
        // in the list and footer.
        if (requestCode == REQUEST_REPLAY_RFI && resultCode == RESULT_OK) {
            // Uses the same thread choice as initData: the picked thread by position, otherwise
            // the latest thread id.
            if(multiplePosition!=-1){
                RFIThreadListEntity rfiThreadListEntity = rfiListEntity.getSupplierRFIThreadList().get(multiplePosition);
                mInquiryDetailViewModel.getInquiryResult(rfiThreadListEntity.getThreadId()+"",
                        rfiListEntity.getRequestId());
            }else{
                mInquiryDetailViewModel.getInquiryResult(rfiListEntity.getLatestThreadId(),
                        rfiListEntity.getRequestId());
            }
        }
    }
}
