/*
 * Shows the saved details of a supplier whose QR code was scanned. The supplier arrives as a
 * parcelable extra. When a network is available, a refresh runs in three steps: a protection-token
 * request is posted, the token callback starts the detail request, and the detail result updates
 * the local database and then shows the screen. With no network, the stored record is shown as it
 * is. The "more" popup offers share, delete and cancel, and the note editor's result is written
 * back into the same supplier object and redrawn.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.android.buyer.util.ScreenUtil;
import com.prirerex.android.buyer.common.ImageOptions;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ImageStorePathBean;
import com.prirerex.android.buyer.bean.SupplierDetailsCompanyCertificatesBean;
import com.prirerex.android.buyer.bean.SupplierDetailsGSTradeShowsBean;
import com.prirerex.android.buyer.bean.SupplierQRCodeServerBackBean;
import com.prirerex.android.buyer.db.SupplierQRCodeBean;
import com.prirerex.android.buyer.db.SupplierQRCodeOperationUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The note, imageFilePath, imageStorePaths and context fields, and showNoteAndImages, are not
 * declared here, so they are inherited from BaseActivity3 or one of its ancestors; the base class
 * also calls the overridden initialize, openNoteEditor, onSharePressed and releaseResources hooks.
 */
public class ScannedSupplierDetailsActivity extends BaseActivity3 {

    /**
     * 总布局
     */
    View rootView;
    /**
     * 整个的详情布局
     */
    LinearLayout detailsLayout;
    /**
     * 本地供应商信息布局
     */
    LinearLayout localLayout;
    /**
     * 具体的供应商ID
     */
    TextView supplierIdTv;
    /**
     * 日期
     */
    TextView dateTv;
    /**
     * 供应商信息布局
     */
    LinearLayout sdbLayout;
    /**
     * 公司名称
     */
    TextView companyNameTv;
    /**
     * 扫描日期
     */
    TextView scanDateTv;
    RelativeLayout visitedLayout;
    /**
     * 星级
     */
    RatingBar startRatingBar;
    /**
     * 参与 Global Sources 的年数
     */
    TextView yearsTv;
    LinearLayout keySellingLayout;
    /**
     * 供应商卖点
     */
    TextView supplierUspTv;
    LinearLayout yearEstablishedLayout;
    /**
     * 成立年度
     */
    TextView yearEstablishedTv;
    LinearLayout majorCustomersLayout;
    /**
     * 主要客户
     */
    TextView majorTv;
    LinearLayout companyCertificationsLayout;
    /**
     * 公司认证
     */
    TextView companyCertificationsTv;
    LinearLayout businessTypeLayout;
    /**
     * 业务类型
     */
    TextView businessTypeTv;
    LinearLayout supplierCountryLayout;
    /**
     * 国家/地区
     */
    TextView supplierCountryTv;
    LinearLayout numberOfStaffLayout;
    /**
     * 员工人数
     */
    TextView numberOfStaffTv;
    LinearLayout futurePastLayout;
    /**
     * 贸易展会
     */
    LinearLayout futurePastView;
    LinearLayout supplierWebsiteLayout;
    /**
     * 营销网址
     */
    TextView markingUrlTv;
    LinearLayout contactDetailsLayout;
    LinearLayout addressLayout;
    /**
     * 地址
     */
    TextView addressTv;
    /**
     * 电话和传真
     */
    TextView telFaxTv;
    /**
     * 立刻询单布局
     */
    LinearLayout inquireNowLayout;
    /**
     * 立刻询单
     */
    TextView inquireNowTv;
    /**
     * 弹出框
     */
    View popupView;
    /**
     * Set to null each time the popup is dismissed, so onBackPressed can tell whether a popup
     * still needs closing before it finishes the activity.
     */
    PopupWindow popupWindow;
    /**
     * 供应商ID
     */
    LinearLayout popupSupplierIdLayout;
    TextView popupSupplierIdTv;
    /**
     * 分享
     */
    TextView popupShareTv;
    /**
     * 删除
     */
    TextView popupDeleteTv;
    /**
     * 取消
     */
    TextView popupCancelTv;
    LayoutInflater inflater;
    LinearLayout smallOrderLayout;
    /**
     * 少量订单
     */
    TextView smallOrderTv;
    LinearLayout yearsOemLayout;
    /**
     * 参与OEM年数
     */
    TextView yearsOemTv;

    /**
     * Read by every display method and click listener. It starts as the intent extra and is
     * replaced by the database row when a refresh succeeds, so it must be set before any of them
     * run.
     */
    SupplierQRCodeBean supplier;
    /**
     * Parsed from the supplier's trade-show JSON in showCompanyInfo and used by showTradeShows
     * right after, so it is only valid once the full profile branch has run.
     */
    List<SupplierDetailsGSTradeShowsBean> tradeShows;

    DisplayImageOptions imageOptions;

    @Override
    public int getLayoutResId() {
        return R.layout.scanned_suppler_details_layout;
    }

    @Override
    protected void initialize() {
        // bindViews must run before loadData, because loadData immediately changes the visibility
        // of the bound layouts.
        super.initialize();
        // Paired with unRegister in releaseResources, so the shared request object is registered
        // for as long as this screen is alive.
        BaseHttpRequest.getHttpRequest().register();
        bindViews();
        loadData();
    }

    /**
     * The profile rows are looked up inside sdbLayout rather than the whole window, so the ids
     * only need to be unique within that included block.
     */
    private void bindViews() {
        rootView = findViewById(R.id.ssd_layout);
        detailsLayout = (LinearLayout) findViewById(R.id.ssd_detailsLayout);
        localLayout = (LinearLayout) findViewById(R.id.ssd_localLayout);
        supplierIdTv = (TextView) findViewById(R.id.ssd_supplierIdTv);
        dateTv = (TextView) findViewById(R.id.ssd_dateTv);
        sdbLayout = (LinearLayout) findViewById(R.id.sdb_layout);
        companyNameTv = (TextView) sdbLayout.findViewById(R.id.sdb_companyNameTv);
        scanDateTv = (TextView) sdbLayout.findViewById(R.id.sdb_scanDateTv);
        startRatingBar = (RatingBar) sdbLayout.findViewById(R.id.sdb_startRb);
        yearsTv = (TextView) sdbLayout.findViewById(R.id.sdb_yearsTv);
        supplierUspTv = (TextView) sdbLayout.findViewById(R.id.sdb_supplierUspTv);
        yearEstablishedTv = (TextView) sdbLayout.findViewById(R.id.sdb_yearEstablishedTv);
        majorTv = (TextView) sdbLayout.findViewById(R.id.sdb_majorTv);
        companyCertificationsTv = (TextView) sdbLayout.findViewById(R.id.sdb_conpanyCertificationsTv);
        businessTypeTv = (TextView) sdbLayout.findViewById(R.id.sdb_bussinessTypeTv);
        supplierCountryTv = (TextView) sdbLayout.findViewById(R.id.sdb_supplierCountryTv);
        numberOfStaffTv = (TextView) sdbLayout.findViewById(R.id.sdb_numberOfStaffTv);
        futurePastView = (LinearLayout) sdbLayout.findViewById(R.id.sdb_futurePastView);
        markingUrlTv = (TextView) sdbLayout.findViewById(R.id.sdb_markingUrlTv);
        keySellingLayout = (LinearLayout) sdbLayout.findViewById(R.id.sdb_keySellingLl);
        yearEstablishedLayout = (LinearLayout) sdbLayout.findViewById(R.id.sdb_yearEstablishedLl);
        majorCustomersLayout = (LinearLayout) sdbLayout.findViewById(R.id.sdb_majorCustomersLl);
        companyCertificationsLayout = (LinearLayout) sdbLayout.findViewById(R.id.sdb_companyCertificationsLl);
        businessTypeLayout = (LinearLayout) sdbLayout.findViewById(R.id.sdb_businessTypeLl);
        supplierCountryLayout = (LinearLayout) sdbLayout.findViewById(R.id.sdb_supplierCountryLl);
        numberOfStaffLayout = (LinearLayout) sdbLayout.findViewById(R.id.sdb_numberOfStaffLl);
        futurePastLayout = (LinearLayout) sdbLayout.findViewById(R.id.sdb_futurePastLl);
        supplierWebsiteLayout = (LinearLayout) sdbLayout.findViewById(R.id.sdb_supplierWebsiteLl);
        contactDetailsLayout = (LinearLayout) sdbLayout.findViewById(R.id.sdb_contactDetailsLl);
        addressTv = (TextView) sdbLayout.findViewById(R.id.sdb_addressTv);
        addressLayout = (LinearLayout) sdbLayout.findViewById(R.id.sdb_addressLayout);
        telFaxTv = (TextView) sdbLayout.findViewById(R.id.sdb_telFaxTv);
        visitedLayout = (RelativeLayout) sdbLayout.findViewById(R.id.sdb_visitedLayout);
        smallOrderLayout = (LinearLayout) sdbLayout.findViewById(R.id.sdb_smallOrderLl);
        smallOrderTv = (TextView) sdbLayout.findViewById(R.id.sdb_smallOrderTv);
        yearsOemLayout = (LinearLayout) sdbLayout.findViewById(R.id.sdb_yearsOEMLl);
        yearsOemTv = (TextView) sdbLayout.findViewById(R.id.sdb_yearsOEMTv);

        editTv = (TextView) findViewById(R.id.ssd_editTv);
        editTv.setOnClickListener(new EditClickListener());
        inquireNowLayout = (LinearLayout) findViewById(R.id.ssd_inquireNowLayout);
        inquireNowTv = (TextView) findViewById(R.id.ssd_inquireNowTv);
        inquireNowTv.setOnClickListener(new InquireNowClickListener());
    }

    /**
     * Opens the inquiry screen for the current supplier. The button is only made visible in the
     * full-profile branch of showDetails.
     */
    private class InquireNowClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            AnalyticsTracker.getInstance().trackInquireNow();
            Intent intent = new Intent(ScannedSupplierDetailsActivity.this, InquireNowActivity.class);
            String supplierName = supplier.getSupplierCompanyName();
            // A missing name, or the literal text "null" stored as a name, falls back to the
            // supplier id, so the inquiry screen always gets a non-empty label when the id is set.
            intent.putExtra("company_name", TextUtils.isEmpty(supplierName) || supplierName.equals("null") ?
                    supplier.getSupplierId() : supplierName);
            intent.putExtra("supplier_id", supplier.getSupplierId());
            startActivity(intent);
        }
    }

    /**
     * Runs once from initialize. It stores the context, reads the supplier and chooses between the
     * network refresh and the direct offline display.
     */
    private void loadData() {
        context = this;
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Every later method dereferences supplier without a null check, so callers must always
        // pass this extra.
        supplier = (SupplierQRCodeBean) getIntent().getParcelableExtra("pass_detail_data");
        setTitleText(getString(R.string.supplier_profile));
        setMoreText(getString(R.string.more));
        // All four sections start hidden, and showDetails reveals only the branch that fits the
        // data, so nothing half-filled flashes while the refresh runs.
        detailsLayout.setVisibility(View.GONE);
        sdbLayout.setVisibility(View.GONE);
        localLayout.setVisibility(View.GONE);
        inquireNowLayout.setVisibility(View.GONE);
        if (CommonUtil.isNetworkAvailable(context)) {
            CommonUtil.showLoadingDialog(context, getString(R.string.data_loading));
            // The detail request is not sent here. Only a token is requested, and the matching
            // ProtectionTokenCallbackEvent handler sends the detail request once the token
            // arrives.
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.SCAN_GET_UPDATE_SUPPLIER_DETAIL));
        } else {
            // Offline, the stored record is shown at once and no loading dialog is opened.
            showDetails();
        }
    }

    /**
     * Reached either straight from loadData or from the detail-result handler once a request has
     * finished.
     */
    private void showDetails() {
        detailsLayout.setVisibility(View.VISIBLE);
        // A record with no company name, empty or the text "null", has only an id and a scan date,
        // so only the small local block is filled in; otherwise the full profile and the inquire
        // button are shown.
        if (TextUtils.isEmpty(supplier.getSupplierCompanyName()) || supplier.getSupplierCompanyName().equals("null")) {
            showBasicInfo();
            localLayout.setVisibility(View.VISIBLE);
        } else {
            inquireNowLayout.setVisibility(View.VISIBLE);
            showCompanyInfo();
            sdbLayout.setVisibility(View.VISIBLE);
        }
        // The note and the images are loaded in both branches, so a bare scanned id can still
        // carry the user's notes.
        loadNoteAndImages();
    }

    private void showBasicInfo() {
        supplierIdTv.setText(supplier.getSupplierId());
        dateTv.setText(CommonUtil.formatDate(supplier.getScanDate()));
    }

    /**
     * Fills the full profile block. Several stored values are JSON arrays that are flattened into
     * newline-separated text, and each row whose value ends up empty is hidden.
     */
    private void showCompanyInfo() {
        int startRref;
        String yearCountStr;
        String startRankingStr = supplier.getSupplierStarRanking();
        String smallOrderStr = supplier.getSmallOrdersAccepted();
        String oemValue = supplier.getOemExperience();

        String majorCustomersValue = supplier.getMajorCustomers();
        majorCustomersValue = joinLines(majorCustomersValue, null);
        String bussinessTypeValue = supplier.getBusinessType();
        bussinessTypeValue = joinLines(bussinessTypeValue, null);
        String companyCertificationValue = supplier.getCompanyCertifications();
        // The certificate standards are joined like joinLines does: empty standards are skipped,
        // so ["ISO 9001", "", "CE"] becomes "ISO 9001\nCE", and value stays null when none is
        // left, which hides the row.
        List<SupplierDetailsCompanyCertificatesBean> companyCertifications = JSON.parseArray(companyCertificationValue, SupplierDetailsCompanyCertificatesBean.class);
        String value = null;
        if (companyCertifications.size() > 0) {
            int count = companyCertifications.size();
            for (int i = 0; i < count; i++) {
                String standard = companyCertifications.get(i).getCERTIFICATESTANDARD();
                if (TextUtils.isEmpty(standard))
                    continue;
                if (value == null)
                    value = standard;
                else
                    value += "\n" + standard;
            }
        }
        String tradeshowsValue = supplier.getgSTradeshows();
        tradeShows = JSON.parseArray(tradeshowsValue, SupplierDetailsGSTradeShowsBean.class);
        companyNameTv.setText(supplier.getSupplierCompanyName());
        scanDateTv.setText(CommonUtil.formatDate(supplier.getScanDate()));
        // A ranking of "3" sets three stars and a rating of 3, so every shown star is filled. "0"
        // hides the bar but keeps its space, and non-numeric text is only logged, leaving the bar
        // as the layout defines it.
        try {
            startRref = Integer.valueOf(startRankingStr);
            if (startRref == 0) {
                startRatingBar.setVisibility(View.INVISIBLE);
            } else {
                startRatingBar.setVisibility(View.VISIBLE);
                startRatingBar.setNumStars(Integer.valueOf(startRankingStr));// 设置显示几颗星
                startRatingBar.setRating(Float.valueOf(startRankingStr));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        String yearCount = supplier.getYearsOnGlobalSource();
        int yearNum;
        // A fractional year count is rounded up to the next whole year, e.g. "2.3" gives 3 and
        // "2.0" gives 2, while "5" stays 5.
        if (yearCount.contains(".")) {
            yearNum = (int) Math.ceil(Double.valueOf(yearCount));
        } else {
            yearNum = Integer.valueOf(yearCount);
        }
        // Counts of 1 or less use the singular string and are shown as 1; for example "0" and
        // "0.4" both display as 1, while "4" uses the plural string.
        if (yearNum <= 1) {
            yearCountStr = getString(R.string.year);
            yearNum = 1;
        } else {
            yearCountStr = getString(R.string.years);
        }
        yearsTv.setText(String.format(yearCountStr, DateUtil.formatYearCount(yearNum)));
        // Each call only hides a row whose value is empty, and never shows one, so the rows rely
        // on being visible by default in the layout.
        showTextOrHide(keySellingLayout, supplierUspTv, supplier.getSupplierUSP());
        showTextOrHide(yearEstablishedLayout, yearEstablishedTv, supplier.getYearEstablished());
        showTextOrHide(majorCustomersLayout, majorTv, majorCustomersValue);
        showTextOrHide(companyCertificationsLayout, companyCertificationsTv, value);
        showTextOrHide(businessTypeLayout, businessTypeTv, bussinessTypeValue);
        showTextOrHide(supplierCountryLayout, supplierCountryTv, supplier.getSupplierCountryOrRegion());
        showTextOrHide(numberOfStaffLayout, numberOfStaffTv, supplier.getNumberOfStaff());
        showTextOrHide(supplierWebsiteLayout, markingUrlTv, supplier.getSupplierMarketingWebsiteUrl());

        String smallOrderResult;
        // The text is compared case-insensitively, so "TRUE" gives "Yes", and any value other than
        // "true" gives "No"; because the result is never empty, the small-order row is never
        // hidden.
        if (smallOrderStr.toLowerCase().equals("true")) {
            smallOrderResult = "Yes";
        } else if (smallOrderStr.toLowerCase().equals("false")) {
            smallOrderResult = "No";
        } else {
            smallOrderResult = "No";
        }
        showTextOrHide(smallOrderLayout, smallOrderTv, smallOrderResult);
        showTextOrHide(yearsOemLayout, yearsOemTv, oemValue);
        showAddress();
        showTradeShows();

        // The listener reads the URL from supplier when clicked, not when it is set, so it follows
        // any later change to supplier.
        markingUrlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ScannedSupplierDetailsActivity.this, GlobalWebViewActivity.class);
                intent.putExtra("global_webview_url", supplier.getSupplierMarketingWebsiteUrl());
                startActivity(intent);
            }
        });

    }

    /**
     * Parses a JSON array of strings and joins its non-empty entries with newlines, starting from
     * value. Called with null, ["A", "", "B"] returns "A\nB", and an array with no non-empty entry
     * returns null, which makes showTextOrHide hide the row.
     */
    private String joinLines(String jsonValue, String value) {
        List<String> list = JSON.parseArray(jsonValue, String.class);
        if (list.size() > 0) {
            int count = list.size();
            for (int i = 0; i < count; i++) {
                String line = list.get(i);
                if (TextUtils.isEmpty(line))
                    continue;
                if (value == null)
                    value = line;
                else
                    value += "\n" + line;
            }
        }
        return value;
    }

    /**
     * Builds the address block and the tel/fax line, and hides the whole contact section when all
     * five fields are empty.
     */
    private void showAddress() {

        String address1 = supplier.getAddress1();
        String address2 = supplier.getAddress2();
        String address3 = supplier.getAddress3();
        String tel = supplier.getTel();
        String fax = supplier.getFax();
        String value = null;
        // An empty first line is turned into null so the later checks can add lines without a
        // leading newline. For example "", "Room 5", "Tower B" becomes "Room 5\nTower B".
        if (TextUtils.isEmpty(address1)) {
            address1 = null;
        }
        if (!TextUtils.isEmpty(address2)) {
            if (!TextUtils.isEmpty(address1)) {
                address1 += "\n";
            } else {
                address1 = "";
            }
            address1 += address2;
        }
        if (!TextUtils.isEmpty(address3)) {
            if (!TextUtils.isEmpty(address1)) {
                address1 += "\n";
            } else {
                address1 = "";
            }
            address1 += address3;
        }
        // The contact section is hidden only when the address, tel and fax are all empty;
        // otherwise each of its two parts is hidden or filled on its own.
        if (TextUtils.isEmpty(address1) && TextUtils.isEmpty(tel) && TextUtils.isEmpty(fax)) {
            contactDetailsLayout.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(address1)) {
                addressLayout.setVisibility(View.GONE);
            } else {
                addressLayout.setVisibility(View.VISIBLE);
                addressTv.setText(address1);
            }
            if (TextUtils.isEmpty(tel) && TextUtils.isEmpty(fax)) {
                telFaxTv.setVisibility(View.GONE);
            } else {
                // Tel is formatted first and fax is added on a new line. With a fax only, value
                // starts as "" so no leading newline appears.
                if (!TextUtils.isEmpty(tel)) {
                    value = String.format(getString(R.string.tel_format), tel);
                }
                if (!TextUtils.isEmpty(fax)) {
                    if (!TextUtils.isEmpty(value)) {
                        value += "\n";
                    } else {
                        value = "";
                    }
                    value += String.format(getString(R.string.fax_format), fax);
                }
                telFaxTv.setText(value);
            }
        }
    }

    private TextView editTv;

    /**
     * Sets the text when value is non-empty and otherwise hides layout. A hidden row is never made
     * visible again here.
     */
    private void showTextOrHide(View layout, TextView textView, String value) {
        if (!TextUtils.isEmpty(value)) {
            textView.setText(value);
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one inflated item view per trade show into futurePastView, or hides the whole
     * trade-show section when the list is empty. Views are only added and never removed, so each
     * call adds to what is already there.
     */
    private void showTradeShows() {
        int size = tradeShows.size();
        imageOptions = ImageOptions.defaultOptions;
        if (size > 0) {
            TradeShowHolder holder;
            for (int i = 0; i < size; i++) {
                holder = new TradeShowHolder();
                // Inflated with no parent, so the item's layout parameters are settled only when
                // addView attaches it.
                View view = LayoutInflater.from(context).inflate(R.layout.scanned_supplier_future_past_item_layout, null);
                holder.tradeImage = (ImageView) view.findViewById(R.id.ssfpi_tradeIv);
                holder.tradeNameTv = (TextView) view.findViewById(R.id.ssfpi_tradeNameTv);
                holder.startDateTv = (TextView) view.findViewById(R.id.ssfpi_startDateTv);
                holder.endDateTv = (TextView) view.findViewById(R.id.ssfpi_endDateTv);
                holder.boothLayout = (LinearLayout) view.findViewById(R.id.ssfpi_boothLayout);
                holder.boothTv = (TextView) view.findViewById(R.id.ssfpi_boothTv);
                view.setTag(holder);
                // An empty booth number makes the booth row INVISIBLE rather than GONE, so it
                // keeps its space and the items stay the same height.
                if (TextUtils.isEmpty(tradeShows.get(i).getBOOTHNUM())) {
                    holder.boothLayout.setVisibility(View.INVISIBLE);
                } else {
                    holder.boothTv.setText(tradeShows.get(i).getBOOTHNUM());
                }
                holder.tradeNameTv.setText(tradeShows.get(i).getTRADESHOWNAME());
                holder.startDateTv.setText(tradeShows.get(i).getSTARTDATE());
                holder.endDateTv.setText(tradeShows.get(i).getENDDATE());
                // Universal Image Loader fetches the image in the background and sets it on the
                // ImageView when it is ready.
                ImageLoader.getInstance().displayImage(tradeShows.get(i).getIMAGEENURL(), holder.tradeImage, imageOptions);
                futurePastView.addView(view);
            }
        } else {
            futurePastLayout.setVisibility(View.GONE);
        }
    }

    private class TradeShowHolder {
        ImageView tradeImage;
        TextView tradeNameTv;
        TextView startDateTv;
        TextView endDateTv;
        LinearLayout boothLayout;
        TextView boothTv;
    }

    /**
     * Copies the note and the image-path JSON from supplier into the inherited fields and redraws
     * them. It is called once per showDetails.
     */
    private void loadNoteAndImages() {
        note = supplier.getNote();
        imageFilePath = supplier.getImageFilePath();
        // An empty path string becomes an empty list instead of being parsed, so the display code
        // always gets a list.
        imageStorePaths = !TextUtils.isEmpty(imageFilePath) ?
                JSON.parseArray(imageFilePath, ImageStorePathBean.class) : new ArrayList<ImageStorePathBean>();
        showNoteAndImages();
    }

    @Override
    protected void onNavigateBack() {
        this.onBackPressed();
    }

    @Override
    protected boolean showsBackButton() {
        return true;
    }

    @Override
    protected boolean showsMoreButton() {
        return true;
    }

    @Override
    protected void releaseResources() {
        super.releaseResources();
        BaseHttpRequest.getHttpRequest().unRegister();
    }

    @Override
    protected void openNoteEditor() {
        // Sends the current note, the image JSON and the supplier id to the editor, with a data
        // type of "3".
        AnalyticsTracker.getInstance().trackEditNote();
        Intent intent = new Intent(context, EditNoteImageActivity.class);
        intent.putExtra("edit_image_value", imageFilePath);
        intent.putExtra("edit_notes_value", note);
        intent.putExtra("passed_barcode_or_supplier_id", supplier.getSupplierId());
        intent.putExtra("passed_data_type", "3");
        // The request code 909 must match the check in onActivityResult, or the edited note would
        // never come back here.
        startActivityForResult(intent, 909);
    }

    @Override
    protected void onSharePressed() {
        showSharePopup();
    }

    /**
     * Builds a new popup on every press, covering the full screen width and the root view's
     * height, with an overlay color behind the action panel at the bottom.
     */
    private void showSharePopup() {
        popupView = inflater.inflate(R.layout.scanned_supplier_popup_layout, null);
        popupSupplierIdTv = (TextView) popupView.findViewById(R.id.ssp_supplierIdTv);
        popupShareTv = (TextView) popupView.findViewById(R.id.ssp_shareTv);
        popupDeleteTv = (TextView) popupView.findViewById(R.id.ssp_deleteTv);
        popupCancelTv = (TextView) popupView.findViewById(R.id.ssp_cancelTv);
        popupSupplierIdLayout = (LinearLayout) popupView.findViewById(R.id.ssp_supplierIdLayout);
        bindPopupListeners();
        popupWindow = new PopupWindow(popupView, ScreenUtil.getScreenWidth(context), rootView.getHeight());
        popupWindow.setTouchable(true);
        ColorDrawable bgDrawable = new ColorDrawable(getResources().getColor(R.color.bgColor_overlay));
        popupWindow.setBackgroundDrawable(bgDrawable);
        // A touch released above the top of the panel (ssp_layout) dismisses the popup, so tapping
        // the dimmed area closes it.
        popupView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = popupView.findViewById(R.id.ssp_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top) {
                        popupWindow.dismiss();
                    }
                }
                // Every touch is consumed, so nothing passes through the overlay.
                return true;
            }
        });
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void bindPopupListeners() {
        // The supplier-id row of the shared popup layout is always hidden on this screen.
        popupSupplierIdLayout.setVisibility(View.GONE);
        // 分享
        popupShareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Cleared right after dismiss so onBackPressed finishes the activity instead of
                // trying to close a popup that is already gone.
                popupWindow = null;
                ShareActivity.startFromQrCode(context, supplier);
            }
        });
        // 删除
        popupDeleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
                // 删除图片
                String pic_path = supplier.getQrcodeImagePath();
                // A missing file is skipped. A null path makes the File constructor throw, and
                // since that happens inside the try it is only logged, so the database delete
                // still runs.
                try {
                    File file = new File(pic_path);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The row is deleted before RESULT_OK is set and the activity finishes, so the
                // caller gets control back only after the record is gone.
                SupplierQRCodeOperationUtil.deleteThisSupplier(supplier.getSupplierId());
                setResult(RESULT_OK);
                finish();
            }
        });
        // 取消
        popupCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result of the note editor started with code 909 and a RESULT_OK status is used.
        // It then assumes data is non-null and writes the new note and images into supplier before
        // redrawing.
        if (requestCode == 909 && resultCode == RESULT_OK) {
            note = data.getStringExtra("result_back_note_value");
            imageFilePath = data.getStringExtra("result_back_image_value");
            supplier.setNote(note);
            supplier.setImageFilePath(imageFilePath);
            imageStorePaths = !TextUtils.isEmpty(imageFilePath) ?
                    JSON.parseArray(imageFilePath, ImageStorePathBean.class) : new ArrayList<ImageStorePathBean>();
            showNoteAndImages();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open popup; only a second back finishes the activity, and it always
        // returns RESULT_OK.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    //execGetUpdateSupplierDetail result
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.GetUpdateSupplierDetailEvent event) {
        // Handles the result of the detail request. Code "0" refreshes from the server body, "5"
        // asks for a new token and retries, and any other code falls through to showing the stored
        // data.
        if (event.resultCode.equals("0")) {
            CommonUtil.dismissLoadingDialog();
            SupplierQRCodeServerBackBean body = JSON.parseObject(event.resultMessage, SupplierQRCodeServerBackBean.class);
            // The server body is written to the database only when it carries a company name, so
            // an empty reply cannot overwrite a stored profile.
            if (!TextUtils.isEmpty(body.getSupplierCompanyName())) {
                //update db info
                SupplierQRCodeOperationUtil.updateThisSupplierIdDetailsInfo(event.supplierId, body);
                //display
                SupplierQRCodeBean newBean = SupplierQRCodeOperationUtil.querySupplierBySupplierId(supplier.getSupplierId());
                // The database row is read back instead of mapping the body directly, so the
                // screen shows exactly what was stored. If the lookup finds nothing, the original
                // extra is kept.
                if (null != newBean) {
                    supplier = newBean;
                }
            }
        } else if (event.resultCode.equals("5")) {
            // get new token
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.SCAN_GET_UPDATE_SUPPLIER_DETAIL));
            // The retry returns early, so the loading dialog stays open and showDetails is not
            // called until a final result arrives.
            return;
        } else {
            CommonUtil.dismissLoadingDialog();
        }
        // Every path except the retry ends here, so the details are shown whether the refresh
        // succeeded, failed or returned no company name.
        showDetails();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // Token callbacks for other request types are ignored, so only the token this screen asked
        // for starts the supplier-detail request.
        if (event.httpEnum == HttpEnum.SCAN_GET_UPDATE_SUPPLIER_DETAIL) {
            BaseHttpRequest.getHttpRequest().execGetUpdateSupplierDetail(supplier.getSupplierId());
        }
    }

}
