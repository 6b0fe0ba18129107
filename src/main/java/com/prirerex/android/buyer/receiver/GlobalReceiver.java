/*
 * Turns a push payload, delivered by a GLOBAL_BROADCAST_ACTION broadcast, into the screen it
 * names. onReceive stores the context in pendingContext and passes the JSON from the
 * global_pass_data extra to dispatchPush. dispatchPush parses that JSON once to read the notify
 * type, then again into a type-specific bean for the chosen branch. Before routing, a session that
 * needs a restart sends the user to MainActivity, and a password lock blocks routing unless the
 * password screen is showing. Each open method calls prepareLaunch and then starts its activity
 * with FLAG_ACTIVITY_NEW_TASK, which a non-activity context requires.
 */
package com.prirerex.android.buyer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.AppPaths;
import com.prirerex.android.buyer.activity.ContactedExhibitorsActivity;
import com.prirerex.android.buyer.activity.GlobalWebViewActivity;
import com.prirerex.android.buyer.activity.InputImagePasswordActivity;
import com.prirerex.android.buyer.activity.MainActivity;
import com.prirerex.android.buyer.activity.McCommunicationDetailsActivity;
import com.prirerex.android.buyer.activity.McMessageDetailsActivity;
import com.prirerex.android.buyer.activity.NewProductListActivity;
import com.prirerex.android.buyer.activity.O2OShowCaseListActivity;
import com.prirerex.android.buyer.activity.TradeShowHomeDetailActivity;
import com.prirerex.android.buyer.bean.CommunicationDetailsNeedBean;
import com.prirerex.android.buyer.bean.JPushReceiveMessageBean;
import com.prirerex.android.buyer.bean.JPushReceiveQuoteBean;
import com.prirerex.android.buyer.bean.JpushReceiveBean;
import com.prirerex.android.buyer.bean.JpushReceiveUrlBean;
import com.prirerex.android.buyer.bean.QuotationBean;
import com.prirerex.android.buyer.bean.SendMessageNeedBean;
import com.prirerex.android.buyer.bean.TradeShowDetailReceiveBean;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;

public class GlobalReceiver extends BroadcastReceiver {
	/**
	 * Context of the latest matching broadcast; isLaunchAllowed and prepareLaunch read the lock
	 * setting through it, so it is set before dispatchPush runs.
	 */
	Context pendingContext;

	@Override
	public void onReceive(Context context, Intent intent) {

		// Broadcasts with any other action are ignored.
		if (intent.getAction().equals(AppPaths.GLOBAL_BROADCAST_ACTION)) {
			this.pendingContext = context;
			String pushJson = intent
					.getStringExtra("global_pass_data");
			dispatchPush(context, pushJson);
		}

	}

	private void dispatchPush(Context context, String pushJson) {
		try {
			// Parsed as the generic bean only to read the notify type from its extras; branches
			// that need more fields parse the same JSON again into their own bean.
			JpushReceiveBean jpushReceiveBean = JSON.parseObject(pushJson,
					JpushReceiveBean.class);

			// Checked before the lock, so a needed restart always wins: MainActivity opens on a
			// fresh task and the push target is dropped.
			if (UserSession.needsRestart()) {
				Intent intentMain = new Intent(context, MainActivity.class);
				intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TASK);
				context.startActivity(intentMain);
				return;
			}

			// With the lock on and no password screen showing, the push is dropped without opening
			// anything.
			if (!isLaunchAllowed()) {
				return;
			}

			// Notify types are compared in order, and a type that matches none of the branches
			// opens nothing.
			if (jpushReceiveBean.getExtras().getNotifyType()
					.equals(MyJPushReceiver.NotifyType.NEWTRADESHOW.getValue())) {
				// 如果是新交易展信息，打开履行交易展
				openNewTradeShows(context);

			} else if (jpushReceiveBean.getExtras().getNotifyType()
					.equals(MyJPushReceiver.NotifyType.NEWRFQREPLIES.getValue())) {
				JPushReceiveMessageBean messageBean = JSON.parseObject(pushJson,
						JPushReceiveMessageBean.class);
				// 跳转到RFQ对话详情界面
				openRfqDetails(context, messageBean);
			} else if (jpushReceiveBean.getExtras().getNotifyType()
					.equals(MyJPushReceiver.NotifyType.NEWRFIREPLIES.getValue())) {
				JPushReceiveMessageBean messageBean = JSON.parseObject(pushJson,
						JPushReceiveMessageBean.class);
				// 跳转到RFI对话详情界面
				openMessageDetails(context, messageBean);
			} else if (jpushReceiveBean.getExtras().getNotifyType()
					.equals(MyJPushReceiver.NotifyType.NEWRFQQUOTED.getValue())) {
				JPushReceiveQuoteBean quoteBean = JSON.parseObject(pushJson,
						JPushReceiveQuoteBean.class);
				// 跳转到报价详细页
				openQuoteDetails(context, quoteBean);
			} else if (jpushReceiveBean.getExtras().getNotifyType()
					.equals(MyJPushReceiver.NotifyType.APPHOME.getValue())) {
				openHome(context, jpushReceiveBean);
			} else if (jpushReceiveBean.getExtras().getNotifyType()
					.equals(MyJPushReceiver.NotifyType.TRADESHOW_DETAIL.getValue())) {
				openTradeShowDetail(
						context,
						JSON.parseObject(pushJson,
								TradeShowDetailReceiveBean.class));
			} else if (jpushReceiveBean.getExtras().getNotifyType()
					.equals(MyJPushReceiver.NotifyType.WEBVIEW.getValue())) {
				openWebView(context,
						JSON.parseObject(pushJson, JpushReceiveUrlBean.class));
			} else if (jpushReceiveBean.getExtras().getNotifyType()
					.equals(MyJPushReceiver.NotifyType.NEWPRODUCT.getValue())) {
				openNewProducts(context);
			} else if (jpushReceiveBean.getExtras().getNotifyType()
					.equals(MyJPushReceiver.NotifyType.RECOMMENDEXHIBITORS
							.getValue())) {
				openContactedExhibitors(context);
			} else if (jpushReceiveBean.getExtras().getNotifyType()
					.equals(MyJPushReceiver.NotifyType.O2ONEWPRODUCT.getValue())) {
				launchO2OShowCase(context);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void openContactedExhibitors(Context context) {
		prepareLaunch();
		ContactedExhibitorsActivity.startFromPush(context);
	}

	/**
	 * Opens the message thread as an RFQ reply. The thread id and a not-declined flag go into a
	 * SendMessageNeedBean and the message id is passed separately. CLEAR_TOP brings an existing
	 * instance forward and closes the activities above it.
	 */
	private void openRfqDetails(Context context, JPushReceiveMessageBean bean) {
		prepareLaunch();
		SendMessageNeedBean needBean = new SendMessageNeedBean();
		needBean.setThreadId(bean.getExtras().getThreadId());
		needBean.setDeclined(false);
		Intent intent = new Intent(context,
				McMessageDetailsActivity.class);
		intent.putExtra("message_id_value", bean.getExtras().getMessageId());
		intent.putExtra("need_bean_value", needBean);
		intent.putExtra("from_notify_type",
				McMessageDetailsActivity.ReplyType.RFQREPLIES.code);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);		
	}

	/**
	 * Same as openRfqDetails, except the reply type is RFI and the declined flag is left at the
	 * bean's default.
	 */
	private void openMessageDetails(Context context, JPushReceiveMessageBean bean) {
		prepareLaunch();
		SendMessageNeedBean needBean = new SendMessageNeedBean();
		needBean.setThreadId(bean.getExtras().getThreadId());

		Intent intent = new Intent(context,
				McMessageDetailsActivity.class);
		intent.putExtra("message_id_value", bean.getExtras().getMessageId());
		intent.putExtra("need_bean_value", needBean);
		intent.putExtra("from_notify_type",
				McMessageDetailsActivity.ReplyType.RFIREPLIES.code);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
		
	}
	
	/**
	 * True when no lock is set, or when the password screen is showing, since prepareLaunch can
	 * then close it.
	 */
	private boolean isLaunchAllowed() {
		return !CommonUtil.isPasswordLockOn(pendingContext)
				|| InputImagePasswordActivity.isPasswordShowing;
	}

	// When locked, only proceeds if the password screen is showing, closing it first
	private void prepareLaunch(){
		if(CommonUtil.isPasswordLockOn(pendingContext)){
			if(InputImagePasswordActivity.isPasswordShowing){
				// Closes the showing password screen through InputImagePasswordActivity's static
				// activity field before the target screen starts.
				InputImagePasswordActivity.activity.finish();
			}else{
				// Returning here only skips the flag below; the calling open method still starts
				// its activity. The isLaunchAllowed check in dispatchPush keeps this branch from
				// being reached unless the lock state changes in between.
				return;
			}
		}

		// Shared static flag, set on every launch that gets past the lock handling above.
		GlobalBuyerDealingService.isScreenOff = true;
	}

	/**
	 * Builds two beans from the quote extras: request id and title describe the request, while
	 * quotation id, thread id and names describe the quote. FROM_NOTIFY_QUOTE marks where the
	 * launch came from.
	 */
	private void openQuoteDetails(Context context, JPushReceiveQuoteBean quoteBean) {
		prepareLaunch();
		//Declared the variables for CommunicationDetailsNeedBean
		CommunicationDetailsNeedBean communicationDetailsNeedBean = new CommunicationDetailsNeedBean();
		communicationDetailsNeedBean.setRequestId(quoteBean.getExtras().getRequestId());
		communicationDetailsNeedBean.setTitle(quoteBean.getExtras().getTitle());
		
		//Declared the variables for QuotationBean
		QuotationBean quotationBean = new QuotationBean();
		quotationBean.setQuotationId(quoteBean.getExtras().getQuotationId());
		quotationBean.setThreadId(quoteBean.getExtras().getThreadId());
		quotationBean.setFirstName(quoteBean.getExtras().getFirstName());
		quotationBean.setLastName(quoteBean.getExtras().getLastName());

		Intent intent = new Intent(context,McCommunicationDetailsActivity.class);
		intent.putExtra("communication_details_need_data", communicationDetailsNeedBean);
		intent.putExtra("communication_details_quotation_data", quotationBean);
		intent.putExtra("FROM_NOTIFY_QUOTE", true);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
		
	}

	/**
	 * Opens MainActivity on its home page; the pre-register marker is added only when pushType is
	 * exactly "o2o".
	 */
	private void openHome(Context context, JpushReceiveBean bean) {
		prepareLaunch();
		Intent intentMain = new Intent(context, MainActivity.class);
		intentMain.putExtra(MainActivity.appHomePageKey, true);
		// isEmpty guards against a null pushType before equals is called; any value other than
		// "o2o" leaves the extra unset.
		if (!TextUtils.isEmpty(bean.getExtras().getPushType())
				&& bean.getExtras().getPushType()
						.equals("o2o")) {
			intentMain.putExtra("is_pre_register_push", true);
		}
		// CLEAR_TASK together with NEW_TASK removes every existing activity in the task, unlike
		// the CLEAR_TOP launches elsewhere.
		intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intentMain);
	}

	private void openWebView(Context context, JpushReceiveUrlBean urlBean) {
		prepareLaunch();
		Intent intentMain = new Intent(context,GlobalWebViewActivity.class);
		// The push's target path is used directly as the page URL; global_from_receive marks the
		// receiver as the source.
		intentMain.putExtra("global_webview_url", urlBean.getExtras()
				.getTargetPath());
		intentMain.putExtra("global_from_receive", true);
		if (!TextUtils.isEmpty(urlBean.getExtras().getPushType())
				&& urlBean.getExtras().getPushType()
						.equals("o2o")) {
			intentMain.putExtra("is_pre_register_push", true);
		}
		intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intentMain);
		
	}

	/**
	 * Copies the show id, the ts id and the register and search-box display flags straight from
	 * the push extras. The o2o marker follows the same rule as in openHome.
	 */
	private void openTradeShowDetail(Context context, TradeShowDetailReceiveBean bean){
		prepareLaunch();
		Intent intentMain = new Intent(context, TradeShowHomeDetailActivity.class);
		intentMain.putExtra("id", bean.getExtras().getShowId());
		intentMain.putExtra("ts_id", bean.getExtras().getTsId());
		intentMain.putExtra("is_show_register", bean.getExtras().getRegButtonDisplayFlag());
		intentMain.putExtra("is_show_searchbox", bean.getExtras().getSearchBoxDisplayFlag());
		intentMain.putExtra("from_receive", true);
		if (!TextUtils.isEmpty(bean.getExtras().getPushType())
				&& bean.getExtras().getPushType()
						.equals("o2o")) {
			intentMain.putExtra("is_pre_register_push", true);
		}
		intentMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intentMain);
	}
	
	/**
	 * Like launchO2OShowCase, this opens a list screen with from_push set to true, using CLEAR_TOP
	 * rather than a cleared task.
	 */
	private void openNewProducts(Context context){
		prepareLaunch();
		Intent intent = new Intent(context,NewProductListActivity.class);
		intent.putExtra("from_push", true);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
		
	}
	
	private void launchO2OShowCase(Context context){
		prepareLaunch();
		Intent intent = new Intent(context,O2OShowCaseListActivity.class);
		intent.putExtra("from_push", true);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
		
	}
	
	/**
	 * Opens MainActivity on a cleared task with the notification marker set and checkVersionKey
	 * set to false.
	 */
	private void openNewTradeShows(Context context){
		prepareLaunch();
		Intent intent = new Intent(context, MainActivity.class);
		intent.putExtra("receive_jpush_notification_msg", true);
		intent.putExtra(MainActivity.checkVersionKey, false);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
				| Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}
