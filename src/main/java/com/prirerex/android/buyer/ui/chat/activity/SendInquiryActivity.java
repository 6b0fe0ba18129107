/*
 * Lets the buyer write and send an inquiry to the supplier of one product, to one supplier, or to
 * a batch of products or suppliers passed in through the launch intent. The static start methods
 * pack the target id, names and optional batch lists into extras. setupView reads those extras to
 * fill the recipient label, a default message and the follow option, and it wires LiveData
 * observers on SendInquiryViewModel. Photos and files picked through onActivityResult go into the
 * view model's lists, which back the two adapters. Pressing send first queries the trade-show
 * switch through SwitchStatusViewModel and passes the result to sendRfi, which picks the product
 * or the supplier request.
 */
package com.prirerex.android.buyer.ui.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.fastjson.JSON;
import com.example.ktbaselib.util.SPUtil;
import com.prirerex.android.baselib.adapter.BaseCommonAdapter;
import com.prirerex.android.baselib.adapter.ViewHolder;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.tcagent.TCAgentUtil;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.baselib.util.InputMethodUtil;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivitySendInquiryBinding;
import com.prirerex.android.buyer.entity.ProductEntity;
import com.prirerex.android.buyer.entity.SupplierEntity;
import com.prirerex.android.buyer.tcagent.event.InquiringListEvent;
import com.prirerex.android.buyer.tcagent.event.SupplierInquiringListEvent;
import com.prirerex.android.buyer.ui.account.InquiringListActivity;
import com.prirerex.android.buyer.viewmodels.SendInquiryViewModel;
import com.prirerex.android.kotlin.buyer.config.ConfigHelp;
import com.prirerex.android.kotlin.buyer.tmx.TMXConfig;
import com.prirerex.android.kotlin.buyer.ui.rfi.RFIErrorActivity;
import com.prirerex.android.kotlin.buyer.viewmodel.SwitchStatusViewModel;
import com.prirerex.android.uilib.dialog.CommonDialogFragment;
import com.prirerex.android.uilib.filechooser.FileChooserActivity;
import com.prirerex.android.uilib.filechooser.utils.FileUtils;
import com.prirerex.android.uilib.imagepicker.GlideLoader;
import com.prirerex.android.uilib.imagepicker.ImagePicker;
import com.prirerex.android.uilib.imagepicker.manager.SelectionManager;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SendInquiryActivity extends BaseMvvmActivity<ActivitySendInquiryBinding> implements View.OnClickListener {
    SendInquiryViewModel mViewModel;
    BaseAdapter imageAdapter;
    BaseAdapter fileAdapter;
    private SwitchStatusViewModel mSwitchStatusViewModel;

    /**
     * Request codes that let onActivityResult tell the image picker's result from the file
     * chooser's.
     */
    private static final int REQUEST_SELECT_IMAGES_CODE = 11;
    private static final int REQUEST_CHOOSE_ATTACHMENT = 0x16;
    /**
     * Values for the RFIType argument of start; they decide whether the id goes into the
     * "productId" extra or the "supplierId" extra.
     */
    public static final int RFI_PRODUCT = 1;
    public static final int RFI_SUPPLIER = 2;

    /**
     * Read from the launch intent in setupView; sendRfi reads the extra again rather than using
     * this field.
     */
    private String supplierId;
    /**
     * Batch of products from the launch intent; null for a single-target inquiry, and more than
     * one entry switches the screen to batch mode.
     */
    private List<ProductEntity> mSelectList = new ArrayList<>();
    private List<SupplierEntity> mSupplierList = new ArrayList<>();
    /**
     * Copy of mSelectList with at most one product per non-empty supplier name, used only to count
     * and label distinct suppliers.
     */
    private List<ProductEntity> mSelectFilterList = new ArrayList<>();


    /**
     * Source-only IntDef, so lint checks calls to start. With any other value neither id extra is
     * written, and sendRfi then sends nothing.
     */
    @IntDef({RFI_PRODUCT, RFI_SUPPLIER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RFIType{}

    public static void start(Context context,@RFIType int RFIType, String id, String companyName,
                             boolean isFollowed, String productName) {
        // Single-target form: empty inquiry path and no batch lists, so the receiving screen is in
        // single mode.
        start(context,RFIType,id,companyName,isFollowed,productName,"",null,null);
    }

    public static void start(Context context,@RFIType int RFIType, String id, String companyName,
                             boolean isFollowed, String productName,String inquiryPath,
                             List<ProductEntity> mSelectList,List<SupplierEntity> mProductList) {
        Intent intent = new Intent();
        intent.setClass(context, SendInquiryActivity.class);
        // Empty names are left out, so getStringExtra returns null for them and setTitle shows
        // nothing.
        if (!TextUtils.isEmpty(companyName))  intent.putExtra("companyName", companyName);
        if (!TextUtils.isEmpty(productName)) intent.putExtra("subject", productName);
        intent.putExtra("isFollowed", isFollowed);
        switch (RFIType){
            case RFI_PRODUCT:
                intent.putExtra("productId", id);
                break;
            case RFI_SUPPLIER:
                intent.putExtra("supplierId", id);
                break;
            default:
                break;
        }
        intent.putExtra("key_intent_send_rfi_inquirypath",inquiryPath);
        // Batch lists are cast to Serializable so they can travel as extras; a null list comes
        // back as null from getSerializableExtra.
        intent.putExtra("key_intent_send_rfi_select_entity", (Serializable) mSelectList);
        intent.putExtra("key_intent_send_rfi_supplier_select_entity", (Serializable) mProductList);
        context.startActivity(intent);
        // The analytics click event fires after the launch request, on every call to either
        // overload.
        TCAgentUtil.rfiInquireNowButtonClick();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_inquiry;
    }

    @Override
    public void setupView() {
        mViewModel = ViewModelProviders.of(this).get(SendInquiryViewModel.class);
        mSwitchStatusViewModel = ViewModelProviders.of(this).get(SwitchStatusViewModel.class);
        String companyName = getIntent().getStringExtra("companyName");
        mSelectList = (List<ProductEntity>) getIntent().getSerializableExtra("key_intent_send_rfi_select_entity");
        mSupplierList = (List<SupplierEntity>) getIntent().getSerializableExtra("key_intent_send_rfi_supplier_select_entity");
        // Batch product mode takes precedence over the supplier list; the supplier list is only
        // checked when no product batch was passed.
        if (mSelectList!=null){
            mSelectFilterList.addAll(mSelectList);
            // keep one product per supplier name
            for (int i =0;i<mSelectFilterList.size();i++){
                for (int j = i+1;j<mSelectFilterList.size();j++){
                    // Products with an empty supplier name are never merged. After a removal, j--
                    // keeps the index on the element that moved into slot j, so consecutive
                    // duplicates are not skipped.
                    if (!TextUtils.isEmpty(mSelectFilterList.get(i).getSupplierName())&&!TextUtils.isEmpty(mSelectFilterList.get(j).getSupplierName())){
                        if (mSelectFilterList.get(i).getSupplierName().equals(mSelectFilterList.get(j).getSupplierName())){
                            mSelectFilterList.remove(j);
                            j--;
                        }
                    }
                }
            }
            // Example: products from suppliers A, A and B filter down to 2, so the label reads "2
            // suppliers". sendRfi still sends all three product ids.
            if (mSelectFilterList.size()>1){
                mDataBinding.inquiryTvToMore.setText(mSelectFilterList.size()+" suppliers");
                mDataBinding.inquiryTvToMore.setBackgroundResource(R.drawable.bg_tag_f6f6f6f_16dp);
                mDataBinding.inquiryTvToMore.setVisibility(View.VISIBLE);
                mDataBinding.inquiryScFollow.setText("Follow all "+mSelectFilterList.size()+
                        " suppliers to get their latest updates in the “Discover” channel of the app.");
            }else {
                setTitle(companyName);
            }
        }else {
            // With no product batch, a supplier list of two or more shows the count label;
            // otherwise the single company name is shown.
            if (mSupplierList!=null){
                if (mSupplierList.size()>1){
                    mDataBinding.inquiryTvToMore.setText(mSupplierList.size()+" suppliers");
                    mDataBinding.inquiryTvToMore.setBackgroundResource(R.drawable.bg_tag_f6f6f6f_16dp);
                    mDataBinding.inquiryTvToMore.setVisibility(View.VISIBLE);
                }else {
                    setTitle(companyName);
                }
            }else {
                setTitle(companyName);
            }
        }

        String productId = getIntent().getStringExtra("productId");
        supplierId = getIntent().getStringExtra("supplierId");
        String subject = getIntent().getStringExtra("subject");
        /* 设置进入页面默认文本内容 */
        String defaultInputNoticeText;
        Random r = new Random();
        // The default text is picked from a resource array chosen by mode: several products first,
        // then one product, then one supplier, otherwise empty. Only the product array is
        // formatted, with the subject extra filling its placeholder.
        if (mSelectList!=null&&mSelectList.size()>1){
            String[] noticeArray = getResources().getStringArray(R.array.multiple_product_send_rfi_model);
            int index = r.nextInt(noticeArray.length);
            index = index % (noticeArray.length - 0 + 1) + 0;
            defaultInputNoticeText = noticeArray[index];
        }else if (!TextUtils.isEmpty(productId)) {
            String[] noticeArray = getResources().getStringArray(R.array.product_send_rfi_model);
            int index = r.nextInt(noticeArray.length);
            index = index % (noticeArray.length - 0 + 1) + 0;
            defaultInputNoticeText = noticeArray[index];
            defaultInputNoticeText = String.format(defaultInputNoticeText, subject);
        } else if (!TextUtils.isEmpty(supplierId)) {
            String[] noticeArray = getResources().getStringArray(R.array.supplier_send_rfi_model);
            int index = r.nextInt(noticeArray.length);
            index = index % (noticeArray.length - 0 + 1) + 0;
            defaultInputNoticeText = noticeArray[index];
        } else {
            defaultInputNoticeText = "";
        }

        // The default text is loaded into the editor, the keyboard is opened, and the cursor is
        // put at the end so typing continues after the text.
        mDataBinding.inquiryEdtNotice.setText(defaultInputNoticeText);
        InputMethodUtil.showKeyboard(this, mDataBinding.inquiryEdtNotice);
        mDataBinding.inquiryEdtNotice.requestFocus();
        mDataBinding.inquiryEdtNotice.setSelection(defaultInputNoticeText.length());

        mViewModel.mPhotoListData.observe(this, s -> {
            imageAdapter.notifyDataSetChanged();
        });
        mViewModel.mFileListData.observe(this, s -> {
            fileAdapter.notifyDataSetChanged();
        });
        mViewModel.mPhotoListData.observe(this, s -> {
            imageAdapter.notifyDataSetChanged();
        });
        // The success bus event is posted for every result, true or false. Only a true result
        // shows the configured toast, posts the list and follow events, and closes the screen.
        mViewModel.mSendSuccessData.observe(this, s -> {
            mLoadingState.setValue(false);
            LiveEventBus.get("bus_send_rfi_success").post("");
            if (s) {
                // The toast text depends on the mode, using the same precedence as setupView:
                // product batch, then supplier batch, then single target. No toast is shown when
                // the configured text is empty.
                if (mSelectList!=null&&mSelectList.size()>1){
                    if (!TextUtils.isEmpty(ConfigHelp.getMultiRFIScPoint())){
                        InquiringListEvent.oneFewRfiBtn();
                        ToastUtil.show(ConfigHelp.getMultiRFIScPoint());
                    }
                }else if (mSupplierList!=null&&mSupplierList.size()>1){
                    if (!TextUtils.isEmpty(ConfigHelp.getMultiRFIScPoint())){
                        SupplierInquiringListEvent.oneFewRfiBtn();
                        ToastUtil.show(ConfigHelp.getMultiRFIScPoint());
                    }
                }else {
                    if (!TextUtils.isEmpty(ConfigHelp.getRFIScPoint())){
                        ToastUtil.show(ConfigHelp.getRFIScPoint());
                    }
                }
                LiveEventBus.get("bus_send_rfi_success_check_back_list").post("");
                // The follow event is posted only when the switch is on, so an unchecked send
                // leaves follow state to the server request.
                if (mDataBinding.inquiryScFollow.isChecked()) {
                    LiveEventBus.get("BUS_SUPPLIER_SEND_RFI_FOLLOW").post(mDataBinding.inquiryScFollow.isChecked());
                }

                finish();
            }
        });
        // The attachment entry starts hidden and is only ever turned visible here, after
        // checkShowAttachment in initData reports true.
        mViewModel.mShowAttachment.observe(this, (show) -> {
            if (show) mDataBinding.inquiryTvAttachment.setVisibility(View.VISIBLE);
        });
        // A failed send closes this screen, hides the keyboard and opens the error screen in its
        // place.
        mViewModel.mSendErrorData.observe(this, s -> {
            finish();
            InputMethodUtil.hideKeyboard(mDataBinding.inquiryEdtNotice, SendInquiryActivity.this);
            RFIErrorActivity.onStart(SendInquiryActivity.this);
        });


        //title
        setWhiteStatusBar();
        mDataBinding.inquiryTitleLayout.commonTvTitle.setText("Send Inquiry");
        mDataBinding.inquiryTitleLayout.commonIvBack.setOnClickListener(v -> finish());
        mDataBinding.inquiryTitleLayout.searchLlBar.setBackgroundColor(getResources().getColor(R.color.white));

        // This activity's onClick handles the follow row, the attachment entry, the send button
        // and the batch label.
        mDataBinding.inquiryLlTwo.setOnClickListener(this);
        mDataBinding.inquiryTvAttachment.setOnClickListener(this);
        mDataBinding.inquiryTvSend.setOnClickListener(this);
        mDataBinding.inquiryTvToMore.setOnClickListener(this);

        imageAdapter = new BaseCommonAdapter<String>(getApplicationContext(), mViewModel.getPhotoList(), R.layout.item_attachment_pic) {
            @Override
            public void convert(ViewHolder holder, String photo, int position) {
                // Thumbnail side is a fifth of the width left after two 16dp margins and four 10dp
                // gaps. Example: 1080px wide at density 3 gives (1080 − 96 − 120) / 5 = 172.8,
                // stored as 172.
                float imageSize = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(16) * 2 - DisplayUtil.dpToPx(10) * 4) / 5;
                AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) holder.getView(R.id.imageFl).getLayoutParams();
                layoutParams.height = layoutParams.width = (int) imageSize;
                holder.getView(R.id.imageFl).setLayoutParams(layoutParams);

                RoundedImageView imageView = holder.getView(R.id.imageIvPic);
                // The delete listener is set again on each bind, so a recycled row deletes at its
                // current position.
                ImageLoader.get().display(imageView, photo);
                holder.<ImageView>getView(R.id.imageIvDel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewModel.delImage(position);
                    }
                });
            }
        };
        mDataBinding.inquiryGvImage.setAdapter(imageAdapter);
        // Both adapters wrap the view model's own lists, so the view model changes them and the
        // observers above only need notifyDataSetChanged.
        fileAdapter = new BaseCommonAdapter<String>(getApplicationContext(), mViewModel.getFileList(), R.layout.item_attachment_file) {
            @Override
            public void convert(ViewHolder holder, String o, int position) {
                TextView textView = holder.getView(R.id.fileTvName);
                String item = getItem(position);
                // Only the file name is shown; the full path stays in the list.
                textView.setText(new File(item).getName());
                holder.<ImageView>getView(R.id.fileIvDel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewModel.delFile(position);
                    }
                });
            }
        };
        mDataBinding.inquiryLvFile.setAdapter(fileAdapter);

        // This first switch check only triggers the exhibitor lookup; its boolean is ignored here.
        // The lambda returns null because the callback is a Kotlin function type that returns
        // Unit.
        mSwitchStatusViewModel.checkTradeShowSwitchStatus(false,(b)->{
            mViewModel.getRegisterExhibitorsIsList();
            return null;
        });
        TMXConfig.INSTANCE.doProfile();
    }

    @Override
    public void initData() {
        // A supplier already followed needs no follow option, so the row is hidden; sendRfi sends
        // isFollowed as true in that case.
        boolean isFollowed = getIntent().getBooleanExtra("isFollowed", false);
        if (isFollowed) {
            mDataBinding.inquiryLlTwo.setVisibility(View.GONE);
        }

        mViewModel.checkShowAttachment();
    }

    /**
     * Sets the recipient label, not the screen title; it leaves the label unchanged when the name
     * is empty.
     */
    private void setTitle(String companyName){
        if (!TextUtils.isEmpty(companyName)) {
            mDataBinding.inquiryTvTo.setText(companyName);
            mDataBinding.inquiryTvTo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.inquiryLlTwo:
                // The switch holds the state and the icon mirrors it. Both change together, so
                // sendRfi can read the switch alone.
                if (mDataBinding.inquiryScFollow.isChecked()) {
                    mDataBinding.inquiryIvTwo.setImageResource(R.mipmap.icon_small_unselected_gray);
                    mDataBinding.inquiryScFollow.setChecked(false);
                } else {
                    mDataBinding.inquiryIvTwo.setImageResource(R.mipmap.icon_small_selected);
                    mDataBinding.inquiryScFollow.setChecked(true);
                }
                break;
            case R.id.inquiryTvAttachment:
                selectFile();
                break;
            case R.id.inquiryTvSend:
                // Loading stays on while the trade-show switch is fetched. The callback clears it,
                // records that an RFI was sent, and passes the fetched flag to sendRfi, which
                // turns loading on again only when it actually sends.
                mLoadingState.setValue(true);
                mSwitchStatusViewModel.checkTradeShowSwitchStatus(false,(b)->{
                    mLoadingState.setValue(false);
                    SPUtil.setHasSendRFI(true);
                    sendRfi(b);
                    return null;
                });
                break;
            case R.id.inquiryTvToMore:
                InputMethodUtil.hideKeyboard(this);
                // The batch label only has a target in batch mode; with a single target the tap
                // just hides the keyboard.
                if (mSelectList!=null&&mSelectList.size()>1){
                    InquiringListEvent.oneInquiringList();
                    InquiringListActivity.start(this,mSelectList,null);
                }else if (mSupplierList!=null&&mSupplierList.size()>1){
                    SupplierInquiringListEvent.oneInquiringList();
                    InquiringListActivity.start(this,null,mSupplierList);
                }
                break;
        }
    }

    private void sendRfi(boolean isTradeShow) {
        String productId = getIntent().getStringExtra("productId");
        String inputStr = mDataBinding.inquiryEdtNotice.getText().toString().trim();
        // The text is trimmed first, so text made only of whitespace is rejected with a toast and
        // nothing is sent.
        if (TextUtils.isEmpty(inputStr)) {
            ToastUtil.show("Please input information first", 2);
            return;
        }

        boolean isFollowed;
        if (getIntent().getBooleanExtra("isFollowed", false)) {
            isFollowed = true;
        } else {
            isFollowed = mDataBinding.inquiryScFollow.isChecked();
        }
        String subject = getIntent().getStringExtra("subject");

        String inquiryPath = getIntent().getStringExtra("key_intent_send_rfi_inquirypath");
        List<String> creatProductId = new ArrayList<>();
        List<String> creatBuyerSubj = new ArrayList<>();
        // In batch mode the ids and names are sent as JSON string arrays. Products use the
        // unfiltered mSelectList, so several products from one supplier all go out; suppliers send
        // their ids in the same fields.
        if (mSelectList!=null&&mSelectList.size()>1){
            for (int i=0;i<mSelectList.size();i++){
                creatProductId.add(mSelectList.get(i).getProductId());
                creatBuyerSubj.add(mSelectList.get(i).getProductName());
            }
            mListProductId = JSON.toJSONString(creatProductId);
            mListbuyerSubj = JSON.toJSONString(creatBuyerSubj);
        }else if (mSupplierList!=null&&mSupplierList.size()>1){
            for (int i=0;i<mSupplierList.size();i++){
                creatProductId.add(mSupplierList.get(i).getSupplierId());
                creatBuyerSubj.add(mSupplierList.get(i).getSupplierName());
            }
            mListProductId = JSON.toJSONString(creatProductId);
            mListbuyerSubj = JSON.toJSONString(creatBuyerSubj);
        }
        // A product id takes priority over a supplier id. With neither present, nothing is sent
        // and no loading state is shown.
        if (!TextUtils.isEmpty(productId)) {
            mLoadingState.setValue(true);
            mViewModel.sendProductInquiry(productId,inputStr,isFollowed,subject,isTradeShow,inquiryPath,mListProductId,mListbuyerSubj);
        } else {
            String supplierId = getIntent().getStringExtra("supplierId");
            if (!TextUtils.isEmpty(supplierId)) {
                mLoadingState.setValue(true);
                mViewModel.sendSupplierInquiry(supplierId,inputStr,isFollowed,subject,isTradeShow,inquiryPath,mListProductId,mListbuyerSubj);
            }
        }
    }

    /**
     * Opens a bottom sheet offering photos or a file; tapping outside does not close it.
     */
    private void selectFile() {
        InputMethodUtil.hideKeyboard(this);
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance();
        dialogFragment.layoutRes(R.layout.fragment_dialog_select_file)
                .isCancelOutside(false)
                .location(CommonDialogFragment.BOTTOM);

        dialogFragment.show(getSupportFragmentManager(), "delDialog");
        dialogFragment.setOnViewCreatedListener(new CommonDialogFragment.OnViewCreatedListener() {
            @Override
            public void onViewCreated(View view) {
                LinearLayout llPhoto = (LinearLayout) view.findViewById(R.id.dialogLlPhoto);
                TextView tvFile = (TextView) view.findViewById(R.id.dialogTvFile);
                TextView tvCancel = (TextView) view.findViewById(R.id.dialogTvCancel);

                llPhoto.setOnClickListener(v1 -> {
                    // The picker's selection is cleared and then preloaded with the current
                    // photos. Its result replaces the whole photo list, capped at five photos in
                    // all.
                    SelectionManager.getInstance().removeAll();
                    ImagePicker.getInstance()
                            .showCamera(true)
                            .showImage(true)
                            .showVideo(false)
                            .setMaxCount(5)
                            .setSingleType(true)
                            .setImagePaths(mViewModel.getPhotoList())
                            .setImageLoader(new GlideLoader())
                            .start(SendInquiryActivity.this, REQUEST_SELECT_IMAGES_CODE);

                    dialogFragment.dismissAllowingStateLoss();
                });
                tvFile.setOnClickListener(v12 -> {
                    Intent intent = new Intent(SendInquiryActivity.this, FileChooserActivity.class);
                    startActivityForResult(intent, REQUEST_CHOOSE_ATTACHMENT);
                    dialogFragment.dismissAllowingStateLoss();
                });
                tvCancel.setOnClickListener(v3 -> dialogFragment.dismissAllowingStateLoss());
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_IMAGES_CODE && resultCode == Activity.RESULT_OK) {
            // The picker returns its full selection, so the old list is cleared before the new
            // paths are added.
            ArrayList<String> imagePaths = data.getStringArrayListExtra("selectItems");
            if (imagePaths == null) {
                return;
            }
            mViewModel.cleanImage();
            mViewModel.addImage(imagePaths);
        }
        if (requestCode == REQUEST_CHOOSE_ATTACHMENT && resultCode == Activity.RESULT_OK) {
            if (null == data) return;
            Uri uri = data.getData();
            // A null URI or any failure while resolving the path lands in the catch, so a failed
            // pick shows a toast and adds nothing.
            try {
                String path = FileUtils.getPath(this, uri);
                if (TextUtils.isEmpty(path) && !uri.getAuthority().equals("com.prirerex.android.buyer.documents")) {
                    // Rebuilds the URI under this app's documents authority from the part after
                    // "localstorage.documents". If the URI lacks that text, indexing [1] throws,
                    // the catch below reports it with a toast, and no file is added.
                    Uri documentUri = Uri.parse("content://com.prirerex.android.buyer.documents" + uri.toString().split("localstorage.documents")[1]);
                    path = FileUtils.getPath(this, documentUri);
                }
                // The path goes into the file list even when it could not be resolved.
                mViewModel.addFile(path);
            } catch (Exception e) {
                ToastUtil.show(getString(R.string.error_selecting_file));
            }
        }
    }

    @Override
    public String getTCAgentPageName() {
        // The analytics page name is picked by mode. Any supplier list, even with one entry,
        // counts as supplier batch; a product list needs more than one entry.
        String noticeLabel = "";
        if (mSupplierList != null && mSupplierList.size() > 0) {
            noticeLabel = "1_few_SPL_RFI_Form";
        } else if (mSelectList != null && mSelectList.size() > 1) {
            noticeLabel = "1_few_RFI_Form";
        } else {
            noticeLabel = "RFI Forms";
        }
        return noticeLabel;
    }

    /**
     * Batch payload fields filled by sendRfi. They stay "" for a single-target send and keep their
     * last batch values between sends.
     */
    private String mListProductId = "";
    private String mListbuyerSubj = "";
}
