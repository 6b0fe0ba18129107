/*
 * Runs the buyer's request-for-quotation form. It collects a product name, a three-level category,
 * a description, a quantity with unit, an optional price with currency, shipment and payment
 * terms, an expiry date and up to five attachments, then submits them. Typing a product name
 * starts a debounced keyword lookup whose response keys are listed as matches, and picking one
 * fills the category. Submission is a chain of EventBus events: a trust session id is requested,
 * then a protection token, and only the token callback calls execRfqCreate with every attached
 * file. Attachments are kept in three lists that must stay consistent: allAttachments holds every
 * path, while pictureList and fileAttachments split it into images and other files.
 */
package com.prirerex.android.buyer.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.common.AppLog;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.common.ImageUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.adapter.FileListAdapter;
import com.prirerex.android.buyer.adapter.ImageGridAdapter;
import com.prirerex.android.buyer.adapter.ProductMatchAdapter;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ImageStorePathBean;
import com.prirerex.android.buyer.bean.ProductCategoryBean;
import com.prirerex.android.buyer.bean.ResultMessageBean;
import com.prirerex.android.buyer.bean.RfqDraftBean;
import com.prirerex.android.buyer.bean.ScannedImagePreviewBean;
import com.prirerex.android.buyer.bean.TrustDefenderEnum;
import com.prirerex.android.buyer.db.RfqDraftDbUtil;
import com.prirerex.android.buyer.filechooser.FileChooserActivity;
import com.prirerex.android.uilib.filechooser.utils.FileUtils;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.photochooser.AllPhotoActivity;
import com.prirerex.android.buyer.photochooser.util.ActivityStack;
import com.prirerex.android.buyer.photochooser.util.SelectedPhotoHolder;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;
import com.prirerex.android.buyer.view.DatePickerPopup;
import com.prirerex.android.buyer.view.ScrollviewEdit;
import com.prirerex.android.buyer.view.pickerview.OptionsPicker;
import com.prirerex.prirerex_app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Form screen that is itself the click listener for most fields, the item-click listener for the
 * product match list and a touch listener; getLayoutId, onPageCreate and the header flags override
 * BaseActivity hooks.
 */
public class GetQuotesActivity extends BaseActivity implements View.OnClickListener,
        View.OnTouchListener, AdapterView.OnItemClickListener {

    LinearLayout rootLayout;
    ScrollView scrollViewRoot;

    EditText productNameEdit;//产品名称 必选
    LinearLayout productMatchLayout;
    ListView productMatchList;
    TextView productMatchCancel;
    TextView categoryText;//所属分类 必选

    EditText descriptionEdit;//产品描述 必选

    TextView selectImageText;
    TextView selectAttachmentText;
    private ListView fileList;
    LinearLayout pictureLayout;
    private GridView pictureGrid;

    EditText quantityEdit;//购买数量 必选
    TextView quantityUnitText;

    EditText unitPriceEdit;//单价
    TextView currencyCodeText;

    TextView shipmentTermText;//运输条款
    TextView paymentTermText;//付款方式
    TextView calendarText;//有效截至日期 必选
    TextView expireDaysText;//有效天数

    EditText productCertificationEdit;
    EditText companyCertificationEdit;

    CheckBox showProfileBox;
    CheckBox showToSuppliersBox;

    Button submitButton;

    ScrollviewEdit descriptionScrollView;

    TextView policyText;

    /**
     * Popups are created on first use and reused for the rest of the screen's life.
     */
    DatePickerPopup datePopup;
    PopupWindow cancelPopup;
    PhotoSelectPopup photoSelectPopup;//选择图片的弹出框

    /**
     * One picker instance serves all five option fields; each show...Picker method replaces its
     * options, title and select listener before showPopup is called.
     */
    OptionsPicker pickerView;

    ProductMatchAdapter productMatchAdapter;
    /**
     * Last successful keyword response; its keys fill matchResults, and onItemClick reads the
     * category array stored under the chosen key.
     */
    JSONObject matchResultJson;
    List<String> matchResults = new ArrayList<>();

    private FileListAdapter fileAdapter;
    FileListAdapter.OnFileDeleteListener fileRemoveListener;

    private ImageGridAdapter pictureAdapter;
    ImageGridAdapter.OnImageActionListener pictureActionListener;

    /**
     * Recomputes the picture grid's item width after each layout pass; it is removed again in
     * onDestroy.
     */
    ColumnWidthListener layoutListener;//GridView列宽的全局Listener

    /**
     * Format of the deadline shown in calendarText; the same text is parsed back when the date
     * popup opens and is submitted as shown, so both uses depend on this pattern and the US locale
     * for month names.
     */
    private DateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);

    /**
     * Union of pictureList and fileAttachments; count and size limits and the uploaded file array
     * are all computed from this list, so every add or remove must update it together with the
     * matching sublist.
     */
    List<String> allAttachments = new ArrayList<>();//全部附件（图片和文件）
    /**
     * Entries are compared against the lower-cased extension including its leading dot, e.g. a
     * path ending ".PDF" is looked up as ".pdf".
     */
    List<String> supportedAttachmentTypes = new ArrayList<>();
    List<String> supportedPictureTypes = new ArrayList<>();
    List<String> pictureList = new ArrayList<>();//图片附件
    List<String> fileAttachments = new ArrayList<>();//非图片附件

    /**
     * Set only by fillCategories; validateForm treats an empty categoryName as no category chosen.
     */
    String categoryName;
    String categoryId1;
    String categoryId2;
    String categoryId3;

    /**
     * Each option group pairs a list of display labels with a values array read from resources in
     * the same order: the plain String keeps the current label and the ...Value field keeps the
     * value at the same index, which is what gets submitted.
     */
    ArrayList<String> quantityUnitLabels = new ArrayList<>();
    String[] quantityUnitValues;
    String quantityUnit;
    String quantityUnitValue;

    ArrayList<String> currencyCodeLabels = new ArrayList<>();
    String[] currencyCodeValues;
    String currencyCode;
    String currencyCodeValue;

    ArrayList<String> shipmentTermLabels = new ArrayList<>();
    String[] shipmentTermValues;
    String shipmentTerm;
    String shipmentTermValue;

    ArrayList<String> paymentTermLabels = new ArrayList<>();
    String[] paymentTermValues;
    String paymentTerm;
    String paymentTermValue;


    /**
     * Expiry options pair labels with day counts at the same index; expiredDate keeps only the
     * chosen label, while the deadline itself lives in calendarText.
     */
    ArrayList<String> expiredDateLabels = new ArrayList<>();
    String[] expiredDateValues;
    String expiredDate;

    /**
     * JSON forms of the attachment lists built by saveDraft; each is null when its list is empty.
     */
    String pictureStorePathJson;
    String attachmentStorePathJson;

    /**
     * Filled by the trust-session callback and passed to execRfqCreate; null until the submit
     * chain has reached that step.
     */
    String trustSessionId;

    /**
     * Buffers cleared and refilled on every saveDraft before being serialized.
     */
    private List<ImageStorePathBean> pictureStorePaths = new ArrayList<>();
    private List<ImageStorePathBean> attachmentStorePaths = new ArrayList<>();
    /**
     * Main-thread handler that schedules and cancels the debounced keyword fetch.
     */
    private final Handler handler = new Handler();

    /**
     * Debounced step of the keyword lookup: it asks for a protection token, and the
     * ProtectionTokenCallbackEvent handler then sends the request with whatever keyword holds at
     * that moment.
     */
    Runnable fetchKeywordTask = new Runnable() {
        @Override
        public void run() {
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GET_QUOTES_CATEGORIES_KEYWORD));
        }
    };

    /**
     * Latest product-name text, read when the token callback sends the lookup.
     */
    String keyword = "";
    /**
     * A response that arrives after the field lost focus is ignored, so the match list does not
     * reopen under another field.
     */
    boolean keywordFocused = false;//输入框获得焦点时才处理匹配结果

    RfqDraftBean draft = null;
    //日期选择弹出框的按钮点击事件
    private View.OnClickListener dialogClickListener = new View.OnClickListener() {
        // Shared by every button of the date popup: only the confirm button copies the chosen date
        // into calendarText, but any button dismisses the popup.
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.cpw_tvConfirm:
                    calendarText.setText(datePopup.getSelectedDate());
                    break;

            }
            datePopup.dismiss();
        }
    };

    /**
     * 监听用户点击加号后返回的广播
     */
    BroadcastReceiver chooseBackReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only to the chooser's finish action; first finishes every non-null screen
            // recorded in ActivityStack so control returns to this form.
            if (intent.getAction().equals("choose_back_receiver_action")) {
                //退出全部页面
                for (int i = 0; i < ActivityStack.activities.size(); i++) {
                    if (ActivityStack.activities.get(i) != null) {
                        ActivityStack.activities.get(i).finish();
                    }
                }
                // The selection is validated as one batch, so a single unsupported file or a
                // breach of the five-file or 7 MiB limit adds none of it; accepted paths go into
                // pictureList and allAttachments without duplicates.
                if (validateAttachments(SelectedPhotoHolder.selectedPaths)) {
                    for (int i = 0; i < SelectedPhotoHolder.selectedPaths.size(); i++) {

                        try {
                            String path = SelectedPhotoHolder.selectedPaths.get(i);
                            if (!pictureList.contains(path)) {
                                pictureList.add(path);
                            }
                            if (!allAttachments.contains(path)) {
                                allAttachments.add(path);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    refreshPictureList();
                }
                // Cleared whether or not the batch was accepted, so the next chooser session
                // starts empty.
                SelectedPhotoHolder.selectedPaths.clear();
            }
        }
    };

    /**
     * ProductName输入框的Watcher
     */
    TextWatcher keywordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Debounces the lookup: each edit asks BaseHttpRequest to cancel pending requests for the
        // application context, drops any scheduled fetch and schedules a new one a second later.
        // Typing "ab" then "abc" within that second sends only one request, for "abc".
        @Override
        public void afterTextChanged(Editable s) {
            //取消之前未完成的请求
            BaseHttpRequest.getHttpRequest().cancelRequest(getApplicationContext());
            keyword = s.toString();
            handler.removeCallbacks(fetchKeywordTask);
            // Keywords shorter than two characters clear and hide the match list instead of
            // querying.
            if (!TextUtils.isEmpty(keyword) && keyword.length() > 1) {
                handler.postDelayed(fetchKeywordTask, 1000);
            } else {
                matchResults.clear();
                productMatchAdapter.setData(matchResults);
                productMatchLayout.setVisibility(View.GONE);
            }
            // Any edit to the name re-enables the submit button.
            submitButton.setEnabled(true);
        }
    };

    /**
     * ProductName输入框的FocusChangeListener
     */
    View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Losing focus also drops a scheduled fetch, so leaving the field within the
            // one-second delay sends nothing.
            if (hasFocus) {
                keywordFocused = true;
            } else {
                keywordFocused = false;
                handler.removeCallbacks(fetchKeywordTask);
            }
        }
    };

    /**
     * Starts the camera only when some app handles ACTION_IMAGE_CAPTURE and a temp file could be
     * created; if the file cannot be created nothing happens and no message is shown. The photo is
     * written into that file through the URI from CommonUtil.getFileUri, so onActivityResult reads
     * takePhotoPath rather than the result Intent.
     */
    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ignore) {
            }
            if (photoFile != null) {
                Uri photoURI = CommonUtil.getFileUri(this, photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 6668);
            }
        }
    }

    /**
     * Path of the file the camera writes into; saved and restored with instance state because the
     * activity can be recreated while the camera app is in front.
     */
    private String takePhotoPath;

    /**
     * Creates an empty .jpg in the image cache directory whose name starts with a yyyyMMdd_HHmmss
     * timestamp and an underscore, followed by the unique part createTempFile adds, and records
     * its path as a side effect.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = timeStamp + "_";
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                getImageCacheDir()      /* directory */
        );
        // 记录拍照文件的路径
        takePhotoPath = image.getAbsolutePath();
        return image;
    }

    //获取缓存目录
    private File getImageCacheDir() {
        // Uses the external cache when external storage is mounted, otherwise the app's internal
        // cache.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return getExternalCacheDir();
        } else {
            return getCacheDir();
        }
    }

    /**
     * Accepts only a full three-level path; null or any other length leaves the previous category
     * untouched. The third level supplies categoryName, and the display text joins all three names
     * with ">>".
     */
    private void fillCategories(List<ProductCategoryBean> list) {
        if (list == null || list.size() != 3) {
            return;
        }
        categoryId1 = list.get(0).getCategoryId();
        categoryId2 = list.get(1).getCategoryId();
        categoryId3 = list.get(2).getCategoryId();
        categoryName = list.get(2).getCategoryName();
        categoryText.setText(list.get(0).getCategoryName() + ">>" +
                list.get(1).getCategoryName() + ">>" + list.get(2).getCategoryName());
    }

    /**
     * 验证校验
     *
     * @param paths 本次选择的附件
     * @return true：附件可以全部添加  false：附件不全部可以添加
     */
    private boolean validateAttachments(List<String> paths) {
        int message;

        //新选择的附件
        List<String> newPaths = new ArrayList<>();
        // Paths already attached are left out, so re-selecting a picture neither fails the checks
        // nor counts twice.
        for (String path : paths) {
            if (!allAttachments.contains(path)) {
                newPaths.add(path);
            }
        }
        //校验类型
        for (String path : newPaths) {
            // A path with no dot, or whose extension is not listed, rejects the whole batch with a
            // toast.
            if (path.lastIndexOf(".") == -1
                    || !supportedAttachmentTypes.contains(path.substring(path.lastIndexOf(".")).toLowerCase())) {
                message = R.string.gq_toast_product_file_not_supported;
                CommonUtil.showToast(this, getString(message));
                return false;
            }
        }
        //校验数量
        if (allAttachments.size() + newPaths.size() > 5) {
            // Reached when existing plus new attachments exceed five, e.g. four attached and two
            // picked gives six.
            message = R.string.gq_toast_product_file_exceed_count_limit_5;
            CommonUtil.showToast(this, getString(message));
            return false;
        }
        //校验大小
        int totalSize = 0;
        // Sums sizes in bytes of existing and new attachments; File.length() gives 0 for a missing
        // file, so such a file adds nothing.
        for (String path : allAttachments) {
            totalSize += new File(path).length();
        }
        for (String path : newPaths) {
            totalSize += new File(path).length();
        }
        // 7 * 1024 * 1024 is 7,340,032 bytes; a total exactly equal to that still passes.
        if (totalSize > 7 * 1024 * 1024) {
            message = R.string.gq_toast_product_file_exceed_size_limit_7;
            CommonUtil.showToast(this, getString(message));
            return false;
        }
        return true;
    }

    /**
     * 设置提交按钮是否可点击
     *
     * @param enabled 是否可用
     */
    private void setSubmitEnabled(boolean enabled) {
        // Sets both flags so the button neither looks active nor reacts to taps while a submission
        // is being validated or is in flight.
        submitButton.setClickable(enabled);
        submitButton.setEnabled(enabled);
    }

    /**
     * 验证当前附件是否可以添加
     *
     * @param path 附件路径
     * @return true 可以；false 不可以
     */
    private boolean isAttachmentAddable(String path) {
        int message;
        //校验类型
        if (path.lastIndexOf(".") == -1
                || !supportedAttachmentTypes.contains(path.substring(path.lastIndexOf(".")).toLowerCase())) {
            message = R.string.gq_toast_product_file_not_supported;
            CommonUtil.showToast(this, getString(message));
            return false;
        }

        // The type check runs first, but a path that is already attached then passes without count
        // or size checks, so callers use their own contains() checks to avoid adding it twice.
        if (allAttachments.contains(path)) {
            return true;
        }
        //添加新附件的情况下，判断数量是否合法
        if (allAttachments.size() + 1 > 5) {
            // With five already attached, any new file fails here.
            message = R.string.gq_toast_product_file_exceed_count_limit_5;
            CommonUtil.showToast(this, getString(message));
            return false;
        }
        //添加新附件的情况下，判断大小是否合法
        int totalSize = 0;
        // The total includes the candidate, e.g. 6 MiB attached plus a 2 MiB file gives 8 MiB and
        // fails the 7 MiB limit.
        for (String tempPath : allAttachments) {
            totalSize += new File(tempPath).length();
        }
        totalSize += new File(path).length();
        if (totalSize > 7 * 1024 * 1024) {
            message = R.string.gq_toast_product_file_exceed_size_limit_7;
            CommonUtil.showToast(this, getString(message));
            return false;
        }
        return true;
    }

    private boolean isImageFile(String path) {
        // Classifies by extension alone against supportedPictureTypes; a path with no dot is never
        // an image.
        return path.lastIndexOf(".") != -1 && supportedPictureTypes.contains(path.substring(path.lastIndexOf(".")).toLowerCase());
    }

    //绑定view
    private void bindViews() {
        rootLayout = (LinearLayout) findViewById(R.id.gq_llRootLayout);
        scrollViewRoot = (ScrollView) findViewById(R.id.gq_svLayout);

        productNameEdit = (EditText) findViewById(R.id.gq_etProductName);
        productMatchLayout = (LinearLayout) findViewById(R.id.gq_llProductCategoryMatch);
        productMatchList = (ListView) findViewById(R.id.gq_lvProductCategoryMatch);
        productMatchCancel = (TextView) findViewById(R.id.gq_tvProductMatchCancel);
        categoryText = (TextView) findViewById(R.id.gq_tvCategory);
        descriptionEdit = (EditText) findViewById(R.id.gq_etProductDescription);
        selectImageText = (TextView) findViewById(R.id.gq_tvSelImage);
        selectAttachmentText = (TextView) findViewById(R.id.gq_tvSelAttachment);
        fileList = (ListView) findViewById(R.id.gq_lvFile);
        pictureLayout = (LinearLayout) findViewById(R.id.gq_llPicture);
        pictureGrid = (GridView) findViewById(R.id.gq_gvPicture);
        quantityEdit = (EditText) findViewById(R.id.gq_etQuantity);

        quantityUnitText = (TextView) findViewById(R.id.gq_tvSelQuantityUnit);
        unitPriceEdit = (EditText) findViewById(R.id.gq_etUnitPrice);
        currencyCodeText = (TextView) findViewById(R.id.gq_tvSelCurrencyCode);
        shipmentTermText = (TextView) findViewById(R.id.gq_tvSelShipmentTermId);
        paymentTermText = (TextView) findViewById(R.id.gq_tvSelPaymentTermId);
        calendarText = (TextView) findViewById(R.id.gq_tvSelCalendar);
        expireDaysText = (TextView) findViewById(R.id.gq_tvSelExpireDays);
        quantityEdit = (EditText) findViewById(R.id.gq_etQuantity);

        companyCertificationEdit = (EditText) findViewById(R.id.gq_etCompanyCertification);
        productCertificationEdit = (EditText) findViewById(R.id.gq_etProductCertification);

        showToSuppliersBox = (CheckBox) findViewById(R.id.gq_cbShowToAGGSuppliers);
        showProfileBox = (CheckBox) findViewById(R.id.gq_cbShowProfile);
        submitButton = (Button) findViewById(R.id.gq_btnSubmit);

        // The description's ScrollviewEdit is given the page ScrollView in initData.
        descriptionScrollView = (ScrollviewEdit) findViewById(R.id.gq_sceDescription);
        policyText = (TextView) findViewById(R.id.policy_tv);
        //生成隐私权协议文字文字
        EmptyStateHelper.setPolicyText(this, getString(R.string.get_quotes_policy_hint), policyText);
    }

    //初始化数据
    private void initData() {
        // Must run after bindViews, since it reads and wires the bound views.
        setPageTitle(getString(R.string.get_quotes));

        // Options are mapped by index, so each values array must have the same order and length as
        // its labels array.
        supportedAttachmentTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.supported_attachment_types)));

        supportedPictureTypes.addAll(Arrays.asList(getResources().getStringArray(R.array.supported_picture_types)));

        quantityUnitLabels.addAll(Arrays.asList(getResources().getStringArray(R.array.quantity_unit_show_array)));
        quantityUnitValues = getResources().getStringArray(R.array.quantity_unit_value_array);
        currencyCodeLabels.addAll(Arrays.asList(getResources().getStringArray(R.array.currency_code_show_array)));
        currencyCodeValues = getResources().getStringArray(R.array.currency_code_value_array);
        shipmentTermLabels.addAll(Arrays.asList(getResources().getStringArray(R.array.shipment_term_show_array)));
        shipmentTermValues = getResources().getStringArray(R.array.shipment_term_value_array);
        paymentTermLabels.addAll(Arrays.asList(getResources().getStringArray(R.array.payment_term_show_array)));
        paymentTermValues = getResources().getStringArray(R.array.payment_term_value_array);

        // Defaults are labels; their values are found by looking the label up in the label list,
        // and a default missing from the list leaves the value null.
        quantityUnit = getString(R.string.gq_default_quantity_unit);
        currencyCode = getString(R.string.gq_default_currency_code);
        shipmentTerm = getString(R.string.gq_default_shipment_terms);
        paymentTerm = getString(R.string.gq_default_payment_terms);
        expiredDate = getString(R.string.gq_default_expiry_date);

        //默认值
        quantityUnitText.setText(quantityUnit);
        currencyCodeText.setText(currencyCode);

        int quantityUnitIndex = quantityUnitLabels.indexOf(quantityUnit);
        if (quantityUnitIndex != -1) {
            quantityUnitValue = quantityUnitValues[quantityUnitIndex];
        }
        int currencyIndex = currencyCodeLabels.indexOf(currencyCode);
        if (currencyIndex != -1) {
            currencyCodeValue = currencyCodeValues[currencyIndex];
        }
        expiredDateLabels.addAll(Arrays.asList(getResources().getStringArray(R.array.expired_date_show_array)));
        expiredDateValues = getResources().getStringArray(R.array.expired_date_value_array);

        // The deadline defaults to today plus the days paired with the default expiry label, or to
        // today if that label is not listed; e.g. a paired value of 30 shows the date thirty days
        // ahead.
        int expiredDateIndex = expiredDateLabels.indexOf(expiredDate);
        int days = 0;
        if (expiredDateIndex != -1) {
            days = Integer.parseInt(expiredDateValues[expiredDateIndex]);
        }
        Date nowAddDays = DateUtil.addDays(new Date(), days);
        calendarText.setText(dateFormat.format(nowAddDays));

        categoryText.setOnClickListener(this);

        productMatchAdapter = new ProductMatchAdapter(getApplicationContext());
        productMatchList.setAdapter(productMatchAdapter);
        productMatchList.setOnItemClickListener(this);
        productMatchCancel.setOnClickListener(this);

        fileAdapter = new FileListAdapter(getApplicationContext());
        fileList.setAdapter(fileAdapter);

        // Deleting a file row removes it from allAttachments and fileAttachments, keeping the
        // count and size checks in step.
        fileRemoveListener = new FileListAdapter.OnFileDeleteListener() {
            @Override
            public void onDelete(String path) {
                allAttachments.remove(path);
                fileAttachments.remove(path);
            }
        };
        fileAdapter.setOnFileDeleteListener(fileRemoveListener);

        // The initial item width uses the grid's current width; ColumnWidthListener replaces it
        // with a value that accounts for column spacing once the grid has been laid out.
        pictureAdapter = new ImageGridAdapter(getApplicationContext(), true);
        pictureAdapter.setItemWidth(pictureGrid.getWidth() / pictureGrid.getNumColumns());
        pictureGrid.setAdapter(pictureAdapter);

        // Tapping a picture opens the preview with the whole picture list and the tapped index;
        // the preview returns under request code 6669 with the list to keep.
        pictureActionListener = new ImageGridAdapter.OnImageActionListener() {
            @Override
            public void onImageClick(int position) {
                //图片预览
                ScannedImagePreviewBean previewPage = new ScannedImagePreviewBean();
                previewPage.setImagePathList(pictureList);
                previewPage.setPosition(position);
                previewPage.setTotalNum(pictureList.size());
                Intent goPreviewPage = new Intent(GetQuotesActivity.this, ScannedImagePreviewActivity.class);
                goPreviewPage.putExtra("scanned_image_preview_type", 1);
                goPreviewPage.putExtra("scanned_image_preview_data", previewPage);
                startActivityForResult(goPreviewPage, 6669);
            }

            // Deleting from the grid updates both lists and rebuilds the grid.
            @Override
            public void onImageDelete(String path) {
                allAttachments.remove(path);
                pictureList.remove(path);
                refreshPictureList();
            }
        };
        pictureAdapter.setOnImageActionListener(pictureActionListener);

        //注册图片加号点击结束当前界面 加号在AllPhoto界面内部
        IntentFilter filter;
        // Registered here and unregistered in onDestroy; the action string must match the one the
        // photo chooser broadcasts.
        filter = new IntentFilter("choose_back_receiver_action");
        registerReceiver(chooseBackReceiver, filter);

        layoutListener = new ColumnWidthListener();
        pictureGrid.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        pickerView = new OptionsPicker<>(this);

        quantityUnitText.setOnClickListener(this);
        currencyCodeText.setOnClickListener(this);
        shipmentTermText.setOnClickListener(this);
        paymentTermText.setOnClickListener(this);
        expireDaysText.setOnClickListener(this);
        // The current text is parsed back with dateFormat to preselect it; if parsing fails the
        // popup stays open and the error is only logged.
        calendarText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.hideKeyboard(GetQuotesActivity.this);
                if (datePopup == null) {
                    datePopup = new DatePickerPopup(GetQuotesActivity.this, dialogClickListener);
                }
                datePopup.showAtLocation((View) findViewById(R.id.gq_llRootLayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                try {
                    datePopup.setSelectedDate(dateFormat.parse(calendarText.getText().toString().trim()));
                } catch (ParseException e) {
                    //日期控件设置选择日期失败
                    AppLog.error("GetQuotesActivity", "setDefaultSelectedDate error:" + e);
                }

            }
        });

        selectImageText.setOnClickListener(this);
        selectAttachmentText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        productNameEdit.addTextChangedListener(keywordWatcher);
        productNameEdit.setOnFocusChangeListener(focusListener);
        // Gives the description's ScrollviewEdit a reference to the page ScrollView.
        descriptionScrollView.setParent_scrollview(scrollViewRoot);
    }

    /**
     * 单位选择器
     */
    private void showQuantityUnitPicker() {
        // Preselects the current unit if it is listed and refreshes quantityUnitValue from it; any
        // option, including the first, becomes the new unit.
        pickerView.setOptions(quantityUnitLabels);
        pickerView.setTitle(getString(R.string.gq_picker_view_title_of_quantity_unit));
        pickerView.setCyclic(false);
        pickerView.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_f7));
        int quantityUnitIndex = quantityUnitLabels.indexOf(quantityUnit);
        if (quantityUnitIndex != -1) {
            pickerView.setSelectedIndex(quantityUnitIndex);
            quantityUnitValue = quantityUnitValues[quantityUnitIndex];
        }
        pickerView.setOnOptionSelectListener(new OptionsPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int option1, int option2, int option3) {
                String quantityUnitLabel = quantityUnitLabels.get(option1);
                quantityUnitText.setText(quantityUnitLabel);
                quantityUnit = quantityUnitLabel;
                quantityUnitValue = quantityUnitValues[option1];
            }
        });
    }

    /**
     * 货币选择器
     */
    private void showCurrencyPicker() {
        // Same as the unit picker: the current currency is preselected if listed, and any option
        // sets both label and value.
        pickerView.setOptions(currencyCodeLabels);
        pickerView.setTitle(getString(R.string.gq_picker_view_title_of_currency_code));
        pickerView.setCyclic(false);
        pickerView.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_f7));
        int currencyCodeIndex = currencyCodeLabels.indexOf(currencyCode);
        if (currencyCodeIndex != -1) {
            pickerView.setSelectedIndex(currencyCodeIndex);
            currencyCodeValue = currencyCodeValues[currencyCodeIndex];
        }
        pickerView.setOnOptionSelectListener(new OptionsPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int option1, int option2, int option3) {
                String currencyCodeLabel = currencyCodeLabels.get(option1);
                currencyCodeText.setText(currencyCodeLabel);
                currencyCode = currencyCodeLabel;
                currencyCodeValue = currencyCodeValues[option1];
            }
        });
    }

    /**
     * 运输方式选择器
     */
    private void showShipmentTermPicker() {
        // Unlike unit and currency, option 0 means no choice: it restores the default label and
        // sets the value to null, so no shipment term is submitted. A current label not in the
        // list preselects option 0.
        pickerView.setOptions(shipmentTermLabels);
        pickerView.setTitle(getString(R.string.gq_picker_view_title_of_shipment_terms));
        pickerView.setCyclic(false);
        pickerView.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_f7));
        int shipmentTermIndex = shipmentTermLabels.indexOf(shipmentTerm);
        if (shipmentTermIndex != -1) {
            pickerView.setSelectedIndex(shipmentTermIndex);
            shipmentTermValue = shipmentTermValues[shipmentTermIndex];
        } else {
            pickerView.setSelectedIndex(0);
        }
        pickerView.setOnOptionSelectListener(new OptionsPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int option1, int option2, int option3) {
                // E.g. choosing option 2 takes the label and the value at index 2 of the parallel
                // lists.
                if (option1 > 0) {
                    shipmentTerm = shipmentTermLabels.get(option1);
                    shipmentTermText.setText(shipmentTerm);
                    shipmentTermValue = shipmentTermValues[option1];
                } else {
                    shipmentTerm = getString(R.string.gq_default_shipment_terms);
                    shipmentTermText.setText(shipmentTerm);
                    shipmentTermValue = null;
                }

            }
        });
    }

    /**
     * 付款方式选择器
     */
    private void showPaymentTermPicker() {
        // Same option-0 rule as the shipment picker: index 0 resets to the default label with a
        // null value.
        pickerView.setOptions(paymentTermLabels);
        pickerView.setTitle(getString(R.string.gq_picker_view_title_of_payment_terms));
        pickerView.setCyclic(false);
        pickerView.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_f7));
        int paymentTermIndex = paymentTermLabels.indexOf(paymentTerm);
        if (paymentTermIndex != -1) {
            pickerView.setSelectedIndex(paymentTermIndex);
            paymentTermValue = paymentTermValues[paymentTermIndex];
        } else {
            pickerView.setSelectedIndex(0);
        }
        pickerView.setOnOptionSelectListener(new OptionsPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int option1, int option2, int option3) {
                if (option1 > 0) {
                    paymentTerm = paymentTermLabels.get(option1);
                    paymentTermText.setText(paymentTerm);
                    paymentTermValue = paymentTermValues[option1];
                } else {
                    paymentTerm = getString(R.string.gq_default_payment_terms);
                    paymentTermText.setText(paymentTerm);
                    paymentTermValue = null;
                }
            }
        });
    }

    /**
     * 截至时间选择器
     */
    private void showExpiredDatePicker() {
        // Choosing an option stores its label and rewrites calendarText to today plus the paired
        // day count, overwriting any date set through the calendar popup; whichever of the two is
        // used last wins.
        pickerView.setOptions(expiredDateLabels);
        pickerView.setTitle(getString(R.string.gq_picker_view_title_of_expired_date));
        pickerView.setCyclic(false);
        pickerView.setTextSize(getResources().getDimensionPixelSize(R.dimen.sp_f7));
        int expiredDateIndex = expiredDateLabels.indexOf(expiredDate);
        if (expiredDateIndex != -1) {
            pickerView.setSelectedIndex(expiredDateIndex);
        }
        pickerView.setOnOptionSelectListener(new OptionsPicker.OnOptionSelectListener() {
            @Override
            public void onOptionSelect(int option1, int option2, int option3) {
                String expiredDateLabel = expiredDateLabels.get(option1);
                expireDaysText.setText(expiredDateLabel);
                expiredDate = expiredDateLabel;
                int days = Integer.parseInt(expiredDateValues[option1]);
                Date nowAddDays = DateUtil.addDays(new Date(), days);
                calendarText.setText(dateFormat.format(nowAddDays));
            }
        });
    }

    /**
     * 打开照片选择
     */
    private void openPhotoPicker() {
        // On API levels above 22 storage access is a runtime permission; if it is missing,
        // onPermissionResult opens the chooser once it is granted.
        if (Build.VERSION.SDK_INT > 22 && !hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            openAllPhotoActivity();
        }

    }

    private void openAllPhotoActivity() {
        // Started from the application context, which is why NEW_TASK is set; no result comes back
        // through onActivityResult, the picks arrive through chooseBackReceiver. The chooser is
        // capped at 5 picks, and the check against already attached files happens only when the
        // picks return.
        Intent goChoosePage = new Intent(getApplicationContext(), AllPhotoActivity.class);
        goChoosePage.putExtra("limit_the_choose_num", 5);
        goChoosePage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getApplicationContext().startActivity(goChoosePage);
    }

    /**
     * 打开文件选择
     */
    private void openFileChooser() {
        // The chosen file comes back in onActivityResult under request code 6666.
        Intent intent = new Intent(GetQuotesActivity.this, FileChooserActivity.class);
        startActivityForResult(intent, 6666);
    }

    /**
     * 打开产品分类选择
     */
    private void openCategoryPicker() {
        // The chosen category path comes back in onActivityResult under request code 6667.
        Intent intent = new Intent(GetQuotesActivity.this, ProductCategoryActivity.class);
        startActivityForResult(intent, 6667);
    }

    /**
     * Setting the adapter again makes the grid rebuild its cells; the section is shown only while
     * at least one picture exists. Call it after every change to pictureList, including when the
     * list object is replaced.
     */
    private void refreshPictureList() {
        pictureAdapter.setData(pictureList);
        pictureGrid.setAdapter(pictureAdapter);
        pictureLayout.setVisibility(pictureAdapter != null && pictureAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the unsent form as a draft: picture and file paths become JSON lists of
     * ImageStorePathBean, each null when empty. Every field is stored with both its label and
     * value where it has both, the checkboxes as "YES" or "NO", and the current time in
     * milliseconds, then GlobalBuyerDealingService.getQuotes(true) is called.
     */
    private void saveDraft() {
        if (pictureList.size() == 0) {
            pictureStorePathJson = null;
        } else {
            if (pictureStorePaths != null) {
                pictureStorePaths.clear();
            }
            for (String picturePath : pictureList) {
                ImageStorePathBean pictureBean = new ImageStorePathBean(picturePath);
                pictureStorePaths.add(pictureBean);
            }
            pictureStorePathJson = JSON.toJSONString(pictureStorePaths);
        }

        if (fileAttachments.size() == 0) {
            attachmentStorePathJson = null;
        } else {
            if (attachmentStorePaths != null) {
                attachmentStorePaths.clear();
            }
            for (String filePath : fileAttachments) {
                ImageStorePathBean fileBean = new ImageStorePathBean(filePath);
                attachmentStorePaths.add(fileBean);
            }
            attachmentStorePathJson = JSON.toJSONString(attachmentStorePaths);
        }

        RfqDraftDbUtil.storeRfqDraft(productNameEdit.getText().toString(),
                descriptionEdit.getText().toString(), categoryText.getText().toString(),
                categoryName, categoryId1, categoryId2, categoryId3, quantityEdit.getText().toString(),
                quantityUnitValue, quantityUnit, unitPriceEdit.getText().toString(), currencyCodeValue,
                currencyCode, calendarText.getText().toString(), expiredDate, paymentTermValue, paymentTerm,
                null, shipmentTermValue, shipmentTerm, null, null, productCertificationEdit.getText().toString(),
                companyCertificationEdit.getText().toString(), showProfileBox.isChecked() ? "YES" : "NO",
                showToSuppliersBox.isChecked() ? "YES" : "NO", new Date().getTime(),
                pictureStorePathJson, attachmentStorePathJson);

        GlobalBuyerDealingService.getQuotes(true);
    }

    /**
     * 校验表单
     *
     * @return 验证结果，true 表单校验通过，请求网络；false 表单校验不通过，阻止请求网络
     */
    private boolean validateForm() {
        // Checks run in a fixed order, and the first failure shows its own toast and returns, so
        // one tap shows at most one message.
        int message;

        if (TextUtils.isEmpty(productNameEdit.getText().toString().trim())) {
            message = R.string.gq_toast_product_name_empty;
            CommonUtil.showToast(this, getString(message));
            return false;
        }

        // A name typed without picking a category from the matches or the category screen fails
        // here.
        if (TextUtils.isEmpty(categoryName)) {
            message = R.string.gq_toast_product_category_empty;
            CommonUtil.showToast(this, getString(message));
            return false;
        }

        String description = descriptionEdit.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            message = R.string.gq_toast_product_description_empty;
            CommonUtil.showToast(this, getString(message));
            return false;
        }

        // Length is measured after trimming, e.g. 19 characters padded with spaces still fail.
        if (!TextUtils.isEmpty(description) && description.length() < 20) {
            message = R.string.gq_toast_product_description_below_20_chars;
            CommonUtil.showToast(this, getString(message));
            return false;
        }

        String quantity = quantityEdit.getText().toString().trim();
        if (TextUtils.isEmpty(quantity)) {
            message = R.string.gq_toast_product_order_quantity_empty;
            CommonUtil.showToast(this, getString(message));
            return false;
        }
        if (!TextUtils.isEmpty(quantity)) {
            int quantityInt;
            // Non-numeric input or a number beyond int range becomes 0 and fails as not valid;
            // "12" passes, while "0" and "1.5" fail.
            try {
                quantityInt = Integer.parseInt(quantity);
            } catch (NumberFormatException e) {
                quantityInt = 0;
            }
            if (quantityInt <= 0) {
                message = R.string.gq_toast_product_order_quantity_not_valid;
                CommonUtil.showToast(this, getString(message));
                return false;
            }
        }

        // Price is optional and not trimmed; if given it must parse as a double of 0 or more, so
        // "0" passes while "-3" or "abc" fails.
        String price = unitPriceEdit.getText().toString();
        if (!TextUtils.isEmpty(price)) {
            double priceValue;
            try {
                priceValue = Double.parseDouble(price);
            } catch (NumberFormatException e) {
                priceValue = -1;
            }
            if (priceValue < 0) {
                message = R.string.gq_toast_product_unit_price_not_valid;
                CommonUtil.showToast(this, getString(message));
                return false;
            }
        }

        // Attachment limits are checked last, after all text fields pass.
        return validateAttachmentSize();
    }

    /**
     * 校验全局附件的合法性
     *
     * @return true 合法，附件没有超界
     */
    private boolean validateAttachmentSize() {
        int message;
        // Rechecks the current attachments as a whole at submit time against the same five-file
        // and 7 MiB limits used when adding.
        if (allAttachments.size() > 5) {
            message = R.string.gq_toast_product_file_exceed_count_limit_5;
            CommonUtil.showToast(this, getString(message));
            return false;
        }
        int totalSize = 0;
        for (String path : allAttachments) {
            totalSize += new File(path).length();
        }
        if (totalSize > 7 * 1024 * 1024) {
            message = R.string.gq_toast_product_file_exceed_size_limit_7;
            CommonUtil.showToast(this, getString(message));
            return false;
        }
        return true;
    }

    private boolean canAddAttachment() {
        // Gate before opening a picker: at five attachments no chooser opens. Size is not checked
        // here; that happens when the chosen file returns.
        if (allAttachments.size() >= 5) {
            CommonUtil.showToast(this, getString(R.string.gq_toast_product_file_exceed_count_limit_5));
            return false;
        }
        return true;
    }

    @Override
    protected void onPermissionResult(String[] permissions, int[] grantResults) {
        super.onPermissionResult(permissions, grantResults);
        if (permissions[0].equals(Manifest.permission.CAMERA)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCamera();
                return;
            }
        } else if (permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openAllPhotoActivity();
                return;
            }
        } else {
            return;
        }
        CommonUtil.showToast(getApplicationContext(), "Permission denied");

    }

    @Override
    public int getLayoutId() {
        return R.layout.get_quotes_layout;
    }

    @Override
    protected void onPageCreate() {
        // Registers the HTTP layer, which onDestroy unregisters, before binding views; bindViews
        // must come before initData.
        super.onPageCreate();
        pageName = "GetQuotes";
        BaseHttpRequest.getHttpRequest().register();
        bindViews();
        initData();
    }

    @Override
    protected void onNavigateBack() {
        CommonUtil.hideKeyboard(this);//点击返回按钮要隐藏键盘
        onBackPressed();
    }

    @Override
    protected boolean isHeaderVisible() {
        return true;
    }

    @Override
    protected boolean isTitleVisible() {
        return true;
    }


    public void checkCameraPermissionAndCapture() {
        // Same runtime-permission pattern as openPhotoPicker, for the camera.
        if (Build.VERSION.SDK_INT > 22 && !hasPermission(Manifest.permission.CAMERA)) {
            requestPermission(Manifest.permission.CAMERA);
        } else {
            openCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on this screen's request codes: 6666 file chooser, 6667 category picker, 6668
        // camera and 6669 picture preview.
        if (requestCode == 6666) {//选择文件的结果
            if (resultCode == RESULT_OK && data != null) {
                // The URI of the selected file
                final Uri uri = data.getData();
                AppLog.info("Uri = " + uri.toString());

                try {
                    // Get the file path from the URI
                    final String path = FileUtils.getPath(this, uri);
                    // 未解析出路径且不是本应用的文档提供者时，换成本应用文档提供者的uri后再解析
                    if (TextUtils.isEmpty(path) && !uri.getAuthority().equals("com.prirerex.android.buyer.documents")) {
                        // Keeps everything after "localstorage.documents" in the original URI and
                        // places it behind this app's documents authority; a URI without that text
                        // throws on the split and the catch below logs it, adding nothing.
                        String stringUri = uri.toString();
                        stringUri = stringUri.split("localstorage.documents")[1];
                        Uri appUri = Uri.parse("content://com.prirerex.android.buyer.documents" + stringUri);
                        AppLog.info("now the uri is : " + appUri.toString());
                        String resolvedPath = FileUtils.getPath(this, appUri);
                        // Images and other files go to their own lists, and allAttachments gets
                        // the path unless it is already there.
                        if (isAttachmentAddable(resolvedPath)) {
                            if (isImageFile(resolvedPath)) {
                                if (!pictureList.contains(resolvedPath)) {
                                    pictureList.add(resolvedPath);
                                    refreshPictureList();
                                }
                            } else {
                                if (!fileAttachments.contains(resolvedPath)) {
                                    fileAttachments.add(resolvedPath);
                                    fileAdapter.setData(fileAttachments);
                                }
                            }
                            if (!allAttachments.contains(resolvedPath)) {
                                allAttachments.add(resolvedPath);
                            }
                        }
                    } else if (isAttachmentAddable(path)) {
                        if (isImageFile(path)) {
                            if (!pictureList.contains(path)) {
                                pictureList.add(path);
                                refreshPictureList();
                            }
                        } else {
                            if (!fileAttachments.contains(path)) {
                                fileAttachments.add(path);
                                fileAdapter.setData(fileAttachments);
                            }
                        }
                        if (!allAttachments.contains(path)) {
                            allAttachments.add(path);
                        }
                    }
                } catch (Exception e) {
                    // Any exception while resolving or adding the file is only logged, and nothing
                    // is added.
                    AppLog.info("FileChooser", "File select error");
                }
            }
        } else if (requestCode == 6667) {
            //选择分类的结果
            if (resultCode == RESULT_OK) {
                // Expects the category screen to return a list of ProductCategoryBean under
                // "categorys"; fillCategories ignores it unless it has exactly three levels.
                List<ProductCategoryBean> returnValue = (List<ProductCategoryBean>) data.getSerializableExtra("categorys");
                fillCategories(returnValue);
            }
        } else if (requestCode == 6668) {
            //拍照返回结果
            if (resultCode == RESULT_OK) {
                try {
                    System.out.println("-------------- result ok" + new File(takePhotoPath).exists());
                    // The camera can report OK without writing the file, so the file must exist
                    // before the add rules are applied.
                    if (new File(takePhotoPath).exists() && isAttachmentAddable(takePhotoPath)) {
                        System.out.println("-------------- file not added");
                        if (!pictureList.contains(takePhotoPath)) {
                            System.out.println("-------------- file not contains");
                            try {
                                // A photo with a nonzero rotation degree from ImageUtil is
                                // decoded, rotated by that degree and written back over the same
                                // path as JPEG at quality 50; a photo at 0 is kept as taken.
                                int rotationDegree = ImageUtil.getRotationDegree(takePhotoPath);
                                if (rotationDegree != 0) {
                                    Bitmap originalBitmap = BitmapFactory.decodeFile(takePhotoPath);
                                    Bitmap modifiedBitmap = ImageUtil.rotateBitmap(originalBitmap, rotationDegree);

                                    File modifiedBitmapFile = new File(takePhotoPath);
                                    if (modifiedBitmapFile.exists()) {
                                        modifiedBitmapFile.delete();
                                    }

                                    FileOutputStream out = new FileOutputStream(modifiedBitmapFile);
                                    modifiedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                                    out.flush();
                                    out.close();
                                }
                                pictureList.add(takePhotoPath);
                                System.out.println("-------------- file add");
                                if (!allAttachments.contains(takePhotoPath)) {
                                    System.out.println("-------------- mAllAttachsList.add(mTakePhotoPath)");
                                    allAttachments.add(takePhotoPath);
                                }
                            } catch (IOException e) {
                                System.out.println("-------------- IOException");
                                e.printStackTrace();
                            } catch (OutOfMemoryError ex) {
                                System.out.println("-------------- OutOfMemoryError");
                                AppLog.error(String.valueOf(ex));
                            }
                        }
                        // The grid is refreshed even when the photo was already listed.
                        refreshPictureList();
                    }
                } catch (Exception e) {
                    AppLog.error(String.valueOf(e));
                }
            }
        } else if (requestCode == 6669) {
            //图片预览返回结果
            if (resultCode == RESULT_OK) {
                // The preview returns the pictures to keep under this key: paths missing from it
                // are removed from allAttachments, then it replaces pictureList outright. E.g.
                // with pictureList [a, b, c] and a returned [a, c], b is removed.
                List<String> deletedPicList = data.getStringArrayListExtra("scanned_image_preview_delete_result");
                for (String path : pictureList) {
                    if (!deletedPicList.contains(path)) {
                        allAttachments.remove(path);
                    }
                }
                pictureList = deletedPicList;
                refreshPictureList();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open option picker; otherwise it shows the CancelPopup, so back
        // alone never leaves the screen.
        if (pickerView.isPopupShowing()) {
            pickerView.dismissPopup();
            return;
        } else if (cancelPopup == null) {
            cancelPopup = new CancelPopup(this);
        }
        cancelPopup.showAtLocation((View) findViewById(R.id.gq_llRootLayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Option fields clear focus from the product name, which also cancels a scheduled keyword
        // fetch through focusListener, and hide the keyboard before the picker opens.
        switch (v.getId()) {
            case R.id.gq_tvCategory:
                productNameEdit.clearFocus();
                openCategoryPicker();
                break;
            // Only empties and hides the match list; the chosen category stays.
            case R.id.gq_tvProductMatchCancel:
                matchResults.clear();
                productMatchAdapter.setData(matchResults);
                productMatchLayout.setVisibility(View.GONE);
                break;
            case R.id.gq_tvSelQuantityUnit:
                productNameEdit.clearFocus();
                CommonUtil.hideKeyboard(this);
                showQuantityUnitPicker();
                pickerView.showPopup();
                break;
            case R.id.gq_tvSelCurrencyCode:
                productNameEdit.clearFocus();
                CommonUtil.hideKeyboard(this);
                showCurrencyPicker();
                pickerView.showPopup();
                break;
            case R.id.gq_tvSelShipmentTermId:
                productNameEdit.clearFocus();
                CommonUtil.hideKeyboard(this);
                showShipmentTermPicker();
                pickerView.showPopup();
                break;
            case R.id.gq_tvSelPaymentTermId:
                productNameEdit.clearFocus();
                CommonUtil.hideKeyboard(this);
                showPaymentTermPicker();
                pickerView.showPopup();
                break;
            case R.id.gq_tvSelExpireDays:
                productNameEdit.clearFocus();
                CommonUtil.hideKeyboard(this);
                showExpiredDatePicker();
                pickerView.showPopup();
                break;
            case R.id.gq_tvSelImage:
                productNameEdit.clearFocus();
                CommonUtil.hideKeyboard(this);
                // The count limit is checked before the gallery-or-camera popup opens.
                if (canAddAttachment()) {
                    if (photoSelectPopup == null) {
                        photoSelectPopup = new PhotoSelectPopup(this);
                    }
                    photoSelectPopup.showAtLocation((View) findViewById(R.id.gq_llRootLayout), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.gq_tvSelAttachment:
                productNameEdit.clearFocus();
                CommonUtil.hideKeyboard(this);
                if (canAddAttachment()) {
                    openFileChooser();
                }
                break;
            case R.id.gq_btnSubmit:
                // Submit is disabled before validation so repeated taps cannot start a second
                // request; every early exit re-enables it, and after a successful start it stays
                // disabled until RfqCreateEvent arrives.
                setSubmitEnabled(false);
                productNameEdit.clearFocus();
                if (!validateForm()) {
                    setSubmitEnabled(true);
                    return;
                } else {
                    //点击事隐藏输入法隐藏键盘
                    CommonUtil.hideKeyboard(this);

                    //判断网络
                    if (!CommonUtil.isNetworkConnected(this)) {
                        CommonUtil.showToast(this, getString(R.string.please_check_your_internet_connection));
                        setSubmitEnabled(true);
                        return;
                    }
                    //显示loading
                    CommonUtil.showLoading(this, getString(R.string.gq_toast_sending));
                    // Starts the submit chain; the next step is the TrustSessionIdCallbackEvent
                    // handler.
                    EventBus.getDefault().post(new EventUtil.GetTrustSessionIdEvent(TrustDefenderEnum.CREATE_RFQ));
                }
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target path across recreation so the 6668 result can still find the
        // photo.
        outState.putString("take_photo_path", takePhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        takePhotoPath = savedInstanceState.getString("take_photo_path");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations from onPageCreate and initData. removeOnGlobalLayoutListener
        // exists only from JELLY_BEAN on, so older releases use the older method name.
        BaseHttpRequest.getHttpRequest().unRegister();
        unregisterReceiver(chooseBackReceiver);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            pictureGrid.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        } else {
            pictureGrid.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.CategoriesKeyWordGetListEvent event) {
        if (keywordFocused && event.resultCode.equals("0")) {
            String resultJson = event.resultMessage;
            if (resultJson == null) {
                return;
            }
            AppLog.info("GetQuotesActivity", "product match result = " + resultJson);
            matchResultJson = JSON.parseObject(resultJson);
            Set<String> keySets = matchResultJson.keySet();
            matchResults.clear();
            for (String key : keySets) {
                matchResults.add(key);
            }
            productMatchAdapter.setData(matchResults);
            productMatchLayout.setVisibility(matchResults.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.RfqCreateEvent event) {
        if (event.resultCode.equals("0")) {
            setSubmitEnabled(true);
            CommonUtil.hideLoading();
            AnalyticsTracker.getInstance().flush();
            CommonUtil.showToast(this, getString(R.string.gq_toast_submit_success));
        } else if (event.resultCode.equals("5")) {
            //“获取保护性token”以后再请求网络
            EventBus.getDefault().post(
                    new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GET_QUOTES_RFQ_CREATE));
            return;
        } else {
            setSubmitEnabled(true);
            CommonUtil.hideLoading();
            boolean isDuplicate = false;
            try {
                if (!event.resultCode.equals("-1")) {
                    // A parse failure or a missing message is swallowed and treated as not
                    // duplicate.
                    ResultMessageBean massageBean = JSON.parseObject(event.resultMessage, ResultMessageBean.class);
                    if (massageBean.getMessage().equals("DUPLICATE_RFQ")) {
                        isDuplicate = true;
                    }
                }
            } catch (Exception e) {

            }
            if (isDuplicate) {
                CommonUtil.showToast(this, getString(R.string.gq_toast_submit_duplicate_failed));
                return;
            } else {
                saveDraft();
            }
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        if (event.httpEnum == HttpEnum.GET_QUOTES_CATEGORIES_KEYWORD) {
            BaseHttpRequest.getHttpRequest().execCategoriesKeyWordGetList(keyword);
        } else if (event.httpEnum == HttpEnum.GET_QUOTES_RFQ_CREATE) {
            File[] files = new File[allAttachments.size()];
            for (int i = 0; i < allAttachments.size(); i++) {
                files[i] = new File(allAttachments.get(i));
            }
            BaseHttpRequest.getHttpRequest().execRfqCreate(UserSession.getAccessToken(), productNameEdit.getText().toString(),
                    descriptionEdit.getText().toString(), categoryName, categoryId1, categoryId2,
                    categoryId3, quantityEdit.getText().toString(), quantityUnitValue, unitPriceEdit.getText().toString(),
                    currencyCodeValue, calendarText.getText().toString(), paymentTermValue, null,
                    shipmentTermValue, null, null, productCertificationEdit.getText().toString(),
                    companyCertificationEdit.getText().toString(), showProfileBox.isChecked() ? "YES" : "NO",
                    showToSuppliersBox.isChecked() ? "YES" : "NO", files, UserSession.getToken(), trustSessionId, false, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.TrustSessionIdCallbackEvent event) {
        // Session ids requested for other actions are ignored; for CREATE_RFQ the id is stored and
        // a protection token is requested next.
        if (event.trustDefenderEnum == TrustDefenderEnum.CREATE_RFQ) {
            AppLog.info("GetQuotesActivity", "get sessionId: " + event.sessionId);
            trustSessionId = event.sessionId;
            EventBus.getDefault().post(
                    new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GET_QUOTES_RFQ_CREATE));

        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String matchItem = productMatchAdapter.getItem(position);
        if (matchResultJson.get(matchItem) instanceof JSONArray) {
            JSONArray categoryJson = (JSONArray) matchResultJson.get(matchItem);
            List<ProductCategoryBean> categoryLevels = JSON.parseArray(categoryJson.toJSONString(), ProductCategoryBean.class);
            fillCategories(categoryLevels);
        }
        productMatchLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a finger is down on the description field the parent is told not to intercept, so
        // the field can scroll its own text, and ACTION_UP hands control back; returning false
        // leaves normal handling to the EditText.
        if (v.getId() == R.id.gq_etProductDescription) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return false;
    }

    /**
     * 选择图片方式的弹出框
     */
    class PhotoSelectPopup extends PopupWindow {
        View contentView;
        TextView photoButton;
        TextView cameraButton;
        TextView cancelButton;

        /**
         * Full-screen popup over the overlay color: gallery runs openPhotoPicker, camera runs the
         * permission check, and every button dismisses the popup.
         */
        public PhotoSelectPopup(Context context) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(R.layout.get_quotes_photo_sel_popup_layout, null);

            photoButton = (TextView) contentView.findViewById(R.id.gq_photo_pop_sel_photo);
            cameraButton = (TextView) contentView.findViewById(R.id.gq_photo_pop_sel_camera);
            cancelButton = (TextView) contentView.findViewById(R.id.gq_photo_pop_cancel);
            photoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPhotoPicker();
                    PhotoSelectPopup.this.dismiss();
                }
            });

            cameraButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkCameraPermissionAndCapture();
                    PhotoSelectPopup.this.dismiss();
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoSelectPopup.this.dismiss();
                }
            });
            setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setFocusable(true);
            setAnimationStyle(R.style.AnimBottom);
            setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.bgColor_overlay)));
            // All touches are consumed; a release above the top of pop_layout, in the dimmed area,
            // dismisses the popup.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int height = contentView.findViewById(R.id.pop_layout).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            PhotoSelectPopup.this.dismiss();
                        }
                    }
                    return true;
                }
            });
        }
    }


    /**********
     * 取消弹出选择
     **********/
    class CancelPopup extends PopupWindow {

        View contentView;
        TextView discardButton;
        TextView cancelButton;

        /**
         * Leave-confirmation popup shown by onBackPressed: discard finishes the activity without
         * saving a draft, and cancel only closes the popup.
         */
        public CancelPopup(Context context) {
            super(context);
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            contentView = inflater.inflate(
                    R.layout.get_quotes_cancel_popup_layout, null);

            discardButton = (TextView) contentView.findViewById(R.id.gq_discard);
            cancelButton = (TextView) contentView.findViewById(R.id.gq_cancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    CancelPopup.this.dismiss();
                }
            });
            discardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CancelPopup.this.dismiss();
                    GetQuotesActivity.this.finish();
                }
            });
            setContentView(contentView);
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setFocusable(true);
            setAnimationStyle(R.style.AnimBottom);
            setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.bgColor_overlay)));

            // Same dismissal rule as the photo popup: a release above pop_layout closes it and
            // every touch is consumed.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int height = contentView.findViewById(R.id.pop_layout).getTop();
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            CancelPopup.this.dismiss();
                        }
                    }
                    return true;
                }
            });


        }
    }

    /**
     * GridView列宽的Listener
     */
    private class ColumnWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
        @Override
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
        public void onGlobalLayout() {
            int width = pictureGrid.getWidth();
            int height = pictureGrid.getHeight();
            int defaultHeight = getResources().getDimensionPixelOffset(R.dimen.dp_230);
            int numColumnsL = pictureGrid.getNumColumns();
            int spaceL = getResources().getDimensionPixelOffset(R.dimen.dp_24);
            int columnWidth = ((width - (numColumnsL - 1) * spaceL) / numColumnsL);
            pictureAdapter.setItemWidth(columnWidth);
        }
    }
}
