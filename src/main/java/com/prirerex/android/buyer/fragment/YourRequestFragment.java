/*
 * Loads one buyer request by the ID passed in the fragment arguments, then shows its text, its
 * detail rows and its attachments, or an empty state saying why nothing loaded. onReady posts a
 * GetDistilProtectionTokenEvent tagged YRF_DETAIL; the token callback sends the detail request,
 * and the RfqRequestDetailEvent handler parses the reply into yourRequestBean. That bean feeds
 * setupImageGrid for the text fields and bindAttachments for the image and file lists. requestId
 * also keys the local file directory. The HTTP request object is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.prirerex.android.buyer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.bean.AttachmentsBean;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.bean.YourRequestBean;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YourRequestFragment extends ImageFileBaseFragment {

    @Override
    public String getBaseDir() {
        // requestId is set only in onReady, so before that this passes null.
        return CommonUtil.getRequestFileDir(requestId);
    }

    @BindView(R.id.yr_descriptionTv)
    TextView yr_descriptionTv;
    @BindView(R.id.yr_categoryTv)
    TextView yr_categoryTv;
    @BindView(R.id.yr_productNameTv)
    TextView yr_productNameTv;

    @BindView(R.id.yr_quantityView)
    View yr_quantityView;
    @BindView(R.id.yr_quantityUnitView)
    View yr_quantityUnitView;
    @BindView(R.id.yr_unitPriceView)
    View yr_unitPriceView;
    @BindView(R.id.yr_currencyView)
    View yr_currencyView;
    @BindView(R.id.yr_shipmentTermsView)
    View yr_shipmentTermsView;
    @BindView(R.id.yr_paymentTermsView)
    View yr_paymentTermsView;
    @BindView(R.id.yr_productCertificationsView)
    View yr_productCertificationsView;
    @BindView(R.id.yr_companyCertificationsView)
    View yr_companyCertificationsView;
    @BindView(R.id.yr_showProfileLayout)
    LinearLayout yrShowProfileLayout;
    @BindView(R.id.yr_showProfileTv)
    TextView yrShowProfileTv;
    @BindView(R.id.yr_showProfileIv)
    ImageView yrShowProfileIv;

    @BindView(R.id.yr_layout)
    LinearLayout yrLayout;
    /** The request block, set by the view binding. */
    LinearLayout yrView;
    @BindView(R.id.yr_noDataIv)
    ImageView yrNoDataIv;
    @BindView(R.id.yr_noDataTv)
    TextView yrNoDataTv;
    @BindView(R.id.yr_noDataLayout)
    LinearLayout yrNoDataLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.your_request_fragment_layout;
    }

    @Override
    protected boolean isAutoLoad() {
        return true;
    }

    @Override
    protected void onReady() {
        super.onReady();

        // The fragment must be created with an arguments Bundle; without one, getArguments returns
        // null and this line throws.
        requestId = getArguments().getString("requestId");
        if (CommonUtil.isNetworkAvailable(getActivity())) {
            CommonUtil.showLoadingDialog(getActivity(), getString(R.string.data_loading));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.YRF_DETAIL));
        } else {
            // Offline shows the no-internet empty state straight away, without a loading dialog.
            handleRequestResponse(null, ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type);
        }
    }


    private String requestId;

    /**
     * Hides the content and shows the empty layout. A type other than the three handled here
     * leaves the label's previous text.
     */
    private void showNoDataState(int resultType) {
        yrLayout.setVisibility(View.GONE);
        yrNoDataLayout.setVisibility(View.VISIBLE);
        if (resultType == ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type) {
            yrNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.NO_DATAS.description));
        } else if (resultType == ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type) {
            yrNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.description));
        } else if (resultType == ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type) {
            yrNoDataTv.setText(getString(ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.description));
        }
    }

    /**
     * Success passes NO_DATAS, so an empty or unparsable body reads as no data, while failure
     * paths pass null with REQUEST_FAILDE. The empty layout is hidden first, so a success after an
     * earlier failure shows the content again.
     */
    private void handleRequestResponse(String resultMessage, int resultType) {
        yrNoDataLayout.setVisibility(View.GONE);
        if (TextUtils.isEmpty(resultMessage)) {
            showNoDataState(resultType);
            return;
        }
        try {
            yourRequestBean = JSON.parseObject(resultMessage, YourRequestBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            showNoDataState(resultType);
            return;
        }

        yrLayout.setVisibility(View.VISIBLE);

        setupImageGrid();

        bindAttachments();
    }

    /**
     * Splits the request's attachments by MIME type. A non-empty type containing "image", such as
     * "image/jpeg", goes to imageAttachments; anything else, including a missing type, goes to
     * fileAttachments. Both lists are emptied before the split so a reload does not duplicate
     * entries, and both are rendered afterwards.
     */
    private void bindAttachments() {

        attachmentList = yourRequestBean.getAttachments();
        if (fileAttachments != null) {
            fileAttachments.clear();
            fileAttachments = null;
        }
        fileAttachments = new ArrayList<>();
        if (imageAttachments != null) {
            imageAttachments.clear();
        }
        for (AttachmentsBean bean : attachmentList) {
            (!TextUtils.isEmpty(bean.getMimeType()) && bean.getMimeType().contains("image") ? imageAttachments : fileAttachments).add(bean);

        }
        renderFileList();
        renderImageGrid();
    }

    /**
     * Holds the last parsed request. setupImageGrid and bindAttachments read it, so they run only
     * after a successful parse.
     */
    protected YourRequestBean yourRequestBean;

    /**
     * Fills the title, category and description, hiding each one that is empty. The eight detail
     * rows are bound the same way, so a request with no payment term simply has no payment row.
     */
    protected void setupImageGrid() {
        String productName = yourRequestBean.getTitle();
        String category = yourRequestBean.getCategory();
        String description = yourRequestBean.getDescription();
        String quantity = String.valueOf(yourRequestBean.getQuantity());
        String quantityUnit = yourRequestBean.getQuantityUnit();
        String unitPrice = yourRequestBean.getUnitPrice();
        String currencyCode = yourRequestBean.getCurrencyCode();
        String shipmentTerms = yourRequestBean.getShipmentTerm();
        String paymentTerms = yourRequestBean.getPaymentTerm();
        String productCertification = yourRequestBean.getProductCertification();
        String companyCertification = yourRequestBean.getCompanyCertification();

        bindTextOrHide(productName, yr_productNameTv);
        bindTextOrHide(category, yr_categoryTv);
        bindTextOrHide(description, yr_descriptionTv);

        bindDetailRow(R.string.quantity, quantity, yr_quantityView);
        bindDetailRow(R.string.quantity_unit, quantityUnit, yr_quantityUnitView);
        bindDetailRow(R.string.unit_price, unitPrice, yr_unitPriceView);
        bindDetailRow(R.string.currency, currencyCode, yr_currencyView);
        bindDetailRow(R.string.shipment_terms, shipmentTerms, yr_shipmentTermsView);
        bindDetailRow(R.string.payment_terms, paymentTerms, yr_paymentTermsView);
        bindDetailRow(R.string.product_certification, productCertification, yr_productCertificationsView);
        bindDetailRow(R.string.required_company_certification, companyCertification, yr_companyCertificationsView);
        yrShowProfileLayout.setVisibility(View.GONE);

        // Both the profile text and the icon below follow isShowProfile, choosing the send or
        // not-send string and the yes or no drawable.
        bindTextOrHide(getString(yourRequestBean.isShowProfile() ?
                R.string.send_my_buyer_profile :
                R.string.not_send_buyer_profile), yrShowProfileTv);

        yrShowProfileIv.setBackgroundResource(yourRequestBean.isShowProfile() ? R.drawable.your_rfq_detail_yes : R.drawable.your_rfq_detail_no);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the pair spans the fragment's whole
        // lifetime rather than only its view's.
        BaseHttpRequest.getHttpRequest().register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseHttpRequest.getHttpRequest().unRegister();
    }

    /**
     * Codes -1 and any unknown code both end in the request-failed empty state; only 0 counts as
     * success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.RfqRequestDetailEvent event) {
        CommonUtil.dismissLoadingDialog();
        if (event.resultCode.equals("0")) {
            handleRequestResponse(event.resultMessage, ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type);
        } else if (event.resultCode.equals("-1")) {
            handleRequestResponse(null, ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type);
        } else if (event.resultCode.equals("5")) {
            // fetch a new protection token, then the request is sent again
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.YRF_DETAIL));
        } else {
            handleRequestResponse(null, ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // Token callbacks reach every subscriber, so only the YRF_DETAIL tag starts this
        // fragment's detail request.
        if (event.httpEnum == HttpEnum.YRF_DETAIL) {
            BaseHttpRequest.getHttpRequest().execRfqRequestDetail(UserSession.getUserToken(), requestId);
        }
    }

    /**
     * layout is one row holding a label at qrt_leftTv and a value at qrt_rightTv. An empty or null
     * value hides the whole row; otherwise the row is made visible again, so a row hidden by an
     * earlier load returns once the value appears.
     */
    void bindDetailRow(int labelRes, String value, View layout) {
        if (TextUtils.isEmpty(value)) {
            layout.setVisibility(View.GONE);
            return;
        }
        layout.setVisibility(View.VISIBLE);
        TextView labelTV = layout.findViewById(R.id.qrt_leftTv);
        labelTV.setText(getString(labelRes));
        TextView valueTV = layout.findViewById(R.id.qrt_rightTv);
        valueTV.setText(value);
    }

    /**
     * An empty or null value hides the view and leaves its old text in place; otherwise the text
     * is set and the view is shown.
     */
    void bindTextOrHide(String value, TextView textView) {
        int visibility;
        if (TextUtils.isEmpty(value)) {
            visibility = View.GONE;
        } else {
            textView.setText(value);
            visibility = View.VISIBLE;
        }
        textView.setVisibility(visibility);
    }
}
