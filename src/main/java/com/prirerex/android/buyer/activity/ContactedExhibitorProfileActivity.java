/*
 * Shows one supplier's profile to a buyer. When offline it renders the copy kept in a local store;
 * when online it posts a token request on the event bus, and the token callback starts the detail
 * request. The reply is saved to the local store, read back and rendered by showDetails, which
 * fills or hides each row, builds the contact lines and inflates one row per trade show. Adding or
 * removing the supplier from the preferred list uses the same token-then-request path, and a local
 * table records the result. Notes and images come from the profile and are refreshed when the edit
 * screen returns.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.DateUtil;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.common.ImageOptions;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ImageStorePathBean;
import com.prirerex.android.buyer.bean.ShowDataTypeEnum;
import com.prirerex.android.buyer.bean.SupplierDetailsCompanyCertificatesBean;
import com.prirerex.android.buyer.bean.SupplierDetailsGSTradeShowsBean;
import com.prirerex.android.buyer.bean.SupplierQRCodeServerBackBean;
import com.prirerex.android.buyer.db.AddPreferOperationUtil;
import com.prirerex.android.buyer.db.ContactedExhibitorProfileBean;
import com.prirerex.android.buyer.db.ContactedExhibitorProfileOperationUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactedExhibitorProfileActivity extends BaseDetailActivity {
	DisplayImageOptions imageOptions;
	LayoutInflater layoutInflater;

	@BindView(R.id.ssd_layout)
	LinearLayout parentView;
	@BindView(R.id.sdb_layout)
	LinearLayout detailsLayout;

	@BindView(R.id.noDataLayout)
	LinearLayout noDataLayout;
	@BindView(R.id.noDataTv)
	TextView noDataTv;

	/**
	 * Read from the "pass_params" extra in loadData. It is the key for the local profile store,
	 * the preferred-list checks and each server request.
	 */
	String supplierId;
	/**
	 * Stays null until the local store returns a profile, either offline in loadData or after a
	 * successful reply. showDetails treats null as no data.
	 */
	ContactedExhibitorProfileBean exhibitorProfile;
	@BindView(R.id.ssd_localLayout)
	LinearLayout localLayout;

	@BindView(R.id.ssd_detailsLayout)
	LinearLayout detailsBaseView;
	@BindView(R.id.ssd_dateTv)
	TextView dateTv;
	@BindView(R.id.ssd_supplierIdTv)
	TextView supplierIdTv;

	@BindView(R.id.sdb_companyNameTv)
	TextView companyNameTv;
	@BindView(R.id.sdb_startRb)
	RatingBar starRankingTb;
	@BindView(R.id.sdb_yearsTv)
	TextView yearsTv;
	@BindView(R.id.sdb_supplierUspTv)
	TextView supplierUspTv;
	@BindView(R.id.sdb_yearEstablishedTv)
	TextView yearEstablishedTv;
	@BindView(R.id.sdb_majorTv)
	TextView majorCustomersTv;
	@BindView(R.id.sdb_conpanyCertificationsTv)
	TextView companyCertificationsTv;
	@BindView(R.id.sdb_bussinessTypeTv)
	TextView businessTypeTv;
	@BindView(R.id.sdb_supplierCountryTv)
	TextView supplierCountryRegionTv;
	@BindView(R.id.sdb_numberOfStaffTv)
	TextView numberOfStaffTv;
	@BindView(R.id.sdb_markingUrlTv)
	TextView marketingUrlTv;
	@BindView(R.id.sdb_smallOrderTv)
	TextView smallOrderTv;
	@BindView(R.id.sdb_yearsOEMTv)
	TextView yearsOEMTv;
	@BindView(R.id.sdb_addressLayout)
	LinearLayout addressLayout;
	@BindView(R.id.sdb_addressTv)
	TextView addressTv;
	@BindView(R.id.sdb_telFaxTv)
	TextView telFaxTv;

	@BindView(R.id.sdb_keySellingLl)
	LinearLayout keySellingLl;
	@BindView(R.id.sdb_yearEstablishedLl)
	LinearLayout yearEstablishedLl;
	@BindView(R.id.sdb_majorCustomersLl)
	LinearLayout majorCustomersLl;
	@BindView(R.id.sdb_companyCertificationsLl)
	LinearLayout companyCertificationsLl;
	@BindView(R.id.sdb_businessTypeLl)
	LinearLayout businessTypeLl;
	@BindView(R.id.sdb_supplierCountryLl)
	LinearLayout supplierCountryLl;
	@BindView(R.id.sdb_numberOfStaffLl)
	LinearLayout numberOfStaffLl;
	@BindView(R.id.sdb_supplierWebsiteLl)
	LinearLayout supplierWebsiteLl;
	@BindView(R.id.sdb_smallOrderLl)
	LinearLayout smallOrderLl;
	@BindView(R.id.sdb_yearsOEMLl)
	LinearLayout yearsOEMLl;
	@BindView(R.id.sdb_contactDetailsLl)
	LinearLayout contactDetailsLl;
	@BindView(R.id.sdb_futurePastLl)
	LinearLayout futurePastLl;
	@BindView(R.id.sdb_futurePastView)
	LinearLayout futurePastView;

	/**
	 * Parsed from the profile's trade show JSON in showDetails, then read by bindTradeShows.
	 */
	List<SupplierDetailsGSTradeShowsBean> tradeShows;
	@BindView(R.id.ssd_editTv)
	TextView editTv;

	@BindView(R.id.cepb_addPreferLayout)
	LinearLayout cepbAddPreferLayout;
	@BindView(R.id.cepb_addIv)
	ImageView cepbAddIv;

	@BindView(R.id.cep_inquireNowLayout)
	LinearLayout cepInquireNowLayout;
	@BindView(R.id.cep_inquireNowTv)
	TextView cepInquireNowTv;

	/**
	 * Chooses which empty-state message showDetails shows. It is NO_INTERNET offline; online it is
	 * set from the reply's result code.
	 */
	int dataType;
	/**
	 * Holds the second argument of start, which is passed under the "pass_trade_show_name" key.
	 */
	String tradeShowName;

	/**
	 * Non-empty entries are joined with newlines, and the first non-empty entry starts the string.
	 * For example, ["A", "B"] becomes "A\nB". If no entry is non-empty, defaultValue is returned unchanged.
	 */
	private String joinJsonList(String jsonStr, String defaultValue) {
		List<String> list = JSON.parseArray(jsonStr, String.class);
		if (list.size() > 0) {
			int size = list.size();
			boolean collected = false;
			for (int i = 0; i < size; i++) {
				String line = list.get(i);
				if (!TextUtils.isEmpty(line)) {
					// The flag, not the current value, decides whether to replace or append, so a
					// non-empty default is dropped rather than prefixed. For example, default "x"
					// with ["", "A"] gives "A", not "x\nA".
					defaultValue = !collected
						? line : (defaultValue + "\n" + line);
					collected = true;
				}
			}
		}
		return defaultValue;
	}

	/**
	 * Launch helper. The supplier id and the second argument go in as extras that loadData reads
	 * back.
	 */
	public static void start(Context context, String supplierId,
		String exhibitorName) {
		Intent intent = new Intent(context,
			ContactedExhibitorProfileActivity.class);
		intent.putExtra("pass_params", supplierId);
		intent.putExtra("pass_trade_show_name", exhibitorName);
		context.startActivity(intent);
	}

	/**
	 * Hides the whole row container, label included, when content is null or empty. It never sets
	 * a row back to VISIBLE.
	 */
	private void setTextOrHide(View targetView, TextView tv, String content) {
		if (!TextUtils.isEmpty(content)) {
			tv.setText(content);
		} else {
			targetView.setVisibility(View.GONE);
		}
	}

	private void setAddPreferSelected(boolean selected) {
		cepbAddIv.setSelected(selected);
	}

	/**
	 * Hides the details and inquiry areas before any profile is known. Offline, it reads the local
	 * store and renders at once. Online, it shows a loader and posts a token request, and
	 * rendering waits for GetUpdateSupplierDetailEvent.
	 */
	private void loadData() {
		// Set first because every later call here and in the event handlers uses context.
		context = this;
		layoutInflater = (LayoutInflater) getSystemService(
			Context.LAYOUT_INFLATER_SERVICE);

		setTitleText(getString(R.string.exhibitor_profile));
		setRightText(getString(R.string.share));

		supplierId = getIntent().getStringExtra("pass_params");
		tradeShowName = getIntent().getStringExtra("pass_trade_show_name");

		localLayout.setVisibility(View.GONE);
		detailsBaseView.setVisibility(View.GONE);
		cepInquireNowLayout.setVisibility(View.GONE);

		setContentShown(false);

		if (!CommonUtil.isNetworkAvailable(context)) {
			dataType = ShowDataTypeEnum.DataTyeEnum.NO_INTERNET.type;

			exhibitorProfile = ContactedExhibitorProfileOperationUtil
				.queryThisExhibitorProfileDetails(supplierId);
			showDetails();
		} else {
			CommonUtil.showLoading(context, getString(R.string.data_loading));
			EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(
				HttpEnum.CONTACTED_DETAILS_UPDATE_SUPPLIER_DETAIL));
		}
	}

	private void showDetails() {
		// The literal text "null" counts as missing as well as an empty name. The empty state then
		// uses whichever dataType was set before this call.
		if (exhibitorProfile == null ||
			TextUtils.isEmpty(exhibitorProfile.getSupplierCompanyName()) ||
			exhibitorProfile.getSupplierCompanyName().equals("null")) {
			EmptyStateHelper.showNoData(context, noDataLayout, noDataTv, dataType);
			return;
		}

		// Loaded before the content is shown, so the note and images appear together with the
		// details.
		loadNoteAndImages();

		setContentShown(true);
		detailsBaseView.setVisibility(View.VISIBLE);
		cepInquireNowLayout.setVisibility(View.VISIBLE);

		String starRanking = exhibitorProfile.getSupplierStarRanking();
		String smallOrderStr = exhibitorProfile.getSmallOrdersAccepted();
		String yearsOEM = exhibitorProfile.getOemExperience();
		String majorCustomersStr = exhibitorProfile.getMajorCustomers();

		// A null default makes setTextOrHide hide the row when the list has no non-empty entry.
		String majorCustomers = joinJsonList(majorCustomersStr, null);
		String bussinessType = joinJsonList(
			exhibitorProfile.getBusinessType(), null);

		List<SupplierDetailsCompanyCertificatesBean> company_certificates = JSON
			.parseArray(exhibitorProfile.getCompanyCertifications(),
				SupplierDetailsCompanyCertificatesBean.class);
		String companyCertifications = null;
		if (company_certificates.size() > 0) {
			int size = company_certificates.size();
			for (int i = 0; i < size; i++) {
				String certificateStandard = company_certificates.get(i)
					.getCERTIFICATESTANDARD();
				if (!TextUtils.isEmpty(certificateStandard)) {
					// This joins the same way as joinJsonList but tests the built string for
					// emptiness. For example, standards "A", "" and "B" give "A\nB"; if all are
					// empty it stays null and the row is hidden.
					companyCertifications = TextUtils.isEmpty(companyCertifications) ? certificateStandard
						: (companyCertifications + "\n" +
						certificateStandard);
				}
			}
		}

		tradeShows = JSON.parseArray(exhibitorProfile.getgSTradeshows(),
			SupplierDetailsGSTradeShowsBean.class);

		String childStr = exhibitorProfile.getSupplierCompanyName();
		companyNameTv.setText(childStr);
		// The preferred icon follows the local table, not the server reply.
		if (!AddPreferOperationUtil.hasStoredThisSupplierData(supplierId)) {
			setAddPreferSelected(false);
		} else {
			setAddPreferSelected(true);
		}

		// A value of "0" hides the bar but keeps its space. Any other number n shows n stars, all
		// filled; "4" gives four stars rated 4. Null or non-numeric text throws
		// NumberFormatException, which is caught, and the bar keeps its layout defaults.
		try {

			if (Integer.valueOf(starRanking) == 0) {
				starRankingTb.setVisibility(View.INVISIBLE);
			} else {
				starRankingTb.setVisibility(View.VISIBLE);
				starRankingTb.setNumStars(Integer.valueOf(starRanking));
				starRankingTb.setRating(Float.valueOf(starRanking));
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		childStr = exhibitorProfile.getYearsOnGlobalSource();
		int year = 0;
		// Any fractional part rounds the year count up: "2.5" becomes 3, while "2.0" and "2" stay 2.
		// Counts of 1 or less, such as "0.3", show as 1 with the singular string.
		if (childStr.contains(".")) {
			year = (int) Math.ceil(Double.valueOf(childStr));
		} else {
			year = Integer.valueOf(childStr);
		}
		if (year <= 1) {
			year = 1;
			childStr = getString(R.string.year);
		} else {
			childStr = getString(R.string.years);
		}
		// The chosen string resource is a format template that receives the formatted year count.
		// For example, "5" selects the plural template with 5.
		yearsTv.setText(String.format(childStr, DateUtil.formatNumber(year)));

		setTextOrHide(keySellingLl, supplierUspTv,
			exhibitorProfile.getSupplierUSP());
		setTextOrHide(yearEstablishedLl, yearEstablishedTv,
			exhibitorProfile.getYearEstablished());

		setTextOrHide(majorCustomersLl, majorCustomersTv, majorCustomers);
		setTextOrHide(companyCertificationsLl, companyCertificationsTv,
			companyCertifications);
		setTextOrHide(businessTypeLl, businessTypeTv, bussinessType);
		setTextOrHide(supplierCountryLl, supplierCountryRegionTv,
			exhibitorProfile.getSupplierCountryOrRegion());
		setTextOrHide(numberOfStaffLl, numberOfStaffTv,
			exhibitorProfile.getNumberOfStaff());
		setTextOrHide(supplierWebsiteLl, marketingUrlTv,
			exhibitorProfile.getSupplierMarketingWebsiteUrl());

		// Any value other than "true" in any letter case shows "No", so this row always has text
		// and is never hidden. For example, "TRUE" shows "Yes".
		if (smallOrderStr.toLowerCase().equals("true")) {
			childStr = "Yes";
		} else {
			childStr = "No";
		}
		setTextOrHide(smallOrderLl, smallOrderTv, childStr);

		setTextOrHide(yearsOEMLl, yearsOEMTv, yearsOEM);

		// Both helpers run after the fields above, and bindTradeShows relies on tradeShows having
		// been parsed earlier in this method.
		bindContactDetails();
		bindTradeShows();

		// The URL is read from exhibitorProfile when the row is tapped, not when the listener is
		// set.
		marketingUrlTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context,
					GlobalWebViewActivity.class);
				intent.putExtra("global_webview_url",
					exhibitorProfile.getSupplierMarketingWebsiteUrl());
				startActivity(intent);
			}
		});
	}

	@Override
	protected boolean isShareEnabled() {
		return true;
	}

	/**
	 * Joins the three address lines with newlines, skipping empty ones. For example, an empty
	 * address1 with "X" and "Y" gives "X\nY". The section is hidden when the address, tel and fax
	 * are all empty.
	 */
	private void bindContactDetails() {
		String address1 = exhibitorProfile.getAddress1();
		String address2 = exhibitorProfile.getAddress2();
		String address3 = exhibitorProfile.getAddress3();
		String tel = exhibitorProfile.getTel();
		String fax = exhibitorProfile.getFax();

		String address = null;
		String telFax = null;

		if (!TextUtils.isEmpty(address1)) {
			address = address1;
		}
		if (!TextUtils.isEmpty(address2)) {
			address = TextUtils.isEmpty(address) ? address2
				: (address + "\n" + address2);
		}
		if (!TextUtils.isEmpty(address3)) {
			address = TextUtils.isEmpty(address) ? address3
				: (address + "\n" + address3);
		}

		if (TextUtils.isEmpty(address) && TextUtils.isEmpty(tel) &&
			TextUtils.isEmpty(fax)) {
			contactDetailsLl.setVisibility(View.GONE);
			return;
		}

		if (TextUtils.isEmpty(address)) {
			addressLayout.setVisibility(View.GONE);
		} else {
			addressLayout.setVisibility(View.VISIBLE);
			addressTv.setText(address);
		}

		// Reached only when an address exists. The address stays visible and just the tel/fax line
		// is hidden.
		if (TextUtils.isEmpty(tel) && TextUtils.isEmpty(fax)) {
			telFaxTv.setVisibility(View.GONE);
			return;
		}

		if (!TextUtils.isEmpty(tel)) {
			telFax = String.format(getString(R.string.tel_format), tel);
		}
		// Each value goes through its own format resource. Tel comes first, and fax goes on a
		// second line when both exist.
		if (!TextUtils.isEmpty(fax)) {
			telFax = TextUtils.isEmpty(telFax) ? String.format(
				getString(R.string.fax_format), fax)
				: (telFax + "\n" + String.format(
				getString(R.string.fax_format), fax));
		}

		telFaxTv.setText(telFax);
	}

	/**
	 * Holds the views of one inflated trade show row. It is attached as the row's tag, but each
	 * row is inflated anew and never recycled.
	 */
	private class TradeShowItemHolder {
		ImageView tradeIv;
		TextView tradeNameTv;
		TextView startDateTv;
		TextView endDateTv;
		LinearLayout boothLayout;
		TextView boothTv;
		LinearLayout registerLayout;
		TextView registerTv;
	}

	/**
	 * Inflates one row per trade show and appends it to futurePastView in list order. An empty
	 * list hides the whole section.
	 */
	private void bindTradeShows() {
		int size = tradeShows.size();
		imageOptions = ImageOptions.DEFAULT_OPTIONS;
		if (size <= 0) {
			futurePastLl.setVisibility(View.GONE);
			return;
		}

		for (int i = 0; i < size; i++) {
			final TradeShowItemHolder holder = new TradeShowItemHolder();
			View view = LayoutInflater.from(context)
				.inflate(R.layout.contacted_exhibitor_future_past_item_layout,
					null);
			holder.tradeIv = (ImageView) view.findViewById(R.id.cefpi_tradeIv);
			holder.tradeNameTv = (TextView) view
				.findViewById(R.id.cefpi_tradeNameTv);
			holder.startDateTv = (TextView) view
				.findViewById(R.id.cefpi_startDateTv);
			holder.endDateTv = (TextView) view
				.findViewById(R.id.cefpi_endDateTv);
			holder.boothLayout = (LinearLayout) view
				.findViewById(R.id.cefpi_boothLayout);
			holder.boothTv = (TextView) view.findViewById(R.id.cefpi_boothTv);
			holder.registerLayout = (LinearLayout) view
				.findViewById(R.id.cefpi_registerLayout);
			holder.registerTv = (TextView) view
				.findViewById(R.id.cefpi_registerTv);
			view.setTag(holder);

			final SupplierDetailsGSTradeShowsBean tradeShow = tradeShows.get(i);
			if (TextUtils.isEmpty(tradeShow.getBOOTHNUM())) {
				holder.boothLayout.setVisibility(View.GONE);
			} else {
				holder.boothLayout.setVisibility(View.VISIBLE);
				// Puts a space after each comma between booth numbers. For example, "A1,B2" shows
				// as "A1, B2".
				holder.boothTv.setText(
					tradeShow.getBOOTHNUM().replaceAll(",", ", "));
			}

			// With no register URL the row is greyed and disabled, so the click listener set below
			// cannot fire. Otherwise it opens the URL in the web view screen.
			if (TextUtils.isEmpty(tradeShow.getRegisterUrl())) {
				holder.registerLayout.setBackgroundColor(
					getResources().getColor(R.color.color_10));
				holder.registerLayout.setEnabled(false);
				holder.registerTv.setEnabled(false);
			} else {
				holder.registerLayout.setBackgroundColor(getResources().getColor(
					R.color.exhibitor_register_enable_color));
				holder.registerLayout.setEnabled(true);
				holder.registerTv.setEnabled(true);
			}
			holder.tradeNameTv.setText(tradeShow.getTRADESHOWNAME());
			holder.startDateTv.setText(tradeShow.getSTARTDATE());
			holder.endDateTv.setText(tradeShow.getENDDATE());
			// Universal Image Loader loads the image asynchronously into the row, using the
			// default options set above.
			ImageLoader.getInstance()
				.displayImage(tradeShow.getIMAGEENURL(), holder.tradeIv,
					imageOptions);

			holder.registerLayout.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context,
							GlobalWebViewActivity.class);
						intent.putExtra("global_webview_url",
							tradeShow.getRegisterUrl());
						startActivity(intent);
					}
				});

			futurePastView.addView(view);
		}
	}

	/**
	 * Copies the note and image path JSON from the profile into the fields that
	 * refreshNoteAndImages and openEditNote use. Empty JSON gives an empty list instead of being
	 * parsed.
	 */
	private void loadNoteAndImages() {
		noteText = exhibitorProfile.getNote();
		imagePathsJson = exhibitorProfile.getImagePath();

		imageStorePaths = !TextUtils.isEmpty(imagePathsJson) ? JSON.parseArray(
			imagePathsJson, ImageStorePathBean.class) : new ArrayList<>();

		refreshNoteAndImages();
	}

	@Override
	public int getLayoutId() {
		return R.layout.contacted_exhibitor_profile_layout;
	}

	@Override
	protected void initPage() {
		super.initPage();
		// Registration comes before loadData, whose online branch starts a request at once.
		// unRegister in onDestroyPage ends it.
		BaseHttpRequest.getHttpRequest().register();
		loadData();
	}

	@Override
	protected void onBackClick() {
		onBackPressed();
	}

	/**
	 * Acts as a toggle. If the local table already holds the supplier it requests removal,
	 * otherwise it requests an add. Either way it starts with a token request. Offline it only
	 * shows a toast.
	 */
	@OnClick({R.id.cepb_addIv, R.id.cepb_addPreferLayout})
	void callAddPrefer() {
		if (CommonUtil.isNetworkAvailable(context)) {
			boolean hasStored = AddPreferOperationUtil
				.hasStoredThisSupplierData(supplierId);
			CommonUtil.showLoading(context, getString(R.string.data_loading));
			if (hasStored) {
				EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(
					HttpEnum.CONTACTED_DETAILS_UNSHORT_LIST));
			} else {
				EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(
					HttpEnum.CONTACTED_DETAILS_ADD_PREFER));
			}
		} else {
			CommonUtil.showToast(context, getString(
				R.string.please_check_your_internet_connection));
		}

	}

	@Override
	protected boolean isHeaderShown() {
		return true;
	}

	@OnClick(R.id.cep_inquireNowLayout)
	void callInquireNow() {
		AnalyticsTracker.getInstance().trackInquireNow();
		Intent intent = new Intent(this, InquireNowActivity.class);
		String companyName = exhibitorProfile.getSupplierCompanyName();
		// Falls back to the supplier id when the company name is empty or the text "null".
		intent.putExtra("company_name",
			TextUtils.isEmpty(companyName) || companyName.equals("null") ? supplierId : companyName);
		intent.putExtra("supplier_id", supplierId);
		startActivity(intent);
	}

	@Override
	protected void onDestroyPage() {
		super.onDestroyPage();
		BaseHttpRequest.getHttpRequest().unRegister();
	}

	@OnClick(R.id.ssd_editTv)
	void callEdit() {
		openEditNote();
	}

	/**
	 * Sends the current note and image JSON to the editor. Request code 909 is matched in
	 * onActivityResult.
	 */
	@Override
	protected void openEditNote() {
		Intent intent = new Intent(context, EditNoteImageActivity.class);
		intent.putExtra("edit_image_value", imagePathsJson);
		intent.putExtra("edit_notes_value", noteText);
		intent.putExtra("passed_barcode_or_supplier_id", supplierId);
		intent.putExtra("passed_data_type", "from_contacted_exhibitor_profile");
		startActivityForResult(intent, 909);
	}

	@Override
	protected void onShare() {
		ShareActivity.startFromContactedExhibitor(this, exhibitorProfile);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
		Intent data) {
		// Other request codes and cancelled results are ignored. The in-memory profile is updated
		// too, so onShare and later edits see the new note and images.
		if (requestCode == 909 && resultCode == RESULT_OK) {
			noteText = data.getStringExtra("result_back_note_value");
			imagePathsJson = data.getStringExtra("result_back_image_value");

			exhibitorProfile.setNote(noteText);
			exhibitorProfile.setImagePath(imagePathsJson);
			imageStorePaths = !TextUtils.isEmpty(imagePathsJson)
				? JSON.parseArray(imagePathsJson, ImageStorePathBean.class)
				: new ArrayList<>();

			refreshNoteAndImages();
		}
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	// handle callback

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BaseEvent.GetUpdateSupplierDetailEvent event) {
		// Result codes map as follows. "0" parses the reply and, if it has a company name, upserts
		// it into the local store and reloads it. "-1" and any unknown code mean request failed.
		// "99" means no data. In each of these cases the loader is dismissed and showDetails
		// renders either the profile or the matching empty state.
		if (event.resultCode.equals("0")) {
			dataType = ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type;
			SupplierQRCodeServerBackBean base = JSON.parseObject(
				event.resultMessage, SupplierQRCodeServerBackBean.class);

			// A successful reply with an empty company name leaves exhibitorProfile unchanged, so
			// showDetails shows the NO_DATAS message.
			if (!TextUtils.isEmpty(base.getSupplierCompanyName())) {
				// The event's own supplier id is the store key here, not the field.
				String supplierId = event.supplierId;
				ContactedExhibitorProfileOperationUtil
					.updateOrInsertToNewest(supplierId, base);
				ContactedExhibitorProfileBean newProfile = ContactedExhibitorProfileOperationUtil
					.queryThisExhibitorProfileDetails(supplierId);
				if (newProfile != null) {
					exhibitorProfile = newProfile;
				}
			}
		} else if (event.resultCode.equals("-1")) {
			dataType = ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type;
		} else if (event.resultCode.equals("5")) {
			// Code "5" asks for a new token and returns before dismissing the loader. The loader
			// stays up until the retried request answers.
			EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(
				HttpEnum.CONTACTED_DETAILS_UPDATE_SUPPLIER_DETAIL));
			return;
		} else if (event.resultCode.equals("99")) {
			dataType = ShowDataTypeEnum.DataTyeEnum.NO_DATAS.type;
		} else {
			dataType = ShowDataTypeEnum.DataTyeEnum.REQUEST_FAILDE.type;
		}

		CommonUtil.dismissLoading();
		showDetails();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(
		BaseEvent.UnShortListInRecommendDetailsEvent event) {
		CommonUtil.dismissLoading();
		// On success the supplier leaves the local table, the icon is cleared and a refresh event
		// is posted. On failure the icon stays selected.
		if (event.resultCode.equals("0")) {
			CommonUtil.showToast(context,
				this.getString(R.string.removed_from_list));
			AddPreferOperationUtil.deleteThisSupplier(supplierId);
			setAddPreferSelected(false);
			EventBus.getDefault().post(new EventUtil.RefreshContactedExhibitorPageEvent());
		} else {
			CommonUtil.showToast(context,
				this.getString(R.string.failed_removed_from_list));
			setAddPreferSelected(true);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BaseEvent.AddPreferInDetailsEvent event) {
		CommonUtil.dismissLoading();
		// On success the event's supplier id is added to the local table, the icon is selected and
		// a refresh event is posted. On failure the icon stays unselected.
		if (event.resultCode.equals("0")) {
			CommonUtil.showToast(context, this.getString(
				R.string.add_to_tradeshow_success));

			AddPreferOperationUtil.addNewToAdded(event.supplierId);

			setAddPreferSelected(true);
			EventBus.getDefault().post(new EventUtil.RefreshContactedExhibitorPageEvent());
		} else {
			CommonUtil.showToast(context, this.getString(
				R.string.add_to_tradeshow_failure));
			setAddPreferSelected(false);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(
		EventUtil.ProtectionTokenCallbackEvent event) {
		// Sends the request that matches the token's purpose, using the user id from UserSession.
		// Tokens with any other httpEnum are ignored here.
		if (event.httpEnum == HttpEnum.CONTACTED_DETAILS_ADD_PREFER) {
			BaseHttpRequest.getHttpRequest().execAddPrefer(
				supplierId, UserSession.getUserId(), true);
		} else if (event.httpEnum == HttpEnum.CONTACTED_DETAILS_UNSHORT_LIST) {
			BaseHttpRequest.getHttpRequest().execUnshortList(
				supplierId, null, UserSession.getUserId(),
				UserSession.getUserToken(), 3);
		} else if (event.httpEnum == HttpEnum.CONTACTED_DETAILS_UPDATE_SUPPLIER_DETAIL) {
			BaseHttpRequest.getHttpRequest().execGetUpdateSupplierDetail(
				supplierId);
		}
	}
}
