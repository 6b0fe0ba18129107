/*
 * Splash screen that settles version bookkeeping, then after three seconds routes to the guide,
 * login, image-password or main screen and finishes. The version checks run before the delayed
 * routing because they reset the guide-seen flag the routing reads.
 */
package com.prirerex.android.buyer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.FragmentActivity;
import android.text.TextUtils;

import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.db.ImagePasswordOperationUtil;
import com.prirerex.android.buyer.db.RfqDraftDbUtil;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;
import com.prirerex.prirerex_app.R;

public class StartPageActivity extends FragmentActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      GlobalBuyerDealingService.screenLock();
    // When the task is only brought to the front, the splash finishes at once, without layout or
    // routing.
    if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
      finish();
      return;
    }
    setContentView(R.layout.start_page_layout);

    firstLaunch = false;

    // Once the installed code reaches the latest known one, the new-version flag is cleared.
    int currentVersion = CommonUtil.getVersionCode(this);
    if(currentVersion >= UserSession.getLatestVersionCode()){
      UserSession.setHasNewVersion(false);
    }

    // This check reads the saved code before the block below overwrites it, so it sees the
    // previous install's version. A value of -1 means none was saved.
    if(UserSession.getSavedVersionCode() != -1 && UserSession.getSavedVersionCode() < 70){ //RFQ草稿箱只存储在70之前版本
        RfqDraftDbUtil.deleteAllData();
    }

    // A fresh install or an upgrade shows the guide again and records the code. For example, saved
    // 68 and current 72 sets firstLaunch, while a restart on 72 changes nothing.
    if(UserSession.getSavedVersionCode() == -1 || UserSession.getSavedVersionCode() < currentVersion){
      UserSession.setGuidePageSeen(false);
      UserSession.setSavedVersionCode(currentVersion);
      firstLaunch = true;
    }

    mHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // A non-empty login name and token count as a stored login, which passes through the image
        // password screen if one is set. An unseen guide is started with firstLaunch and is marked
        // seen after starting.
        if(UserSession.isGuidePageSeen()){
          if(!TextUtils.isEmpty(UserSession.getLoginName()) && !TextUtils.isEmpty(UserSession.getLoginToken())){
            if(ImagePasswordOperationUtil.hasImagePassword()){
              Intent intent = new Intent(StartPageActivity.this, InputImagePasswordActivity.class);
              intent.putExtra("is_need_start_home", true);
              startActivity(intent);
            }else{
                GlobalBuyerDealingService.isScreenOff = false;
              startActivity(new Intent(StartPageActivity.this, MainActivity.class));
            }
          }else{
            startActivity(new Intent(StartPageActivity.this, LoginActivity.class));
          }
        }else{
          if(firstLaunch && !TextUtils.isEmpty(UserSession.getLoginName()) && !TextUtils.isEmpty(UserSession.getLoginToken())){
            GlobalBuyerDealingService.getJPushRegId();
          }
          Intent intent = new Intent(StartPageActivity.this, GuidePageActivity.class);
          intent.putExtra(GuidePageActivity.EXTRA_FROM_START_PAGE, true);
          intent.putExtra(GuidePageActivity.EXTRA_IS_FIRST_LAUNCH, firstLaunch);
          startActivity(intent);

          UserSession.setGuidePageSeen(true);
        }
        StartPageActivity.this.finish();
      }
    }, 3000);

  }

  @Override
  protected void onDestroy() {
    // Drops the pending routing so it cannot start a screen after this activity is destroyed.
    mHandler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  private final Handler mHandler = new Handler();

  boolean firstLaunch;
}
