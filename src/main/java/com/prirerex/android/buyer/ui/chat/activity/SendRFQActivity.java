/*
 * Screen for writing a reply to an RFQ or inquiry thread, or a plain message. A header view holds
 * the recipient, subject, time, reply text box and picked attachments, and it sits on top of a
 * RecyclerView of earlier thread messages. Launch extras fill the title and header.
 * SendRFQViewModel owns the image and file lists and sends the reply. RFQDetailViewModel fetches
 * thread history only when RfqReplyUtil holds no cached messages. The history shows one message
 * until a footer toggle expands it; for inquiries, expanding also adds a footer with product and
 * buyer-ask details read from RfqReplyUtil. A successful send returns RESULT_OK and closes the
 * screen, and onDestroy clears RfqReplyUtil.
 */
package com.prirerex.android.buyer.ui.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirerex.android.baselib.adapter.BaseCommonAdapter;
import com.prirerex.android.baselib.adapter.ViewHolder;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.InputMethodUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivitySendRfqBinding;
import com.prirerex.android.buyer.databinding.ViewSendRfqHeaderBinding;
import com.prirerex.android.buyer.entity.InquiryDetailEntity;
import com.prirerex.android.buyer.entity.RFIListResultEntity;
import com.prirerex.android.buyer.entity.RFIMsgDetailResultEntity;
import com.prirerex.android.buyer.entity.RfqRfiReplyEntity;
import com.prirerex.android.buyer.ui.chat.adapter.BuyerAttachmentAdapter;
import com.prirerex.android.buyer.ui.chat.adapter.InquiryProductImageAdapter;
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.MyDividerItemDecoration;
import com.prirerex.android.buyer.viewmodels.RFQDetailViewModel;
import com.prirerex.android.buyer.viewmodels.SendRFQViewModel;
import com.prirerex.android.kotlin.buyer.object.RfqReplyUtil;
import com.prirerex.android.kotlin.buyer.ui.adapter.NewFrqFriReplyListAdapter;
import com.prirerex.android.uilib.dialog.CommonDialogFragment;
import com.prirerex.android.uilib.filechooser.FileChooserActivity;
import com.prirerex.android.uilib.filechooser.utils.FileUtils;
import com.prirerex.android.uilib.imagepicker.GlideLoader;
import com.prirerex.android.uilib.imagepicker.ImagePicker;
import com.prirerex.android.uilib.imagepicker.manager.SelectionManager;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own click listener for the send and attachment buttons in the title bar; onClick
 * tells them apart by view id.
 */
public class SendRFQActivity extends BaseMvvmActivity<ActivitySendRfqBinding> implements View.OnClickListener {

    /**
     * Request code for the image picker started from selectFile; onActivityResult matches it and
     * replaces the photo list with the returned selection.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 11;
    /**
     * Request code for FileChooserActivity; its result Uri is resolved to a path and appended to
     * the file list.
     */
    private static final int REQUEST_CHOOSE_ATTACHMENT = 0x16;
    private SendRFQViewModel mViewModel;

    private RFQDetailViewModel mRFQDetailViewModel;
    /**
     * List adapters for the header's image grid and file list. The LiveData observers registered
     * in setupView call notifyDataSetChanged on them, so both must be assigned before any list
     * value is delivered.
     */
    BaseAdapter imageAdapter, fileAdapter;
    private ViewSendRfqHeaderBinding mHeaderBinding;
    /**
     * Launch extras copied in setupView. startRfi puts no requestId, so requestId stays null for
     * inquiries, and start puts no extras at all.
     */
    private String time;
    private String threadId;
    private String requestId;
    private String toTitle;
    private String subject;
    /**
     * Full thread history taken from RfqReplyUtil; the reply adapter shows either only its first
     * element or all of it.
     */
    private List<RfqRfiReplyEntity> rfiMessageList = new ArrayList<>();
    private NewFrqFriReplyListAdapter mNewFrqFriReplyListAdapter;

    //last of query details
    private BuyerAttachmentAdapter mAttachmentAdapter;
    /**
     * Inquiry detail footer built by setUpFooterView. It stays null until an inquiry thread is
     * first expanded.
     */
    private View footerView;
    /**
     * "View More"/"View Less" toggle footer, added only when the history holds more than one
     * message.
     */
    private View footerViewMore;

    /**
     * Opens the screen with no extras, so the title falls back to "Send Message" and threadId,
     * subject and the other fields are null.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SendRFQActivity.class);
        context.startActivity(intent);
    }
    /**
     * Opens in RFQ mode for a result; after a successful send the caller gets RESULT_OK under the
     * requestCode it passes here.
     */
    public static void startRfq(Activity context, String threadId, String requestId, String toTitle, String time, String subject,  int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("threadId",threadId);
        intent.putExtra("requestId",requestId);
        intent.putExtra("from","rfq");
        intent.putExtra("toTitle",toTitle);
        intent.putExtra("time",time);
        intent.putExtra("subject",subject);
        intent.setClass(context, SendRFQActivity.class);
        context.startActivityForResult(intent,requestCode);
    }

    /**
     * Inquiry counterpart of startRfq: same extras except that requestId is omitted and "from" is
     * "rfi", which later enables the inquiry detail footer on expand.
     */
    public static void startRfi(Activity context, String threadId, String toTitle, String time,String subject, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("threadId", threadId);
        intent.putExtra("from","rfi");
        intent.putExtra("toTitle",toTitle);
        intent.putExtra("time",time);
        intent.putExtra("subject",subject);
        intent.setClass(context, SendRFQActivity.class);
        context.startActivityForResult(intent,requestCode);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_send_rfq;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupView() {

        mRFQDetailViewModel = ViewModelProviders.of(this).get(RFQDetailViewModel.class);

        // The header is inflated with no parent and bound on its own, then attached to the reply
        // adapter as its header view further down; every composing widget lives inside it.
        mHeaderBinding = DataBindingUtil.bind(View.inflate(this, R.layout.view_send_rfq_header, null));
        mViewModel = ViewModelProviders.of(this).get(SendRFQViewModel.class);
        setWhiteStatusBar();

        // The "from" extra picks the title; any other value, including a missing one, gives "Send
        // Message".
        if ("rfi".equalsIgnoreCase(getIntent().getStringExtra("from"))) {
            mDataBinding.sedRfqTitleTvTitle.setText("Reply Inquiry");
        } else if ("rfq".equalsIgnoreCase(getIntent().getStringExtra("from"))) {
            mDataBinding.sedRfqTitleTvTitle.setText("Reply RFQ");
        } else {
            mDataBinding.sedRfqTitleTvTitle.setText("Send Message");
        }

        time = getIntent().getStringExtra("time");
        threadId = getIntent().getStringExtra("threadId");
        requestId = getIntent().getStringExtra("requestId");
        toTitle = getIntent().getStringExtra("toTitle");
        subject = getIntent().getStringExtra("subject");

        // The labels use a full-width colon. Subject is guarded so that null shows as empty.
        mHeaderBinding.rfqTvTo.setText(String.format("To：%s", toTitle));
        mHeaderBinding.rfqTvSubject.setText(String.format("Subject：%s", subject == null ? "" : subject));
        mHeaderBinding.rfqTvTime.setText(time);

        // On each change of the photo list, the grid is shown only when the list is non-empty, and
        // imageAdapter is refreshed; the adapter reads the same list object that getPhotoList
        // returns.
        mViewModel.mPhotoListData.observe(this, strings -> {
            if (strings.size() > 0) {
                mHeaderBinding.rfqGvImage.setVisibility(View.VISIBLE);
            } else {
                mHeaderBinding.rfqGvImage.setVisibility(View.GONE);
            }
            imageAdapter.notifyDataSetChanged();
        });

        // Same pattern for attachments: the file list view is hidden while empty, and fileAdapter
        // is refreshed on every change.
        mViewModel.mFileListData.observe(this, strings -> {
            if (strings.size() > 0) {
                mHeaderBinding.rfqLvFile.setVisibility(View.VISIBLE);
            } else {
                mHeaderBinding.rfqLvFile.setVisibility(View.GONE);
            }
            fileAdapter.notifyDataSetChanged();
        });
        mDataBinding.sedRfqTitleIvBack.setOnClickListener(view -> finish());

        imageAdapter = new BaseCommonAdapter<String>(getApplicationContext(), mViewModel.getPhotoList(), R.layout.item_attachment_pic) {
            @Override
            public void convert(ViewHolder holder, String photo, int position) {

                // Cell side = (screen width − 2×16dp margins − 4×10dp gaps) / 5, so five square
                // cells fit a row. For example, a 1080px-wide screen at 3x density gives (1080 −
                // 96 − 120) / 5 ≈ 172px.
                float height = (float) ((DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(16) * 2 - DisplayUtil.dpToPx(10) * 4)/5);

                AbsListView.LayoutParams layoutParams= (AbsListView.LayoutParams) holder.getView(R.id.imageFl).getLayoutParams();
                layoutParams.height=(int)height;
                layoutParams.width=(int)height;

                holder.getView(R.id.imageFl).setLayoutParams(layoutParams);

                RoundedImageView imageView = holder.getView(R.id.imageIvPic);
                ImageLoader.get().display(imageView, photo);
                // Deletion goes through the ViewModel by adapter position, not by editing the
                // adapter directly.
                holder.getView(R.id.imageIvDel).setOnClickListener(view -> mViewModel.delImage(position));
            }
        };
        mHeaderBinding.rfqGvImage.setAdapter(imageAdapter);

        fileAdapter = new BaseCommonAdapter<String>(getApplicationContext(), mViewModel.getFileList(), R.layout.item_attachment_file) {
            @Override
            public void convert(ViewHolder holder, String s, int position) {
                TextView attachName = holder.getView(R.id.fileTvName);
                // Only the last segment of the stored path is shown as the file name.
                final String path = getItem(position);
                attachName.setText(new File(path).getName());

                holder.getView(R.id.fileIvDel).setOnClickListener(view -> mViewModel.delFile(position));
            }
        };
        mHeaderBinding.rfqLvFile.setAdapter(fileAdapter);

        mHeaderBinding.rfqTvNotice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is enabled only while the trimmed text is non-empty, so a
                // whitespace-only reply cannot be sent from here.
                if (s.toString().trim().length() > 0) {
                    mDataBinding.sedRfqTitleIvConfirm.setEnabled(true);
                } else {
                    mDataBinding.sedRfqTitleIvConfirm.setEnabled(false);
                }
            }
        });



        //新消息入口
        mDataBinding.sedRfqTitleIvConfirm.setOnClickListener(this);
        mDataBinding.sedRfqTitleIvAttachment.setOnClickListener(this);

        mDataBinding.sendRfqRlv.setLayoutManager(new LinearLayoutManager(this));

        // 优化RecyclerView
        mDataBinding.sendRfqRlv.setHasFixedSize(true);

        MyDividerItemDecoration divider = new MyDividerItemDecoration(this, LinearLayout.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_item_drawble_f6f8f8_10));
        mDataBinding.sendRfqRlv.addItemDecoration(divider);

        mNewFrqFriReplyListAdapter = new NewFrqFriReplyListAdapter();
        mDataBinding.sendRfqRlv.setAdapter(mNewFrqFriReplyListAdapter);
        // Because the composer is the list's header view, it scrolls together with the history
        // messages.
        mNewFrqFriReplyListAdapter.setHeaderView(mHeaderBinding.getRoot());


        // Cached history in RfqReplyUtil is used as is. Otherwise the screen shows loading and
        // fetches; the getRfqList observer in onBindObserve then stores the result and calls
        // initHistoryRecord.
        if (RfqReplyUtil.getMessageListData() == null || RfqReplyUtil.getMessageListData().isEmpty()) {
            mLoadingState.setValue(true);
            mRFQDetailViewModel.getRfqResult(requestId, threadId);
        }else {
            initHistoryRecord();
        }



        // Touching the list or either attachment view hides the keyboard. Returning false lets the
        // touch continue to normal scrolling and clicks.
        mDataBinding.sendRfqRlv.setOnTouchListener((v, event) -> {
            if (mHeaderBinding != null && mHeaderBinding.rfqTvNotice != null) {
                InputMethodUtil.hideKeyboard(mHeaderBinding.rfqTvNotice, SendRFQActivity.this);
            }
            return false;
        });

        mHeaderBinding.rfqLvFile.setOnTouchListener((v, event) -> {
            if (mHeaderBinding != null && mHeaderBinding.rfqTvNotice != null) {
                InputMethodUtil.hideKeyboard(mHeaderBinding.rfqTvNotice, SendRFQActivity.this);
            }
            return false;
        });
        mHeaderBinding.rfqGvImage.setOnTouchListener((v, event) -> {
            if (mHeaderBinding != null && mHeaderBinding.rfqTvNotice != null) {
                InputMethodUtil.hideKeyboard(mHeaderBinding.rfqTvNotice, SendRFQActivity.this);
            }
            return false;
        });
    }


    /**
     * Shows only the first cached message. When there are more, it adds a toggle footer that
     * switches between that single message and the full list.
     */
    private void initHistoryRecord() {
        rfiMessageList = RfqReplyUtil.getMessageListData();
        mNewFrqFriReplyListAdapter.setNewData(rfiMessageList.size() > 1 ? rfiMessageList.subList(0, 1) : rfiMessageList);

        if (rfiMessageList.size() > 1) {

            footerViewMore = LayoutInflater.from(SendRFQActivity.this).inflate(R.layout.view_send_rfq_foot_view_more, null, false);
            footerViewMore.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mNewFrqFriReplyListAdapter.addFooterView(footerViewMore);
            TextView tvViewMoreLabel = footerViewMore.findViewById(R.id.tvViewMoreLabel);

            tvViewMoreLabel.setOnClickListener(v -> {
                // An item count above 3 is treated as the expanded state. Collapsing removes the
                // inquiry footer, restores the one-message list, hides the separator line and
                // relabels the toggle.
                if (mNewFrqFriReplyListAdapter.getItemCount() > 3) {
                    mNewFrqFriReplyListAdapter.removeFooterView(footerView);
                    mNewFrqFriReplyListAdapter.setNewData(rfiMessageList.size() > 1 ? rfiMessageList.subList(0, 1) : rfiMessageList);
                    footerViewMore.findViewById(R.id.viewMoreLine).setVisibility(View.GONE);
                    tvViewMoreLabel.setText("View More");
                } else {
                    tvViewMoreLabel.setText("View Less");
                    // Expanding shows every message. For inquiries, a new detail footer is built
                    // through setUpFooterView each time the list expands.
                    mNewFrqFriReplyListAdapter.setNewData(rfiMessageList);


                    if ("rfi".equalsIgnoreCase(getIntent().getStringExtra("from"))) {
                        footerViewMore.findViewById(R.id.viewMoreLine).setVisibility(View.VISIBLE);
                        setUpFooterView();
                    }
                }
            });

        }

    }




    /**
     * Each time the window gains focus, the reply box requests focus and the keyboard after 500ms.
     * This goes through the shared runnable field so that onDestroy can cancel it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (mHeaderBinding != null && mHeaderBinding.rfqTvNotice != null) {
                mHeaderBinding.rfqTvNotice.postDelayed(runnable, 500);
            }
        }
    }

    /**
     * Kept as a field so onDestroy can remove a pending post. It checks the binding because
     * onDestroy nulls it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mHeaderBinding != null && mHeaderBinding.rfqTvNotice != null) {
                mHeaderBinding.rfqTvNotice.requestFocus();
                InputMethodUtil.showKeyboard(SendRFQActivity.this, mHeaderBinding.rfqTvNotice);
            }
        }
    };

    //last of query details
    private void setUpFooterView() {
        //footer

        footerView = LayoutInflater.from(this).inflate(R.layout.view_inquiry_detail_footer,
                null, false);

        // Inserted at footer index 0 so that it sits above the "View More" toggle footer added
        // earlier.
        mNewFrqFriReplyListAdapter.addFooterView(footerView, 0);

        // Both fillers read the cached inquiry detail from RfqReplyUtil and return early when data
        // is missing, leaving the footer's layout defaults.
        updateProductInfo(RfqReplyUtil.getInquiryDetailEntity());
        updateBuyerAsk(RfqReplyUtil.getInquiryDetailEntity());

        RecyclerView rvAttachment = footerView.findViewById(R.id.inquiryRvAttachment);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.HORIZONTAL, false);
        // Horizontal strip for inquiry attachments, created with a new empty adapter.
        mAttachmentAdapter = new BuyerAttachmentAdapter();
        rvAttachment.setLayoutManager(layoutManager);
        rvAttachment.setAdapter(mAttachmentAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sedRfqTitleIvConfirm:
                //send the reply

                mLoadingState.setValue(true);
                // A null subject is sent as an empty string. threadId is passed as received, so it
                // is null when the screen was opened through start.
                String s = subject==null?"":subject;
                mViewModel.onReplyRFQMessage(mHeaderBinding.rfqTvNotice.getText().toString(), threadId, s);
                break;
            case R.id.sedRfqTitleIvAttachment:

                selectFile();

        }
    }

    @Override
    protected void onBindObserve() {
        // Any status other than DEFAULT ends the loading indicator, so finished and failed
        // requests both clear it.
        mViewModel.mDataStatus.observe(this, status -> {
            if (status != BaseViewModel.DataStatus.DEFAULT) {
                mLoadingState.setValue(false);
            }
        });
        // Any posted reply result counts as success: the caller gets RESULT_OK, the screen closes,
        // and a toast confirms the send.
        mViewModel.getReplyRFQMutableLiveData().observe(this, object -> {

            setResult(RESULT_OK);

            mLoadingState.setValue(false);
            finish();
            ToastUtil.show(getString(R.string.str_sent_successfully), Toast.LENGTH_LONG);
        });

        mRFQDetailViewModel.getRfqList().observe(this, data -> {
            mLoadingState.setValue(false);
            // The fetched history must be stored in RfqReplyUtil before initHistoryRecord runs,
            // because that method reads it back from there.
            RfqReplyUtil.setMRfqMessageList(data);
            initHistoryRecord();
        });
    }


    /**
     * Bottom dialog with photo, file and cancel actions. Outside taps do not close it, and each
     * action dismisses it.
     */
    private void selectFile() {
        CommonDialogFragment fragment = CommonDialogFragment.newInstance();
        fragment.layoutRes(R.layout.fragment_dialog_select_file)
                .isCancelOutside(false)
                .location(CommonDialogFragment.BOTTOM);
        fragment.show(getSupportFragmentManager(), "delDialog");
        fragment.setOnViewCreatedListener(view -> {
            LinearLayout mLlPhoto = view.findViewById(R.id.dialogLlPhoto);
            TextView mTvFile = view.findViewById(R.id.dialogTvFile);
            TextView mTvCancel = view.findViewById(R.id.dialogTvCancel);
            mLlPhoto.setOnClickListener(v -> {
                // Clears the picker's old selection so it starts from the current photo list
                // passed below. It allows at most 5 images and no videos.
                SelectionManager.getInstance().removeAll();

                ImagePicker.getInstance()
                        .showCamera(true)                      // show camera or not
                        .showImage(true)                       // show image or not
                        .showVideo(false)                       // show video or not
                        .setMaxCount(5)                     // max photo or video count
                        .setSingleType(true)                 // Whether image and video can be selected together
                        .setImagePaths(mViewModel.getPhotoList())              // current photo or video
                        .setImageLoader(new GlideLoader())      // image loader
                        .start(SendRFQActivity.this, REQUEST_SELECT_IMAGES_CODE);  // start to select image

                fragment.dismissAllowingStateLoss();
            });
            mTvFile.setOnClickListener(v -> {
                Intent intent = new Intent(SendRFQActivity.this, FileChooserActivity.class);
                startActivityForResult(intent, REQUEST_CHOOSE_ATTACHMENT);
                fragment.dismissAllowingStateLoss();
            });


            mTvCancel.setOnClickListener(v -> {
                fragment.dismissAllowingStateLoss();
            });
        });
    }

    /**
     * Get on activity result callback
     *
     * @param requestCode Request code
     * @param resultCode  Result code
     * @param data        Intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns the whole selection, so the photo list is cleared and replaced rather
        // than appended. A missing "selectItems" list leaves the photos untouched.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            ArrayList<String> imagePaths = data.getStringArrayListExtra("selectItems");
            if (imagePaths == null) {
                return;
            }
            mViewModel.cleanImage();
            mViewModel.addImage(imagePaths);
        }
        if (requestCode == REQUEST_CHOOSE_ATTACHMENT && resultCode == RESULT_OK) {
            // FileUtils.getPath turns the chosen Uri into a path. If that gives nothing and the
            // Uri has another authority, the text after "localstorage.documents" is re-rooted
            // under the app's own documents authority and resolved again. Any exception, including
            // a Uri without that marker, shows an error toast and adds no file.
            if (data != null) {
                Uri uri = data.getData();
                try {
                    String path = FileUtils.getPath(this, uri);
                    if (TextUtils.isEmpty(path) && !uri.getAuthority().equals("com.prirerex.android.buyer.documents")) {
                        Uri documentsUri = Uri.parse("content://com.prirerex.android.buyer.documents" + uri.toString().split("localstorage.documents")[1]);
                        path = FileUtils.getPath(this, documentsUri);
                    }

                    mViewModel.addFile(path);
                } catch (Exception e) {
                    ToastUtil.show(getString(R.string.error_selecting_file), Toast.LENGTH_SHORT);
                }
            }
        }
    }

    //last of query page
    private void updateProductInfo(InquiryDetailEntity inquiryDetailEntity) {

        // Fills the product block of the inquiry footer. It uses footerView, so it runs only from
        // setUpFooterView after the footer has been inflated.
        if (inquiryDetailEntity == null) {

            return;
        }

        InquiryDetailEntity.DetailBean curDetailBean = inquiryDetailEntity.getDetail();

        if (curDetailBean == null) {
            return;
        }

        // The title and date come from the cached list entry; the quantity and products come from
        // the detail.
        RFIListResultEntity.RFIListEntity rfiListEntity = RfqReplyUtil.getRfiListEntity();

        if (rfiListEntity == null) {
            return;
        }

        TextView tvTitle = footerView.findViewById(R.id.inquiryTvTitle);
        TextView tvDate = footerView.findViewById(R.id.inquiryTvDate);

        tvTitle.setText(rfiListEntity.getTitle());

        //published_time
        if (rfiListEntity.getPublishTime() != null) {
            Calendar calendar = Calendar.getInstance();
            // publishTime is parsed as epoch milliseconds and shown as month/day. The month is
            // zero-padded but the day is not, so 5 March shows as "03/5".
            calendar.setTime(new Date(Long.parseLong(rfiListEntity.getPublishTime())));

            tvDate.setText((calendar.get(Calendar.MONTH) + 1 > 9 ? (calendar.get(Calendar.MONTH) + 1) + "" : "0" + (calendar.get(Calendar.MONTH) + 1))
                    + "/" + calendar.get(Calendar.DAY_OF_MONTH));
        }

        //quantity
        TextView tvQuantity = footerView.findViewById(R.id.inquiryTvQuantity);
        if (!TextUtils.isEmpty(curDetailBean.getExpectedOrderQty())) {
            tvQuantity.setText(curDetailBean.getExpectedOrderQty());
        }

        //product_list
        ArrayList<InquiryDetailEntity.DetailBean.ProductListBean> productList = curDetailBean.getProductList();
        //没有产品时隐藏整个产品
        FrameLayout flProduct = footerView.findViewById(R.id.inquiryFlProduct);
        ConstraintLayout cl = footerView.findViewById(R.id.inquiryClDetailInfo);
        //单个产品信息
        ConstraintLayout clProductOnly = footerView.findViewById(R.id.inquiryClProductOnly);
        //两个产品信息
        LinearLayout llProductTwo = footerView.findViewById(R.id.inquiryLlProductTwo);
        //多个产品图片
        LinearLayout llProductMore = footerView.findViewById(R.id.inquiryLlProductMore);

        //多产品发起询盘时不显示产品信息block
        if (RfqReplyUtil.isSend() && rfiListEntity.getNumberOfThreads() > 1) {
            // When RfqReplyUtil.isSend() is true and the entry has more than one thread, the whole
            // product block is hidden before the products are looked at.
            flProduct.setVisibility(View.GONE);
            return;
        }

        // The product count picks the layout: none hides the block, one shows the single card, two
        // show paired cards, and three or more show a horizontal strip of images only.
        if (productList == null || productList.size() == 0) {
            flProduct.setVisibility(View.GONE);

        } else if (productList.size() == 1) {

            clProductOnly.setVisibility(View.VISIBLE);
            llProductTwo.setVisibility(View.GONE);
            llProductMore.setVisibility(View.GONE);

            InquiryDetailEntity.DetailBean.ProductListBean productOnly = productList.get(0);

            ImageView ivOnly = clProductOnly.findViewById(R.id.inquiryIvProduct);
            TextView tvTitleOnly = clProductOnly.findViewById(R.id.inquiryTvTitle);
            TextView tvInfoOnly = clProductOnly.findViewById(R.id.inquiryTvInfo);

            ImageLoader.get().display(ivOnly, productOnly.getProductImgUrl());
            tvTitleOnly.setText(productOnly.getProductModelNum());
            tvInfoOnly.setText(productOnly.getProductDesc());
            clProductOnly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the card opens the product's detail page by its id.
                    ProductDetailActivity.start(SendRFQActivity.this, productList.get(0).getProductId());

                }
            });

        } else if (productList.size() == 2) {

            clProductOnly.setVisibility(View.GONE);
            llProductTwo.setVisibility(View.VISIBLE);
            llProductMore.setVisibility(View.GONE);

            ConstraintLayout oneCl = footerView.findViewById(R.id.inquiryClProductOne);
            ConstraintLayout twoCl = footerView.findViewById(R.id.inquiryClProductTwo);

            InquiryDetailEntity.DetailBean.ProductListBean productOne = productList.get(0);

            // The first product's views are found inside llProductTwo under the same ids the
            // single card uses; the second product uses the "...Two" ids.
            ImageView ivOne = llProductTwo.findViewById(R.id.inquiryIvProduct);

            TextView tvTitleOne = llProductTwo.findViewById(R.id.inquiryTvTitle);
            TextView tvInfoOne = llProductTwo.findViewById(R.id.inquiryTvInfo);

            ImageLoader.get().display(ivOne, productOne.getProductImgUrl());
            tvTitleOne.setText(productOne.getProductModelNum());
            tvInfoOne.setText(productOne.getProductDesc());

            InquiryDetailEntity.DetailBean.ProductListBean productTwo = productList.get(1);

            ImageView ivTwo = llProductTwo.findViewById(R.id.inquiryIvProductTwo);

            TextView tvTitleTwo = llProductTwo.findViewById(R.id.inquiryTvTitleTwo);
            TextView tvInfoTwo = llProductTwo.findViewById(R.id.inquiryTvInfoTwo);

            ImageLoader.get().display(ivTwo, productTwo.getProductImgUrl());
            tvTitleTwo.setText(productTwo.getProductModelNum());
            tvInfoTwo.setText(productTwo.getProductDesc());

            oneCl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ProductDetailActivity.start(SendRFQActivity.this, productList.get(0).getProductId());
                }
            });

            twoCl.setOnClickListener(v -> ProductDetailActivity.start(SendRFQActivity.this, productList.get(1).getProductId()));

        } else {
            clProductOnly.setVisibility(View.GONE);
            llProductTwo.setVisibility(View.GONE);
            llProductMore.setVisibility(View.VISIBLE);

            // Image URLs are copied in list order, so a click position in the strip maps straight
            // back to the same index in productList.
            ArrayList<String> productImgUrlList = new ArrayList<>();
            for (InquiryDetailEntity.DetailBean.ProductListBean productListBean : productList) {
                productImgUrlList.add(productListBean.getProductImgUrl());
            }

            RecyclerView rvProductMore = llProductMore.findViewById(R.id.inquiryRvProductMore);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(),
                    LinearLayoutManager.HORIZONTAL, false);

            InquiryProductImageAdapter productImageAdapter = new InquiryProductImageAdapter(productImgUrlList);
            productImageAdapter.setOnItemClickListener(position ->
                    ProductDetailActivity.start(SendRFQActivity.this, productList.get(position).getProductId()));
            rvProductMore.setLayoutManager(layoutManager);
            rvProductMore.setAdapter(productImageAdapter);
        }
    }

    //last of query page
    private void updateBuyerAsk(InquiryDetailEntity inquiryDetailEntity) {

        // Fills the buyer-ask block from the last entry of the message list. The block stays as
        // laid out when that list is null or empty.
        if (inquiryDetailEntity == null) {

            return;
        }

        List<InquiryDetailEntity.MessageListBean> messageList = inquiryDetailEntity.getMessageList();

        if (messageList != null && messageList.size() > 0) {
            //取最新的内容
            InquiryDetailEntity.MessageListBean messageListBean = messageList.get(messageList.size() - 1);

            ConstraintLayout cl = footerView.findViewById(R.id.inquiryClAskInfo);
            cl.setVisibility(View.VISIBLE);

            //ask info content
            TextView tvAskDesc = footerView.findViewById(R.id.inquiryTvAskDesc);

            //hi sender
            TextView tvDescTitle = footerView.findViewById(R.id.inquiryTvHiBuyer);

            RFIMsgDetailResultEntity.RFIMsgDetailEntity msgDetail = messageListBean.getMsgDetail();

            if (msgDetail != null) {

                // Empty content becomes an empty string before the HTML parse, and the TextView
                // itself is passed to the parser.
                tvAskDesc.setText(CommonUtil.parseHtmlContentAndImage(TextUtils.isEmpty(msgDetail.getContent()) ? "" : msgDetail.getContent(), false, tvAskDesc));
            }
            InquiryDetailEntity.MessageListBean.SenderBean sender = messageListBean.getSender();
            if (sender != null) {
                // A missing first or last name becomes empty, so a first name "X" with no last
                // name gives "X (you)"; with both missing it gives " (you)".
                tvDescTitle.setText((TextUtils.isEmpty(sender.getFirstName()) ? "" : sender.getFirstName()) + " " +
                        (TextUtils.isEmpty(sender.getLastName()) ? "" : sender.getLastName()) + "(you)");
            } else {
                // With no sender, the greeting line is hidden, while the ask text set above stays
                // visible.
                tvDescTitle.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending focus-and-keyboard post before the header binding is released.
        if (runnable != null) {
            if (mHeaderBinding.rfqTvNotice != null) {
                mHeaderBinding.rfqTvNotice.removeCallbacks(runnable);
            }
            runnable = null;
        }
        if (mHeaderBinding != null) {
            mHeaderBinding.unbind();
            mHeaderBinding = null;
        }
        // Resets RfqReplyUtil's shared reply data when the screen is destroyed.
        RfqReplyUtil.onClear();
        super.onDestroy();
    }
}
