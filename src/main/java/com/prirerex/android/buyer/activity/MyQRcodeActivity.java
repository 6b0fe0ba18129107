/*
 * Shows a QR code for the signed-in buyer. The two view fields are filled by the ButterKnife
 * binding before initView runs; initView sets the title and note text, then draws the code from
 * the login name and user id.
 */
package com.prirerex.android.buyer.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.QrCodeHelper;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.prirerex_app.R;

public class MyQRcodeActivity extends BaseActivity {

  @BindView(R.id.mq_dateTv)
  TextView mqDateTv;
  @BindView(R.id.mq_qrcodeIv)
  ImageView mqQrcodeIv;

  @Override
  public int getLayoutId() {
    return R.layout.my_qrcode_layout;
  }

  @Override
  protected void initView() {
    super.initView();
    setTitleText(getString(R.string.my_qrcode));
    mqDateTv.setText(getString(R.string.note_only_global_sources));
    // The payload joins the login name and the user id with a pipe, so login name buyer1 and id 42
    // give buyer1|42.
    String message = CommonUtil.getLoginName(this)+"|"+ UserSession.getUserId();
    QrCodeHelper.getInstance().showQrCode(this,mqQrcodeIv,message);
  }

  @Override
  protected void onBackNavigation() {
    finish();
  }

  @Override
  protected boolean showBackButton() {
    return true;
  }
}
