/*
 * Shows three notification switches as checkboxes, each set at start from its stored status.
 * Tapping a box stores "ON" or "OFF" from its new checked state, then calls the matching post
 * method on GlobalBuyerDealingService. In each listener, the store write runs before the post
 * call.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.prirerex.android.buyer.db.NewProductionPushSwitchOperationUtil;
import com.prirerex.android.buyer.db.O2ONewProductSwitchOperationUtil;
import com.prirerex.android.buyer.db.RecommendExhibitorsSwitchOperationUtil;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;
import com.prirerex.prirerex_app.R;

public class NewProductPushSwitchActivity extends BaseActivity {


  CheckBox turnOnOffCb;
  CheckBox showcaseCb;
  CheckBox exhibitorsCb;

  Context context;



  @Override
  public int getLayoutId() {
    return R.layout.new_product_push_switch_layout;
  }

  @Override
  protected void initView() {
    super.initView();
    context = this;
    turnOnOffCb = (CheckBox) findViewById(R.id.npps_turnOnOffCb);
    showcaseCb = (CheckBox) findViewById(R.id.npps_showcaseCb);
    exhibitorsCb = (CheckBox) findViewById(R.id.npps_exhibitorsCb);
    setTitleText(getString(R.string.push_notification));
    // Each box's starting state comes from its own stored switch, so the three switches are
    // independent.
    boolean tof = NewProductionPushSwitchOperationUtil.switchStatusIsOpen();
    boolean showcaseSwitch = O2ONewProductSwitchOperationUtil.switchStatusIsOpen();
    boolean exhibitorsSwitch = RecommendExhibitorsSwitchOperationUtil.switchStatusIsOpen();
    turnOnOffCb.setChecked(tof);
    showcaseCb.setChecked(showcaseSwitch);
    exhibitorsCb.setChecked(exhibitorsSwitch);
    turnOnOffCb.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // isChecked already shows the new state here, because a CheckBox toggles itself before it
        // calls its click listener.
        NewProductionPushSwitchOperationUtil.updateStoreSwitchStatus(turnOnOffCb.isChecked() ? "ON" : "OFF", true);
        GlobalBuyerDealingService.postNewProductSwitchStatus();
      }
    });
    showcaseCb.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        O2ONewProductSwitchOperationUtil.updateStoreSwitchStatus(showcaseCb.isChecked() ? "ON" : "OFF", true);
        GlobalBuyerDealingService.postO2ONewProductSwitchStatus();
      }
    });
    exhibitorsCb.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        RecommendExhibitorsSwitchOperationUtil.updateStoreSwitchStatus(exhibitorsCb.isChecked() ? "ON" : "OFF", true);
        GlobalBuyerDealingService.postRecommendExhibitorsSwitchStatus();
      }
    });
  }

  @Override
  protected void onBackNavigation() {
    onBackPressed();
  }

  @Override
  protected boolean showBackButton() {
    return true;
  }
}
