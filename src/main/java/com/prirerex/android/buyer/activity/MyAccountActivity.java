/*
 * This is the account screen: it shows the user's initial and name, the favourite count and the
 * trade-show pass count, and opens the favourites, settings, trade-show pass and profile screens.
 * init calls loadData. Offline, loadData fills everything from local storage. Online, it posts two
 * token events, and their callback sends the profile and trade-show requests. The two result
 * handlers share the userProfileLoaded and tradeShowLoaded flags, so the loading dialog closes
 * only after both have answered. onActivityResult refreshes only the value the returning screen
 * could change.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.MoreMenuPopup;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ResultMessageBean;
import com.prirerex.android.buyer.bean.UserProfileBean;
import com.prirerex.android.buyer.db.MyAccountTradeShowsPassBarCodeBean;
import com.prirerex.android.buyer.db.MyAccountTradeShowsPassBarCodeOperationUtil;
import com.prirerex.android.buyer.db.NewProductFavoriteBean;
import com.prirerex.android.buyer.db.NewProductFavoriteOperationUtil;
import com.prirerex.android.buyer.db.O2OShowcaseFavoriteBean;
import com.prirerex.android.buyer.db.O2OShowcaseFavoriteOperationUtil;
import com.prirerex.android.buyer.db.UserProfileDBUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.prirerex_app.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAccountActivity extends BaseActivity {

	@BindView(R.id.ma_topRight)
	TextView maTopRight;

	@BindView(R.id.ma_topLeft)
	TextView maTopLeft;

	@BindView(R.id.ma_settingView)
	TextView maSettingView;

	@BindView(R.id.ma_topView)
	RelativeLayout maTopView;

	private PopupWindow popupWindow;
	Context context;
	LayoutInflater inflater;

	@BindView(R.id.ma_userFirstTv)
	TextView maUserFirstTv;

	@BindView(R.id.ma_userTv)
	TextView maUserTv;

	@BindView(R.id.ma_favoriteLayout)
	RelativeLayout maFavoriteLayout;

	@BindView(R.id.ma_tradeshowTv)
	TextView maTradeshowTv;

	@BindView(R.id.ma_tradeshowLayout)
	RelativeLayout maTradeshowLayout;

	@BindView(R.id.ma_favoriteTv)
	TextView maFavoriteTv;

	@BindView(R.id.ma_userLayout)
	LinearLayout maUserLayout;

	/**
	 * These request codes are passed to startActivityForResult, and onActivityResult uses them to
	 * decide which value to refresh.
	 */
	private final int REQUEST_CODE_FAVORITE = 1115;
	private final int REQUEST_CODE_USER_PROFILE = 1116;
	private final int REQUEST_CODE_TRADE_SHOW = 1117;


	MoreMenuPopup topRightPopupHelper;
	UserProfileBean userProfile;
	/**
	 * Besides loading, this sets context and the top-right menu helper, which goToSetting, the
	 * trade-show and profile clicks and the menu button all use.
	 */
	private void loadData(){
		context = this;
		inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		topRightPopupHelper = new MoreMenuPopup(this, inflater, maTopView, popupWindow);
		// Offline, both flags are set to true and the profile, trade-show count and favourite
		// count come only from the database.
		if (!CommonUtil.isNetworkAvailable(context)) {
			tradeShowLoaded = true;
			userProfileLoaded = true;
			loadUserProfile();
			refreshTradeShowCount();
			refreshFavoriteCount();
			return;
		}
		// The loading dialog is dismissed once both requests have answered
		tradeShowLoaded = false;
		userProfileLoaded = false;

		CommonUtil.showLoadingDialog(this, getString(R.string.data_loading));
		// The two token events are posted one after the other. The token callback handler turns
		// each one into its own request.
		EventBus.getDefault().post(
				new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MY_ACCOUNT_USER_PROFILE_RETRIEVE));

		EventBus.getDefault().post(
				new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MY_ACCOUNT_TRADE_SHOW_PASS));
	}

	private void loadUserProfile() {
		// Only the first stored profile is used. A null or empty list leaves userProfile and the
		// name views as they were.
		List<UserProfileBean> userProfiles = UserProfileDBUtil.getUserProfile();
		if (userProfiles != null && userProfiles.size() > 0) {
			userProfile = userProfiles.get(0);
			showUserName();
		}
	}
	
	private void showUserName(){
		if (userProfile == null) {
			return;
		}
		String firstName = userProfile.getFirstName();
		String lastName = userProfile.getLastName();
		// Only ASCII 'a' to 'z' are upper-cased. For example, "anna" shows "A", while a digit or
		// accented first letter is shown unchanged.
		if (!TextUtils.isEmpty(firstName)) {
			char firstChar = firstName.charAt(0);
			if (firstChar >= 'a' && firstChar <= 'z') {
				maUserFirstTv.setText(String.valueOf(firstChar).toUpperCase());
			}else {
				maUserFirstTv.setText(String.valueOf(firstChar));
			}
		}else {
			// An empty or null first name clears the initial.
			maUserFirstTv.setText(null);
		}
		// The first and last names are joined with a dot; for example, "Anna" and "Lee" show
		// "Anna.Lee". A null part shows as "null".
		maUserTv.setText(firstName + "." + lastName);
	}

	/**
	 * The favourite count is the stored O2O showcase favourites plus the new-product favourites,
	 * with a null list counted as 0. For example, 3 and 2 show "5".
	 */
	private void refreshFavoriteCount(){
		int o2oCount = 0;
		int productCount = 0;
		List<O2OShowcaseFavoriteBean> beans = O2OShowcaseFavoriteOperationUtil.getFavoriteDta();
		List<NewProductFavoriteBean> productBeans = NewProductFavoriteOperationUtil.getFavoriteDta();
		if (beans != null) {
			o2oCount = beans.size();
		}
		if (productBeans != null) {
			productCount = productBeans.size();
		}
		int count = o2oCount + productCount;
		maFavoriteTv.setText(String.valueOf(count));
	}
	
	/**
	 * The trade-show count is the server-fetched barcodes plus the locally scanned barcodes, with
	 * a null list counted as 0.
	 */
	private void refreshTradeShowCount(){
		int serverCount = 0;
		int localCount = 0;
		List<MyAccountTradeShowsPassBarCodeBean> serverBeans = MyAccountTradeShowsPassBarCodeOperationUtil.getAllServerGetStoredBarCode();
		List<MyAccountTradeShowsPassBarCodeBean> localBeans = MyAccountTradeShowsPassBarCodeOperationUtil.getAllLocalScannedBarCode();
		if (serverBeans != null) {
			serverCount = serverBeans.size();
		}
		if (localBeans != null) {
			localCount = localBeans.size();
		}
		int count = serverCount + localCount;
		maTradeshowTv.setText(String.valueOf(count));
	}

	@Override
	public int getLayoutId() {
		return R.layout.my_account_layout;
	}

	@Override
	protected void init() {
		super.init();
		loadData();
	}

	@Override
	protected boolean showBackButton() {
		return true;
	}

	@Override
	protected boolean showTopBar() {
		return true;
	}

	@OnClick(R.id.ma_favoriteLayout)
	void goToFavoritePage(){
		Intent intent = new Intent(this, FavoriteProductsActivity.class);
		intent.putExtra(FavoriteProductsActivity.EXTRA_IS_START_FOR_RESULT, true);
		intent.putExtra(FavoriteProductsActivity.EXTRA_IS_START_O2O_SHOWCASE, true);
		this.startActivityForResult(intent, REQUEST_CODE_FAVORITE);
	}

	@OnClick(R.id.ma_settingView)
	void goToSetting() {
		AnalyticsTracker.getInstance().trackSettingsClick();
		Intent intent = new Intent(context, SettingActivity.class);
		startActivity(intent);

	}

	@OnClick(R.id.ma_tradeshowLayout)
	void goToTradeShowPassPage(){
		Intent intent = new Intent(context,TradeshowsPassActivity.class);
		intent.putExtra("from_type", true);
		this.startActivityForResult(intent, REQUEST_CODE_TRADE_SHOW);
	}
	
	@OnClick(R.id.ma_userLayout)
	void goToUserProfile(){
		Intent intent = new Intent(context, UserProfileActivity.class);
		this.startActivityForResult(intent, REQUEST_CODE_USER_PROFILE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// resultCode and data are ignored, so the count or profile is re-read whether the child
		// screen finished normally or was cancelled.
		if (requestCode == REQUEST_CODE_FAVORITE) {
			refreshFavoriteCount();
		}else if (requestCode == REQUEST_CODE_USER_PROFILE) {
			loadUserProfile();
		}else if (requestCode == REQUEST_CODE_TRADE_SHOW) {
			refreshTradeShowCount();
		}
	}

	/**
	 * This flag is written by the profile handler and read by the trade-show handler, and the
	 * other flag is used the same way in reverse.
	 */
	boolean userProfileLoaded;
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BaseEvent.UserProfileRetrieveInMyAccountEvent httpEvent) {
		// The flag is set before the result is checked, so a failed or retried request still
		// counts toward closing the dialog.
		userProfileLoaded = true;
		if (tradeShowLoaded) {
			CommonUtil.dismissLoadingDialog();
		}
		String msg = "";
		if (httpEvent.resultCode.equals("0")) {
			// On success the profile is also stored in the database, which is where the offline
			// path and loadUserProfile read it from.
			userProfile = JSON.parseObject(httpEvent.resultMessage, UserProfileBean.class);
			if (userProfile != null) {
				UserProfileDBUtil.storeUserProfile(userProfile);
				showUserName();
			}
			return;
		} else if (httpEvent.resultCode.equals("-1")) {
			msg = getString(R.string.request_exception);
		} else if (httpEvent.resultCode.equals("5")) {
			// Fetch a new protection token and send the request again
			EventBus.getDefault().post(
					new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MY_ACCOUNT_USER_PROFILE_RETRIEVE));
			return;
		} else {
			// For any other code, the message field is parsed from the response body and shown as
			// a toast.
			msg = JSON.parseObject(httpEvent.resultMessage, ResultMessageBean.class).getMessage();
		}
		CommonUtil.showToast(this, msg);
	}
	
	boolean tradeShowLoaded;
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BaseEvent.TradeshowPassInMyAccountEvent httpEvent) {
		// As in the profile handler, this marks the request as answered and closes the dialog only
		// if the profile has already answered.
		tradeShowLoaded = true;
		if (userProfileLoaded) {
			CommonUtil.dismissLoadingDialog();
		}
		if (httpEvent.resultCode.equals("0")) {
			List<MyAccountTradeShowsPassBarCodeBean> beans = JSON.parseArray(httpEvent.resultMessage,MyAccountTradeShowsPassBarCodeBean.class);
			// The parsed list goes to the database helper, and the count shown is then read back
			// from storage rather than from the list itself.
			MyAccountTradeShowsPassBarCodeOperationUtil.getComparedServerGetBarCode(beans);
			refreshTradeShowCount();
		} else {
			String msg = "";
			if (httpEvent.resultCode.equals("-1")) {
				msg = getString(R.string.request_exception);
			} else if (httpEvent.resultCode.equals("5")) {
				// Fetch a new protection token and send the request again
				EventBus.getDefault().post(
						new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MY_ACCOUNT_TRADE_SHOW_PASS));
				return;
			} else {
				msg = JSON.parseObject(httpEvent.resultMessage, ResultMessageBean.class).getMessage();
			}
			CommonUtil.showToast(this, msg);
		}
		// When online, this is the only place the favourite count is filled at startup. A code "5"
		// returns earlier and skips it until the retried request answers.
		refreshFavoriteCount();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent tokenEvent) {
		// Each token callback starts only the request named by its HttpEnum; any other HttpEnum is
		// ignored.
		if (tokenEvent.httpEnum == HttpEnum.MY_ACCOUNT_TRADE_SHOW_PASS) {
			BaseHttpRequest.getHttpRequest().execTradeshowPass(UserSession.getUserId(),true);
		}else if (tokenEvent.httpEnum == HttpEnum.MY_ACCOUNT_USER_PROFILE_RETRIEVE) {
			BaseHttpRequest.getHttpRequest().execUserProfileRetrieve(UserSession.getUserId(),true);
		}
	}
	
	@OnClick(R.id.ma_topLeft)
	void topLeftClickListener(){
		onBackPressed();
	}
	
	@OnClick(R.id.ma_topRight)
	void topRightClickListener(){
		// This relies on topRightPopupHelper, which loadData creates during init.
		topRightPopupHelper.showMenu(true);
	}
}
