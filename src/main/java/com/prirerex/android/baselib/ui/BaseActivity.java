/*
 * Base activity that fixes the text font scale at 1.0 on creation and reports page start and end
 * to TCAgent around resume and pause. It also clears the image memory cache on low memory.
 * Subclasses get helpers for status bar styling, for adding fragments to a container and for
 * binding Rx streams to the activity lifecycle. The analytics page name comes from
 * getTCAgentPageName, which returns null here, so a page falls back to its simple class name
 * unless a subclass overrides it.
 */
package com.prirerex.android.baselib.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prirerex.android.baselib.R;
import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.util.LogUtil;
import com.prirerex.android.baselib.util.RxLifecycleUtils;
import com.prirerex.android.baselib.util.StatusBarUtil;
import com.tendcloud.tenddata.TCAgent;
import com.uber.autodispose.AutoDisposeConverter;

public abstract class BaseActivity extends AppCompatActivity implements IBasePage {

  /**
   * Filled by fixFontScale on each creation and released in onDestroy.
   */
  private DisplayMetrics metrics;

  private Context mContext;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mContext = getApplicationContext();

    // Runs right after super.onCreate, so in BaseMvvmActivity the scale is fixed before the
    // data-binding layout is inflated.
    fixFontScale();
  }

  @Override
  public void onLowMemory() {
    super.onLowMemory();
    ImageLoader.get().clearMemoryCache(getApplicationContext());
  }

  @Override
  public void startActivity(Intent intent) {
    super.startActivity(intent);
  }

  @Override
  public void startActivityForResult(Intent intent, int requestCode) {
    super.startActivityForResult(intent, requestCode);
  }

  @Override
  public void finish() {
    super.finish();
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  /** 这个方法可以使文字大小不受系统字体大小的影响 */
  private void fixFontScale() {
    // The font scale is set on the configuration read from the base context's resources and only
    // takes effect through the updateConfiguration call below.
    Configuration configuration = getBaseContext().getResources().getConfiguration();
    configuration.fontScale = 1.0f;
    metrics = new DisplayMetrics();
    getWindowManager().getDefaultDisplay().getMetrics(metrics);
    // Multiplying by the fixed 1.0 keeps the scaledDensity read from the display, e.g. 3.0 stays
    // 3.0, so 14sp text draws at 42 pixels whatever the system font size.
    metrics.scaledDensity = configuration.fontScale * metrics.scaledDensity;
    getBaseContext().getResources().updateConfiguration(configuration, metrics);
  }

  @Override
  protected void onResume() {
    // Sent before super.onResume; a subclass named HomeActivity without an override is reported as
    // HomeActivity.
    TCAgent.onPageStart(
        this, TextUtils.isEmpty(getTCAgentPageName()) ? getClass().getSimpleName() : getTCAgentPageName());
    LogUtil.d("TCAgent", TextUtils.isEmpty(getTCAgentPageName()) ? getClass().getSimpleName() : getTCAgentPageName());
    super.onResume();
  }

  @Override
  protected void onPause() {
    // Ends the same name onResume started, so an override must return the same value in both
    // calls.
    TCAgent.onPageEnd(
        this, TextUtils.isEmpty(getTCAgentPageName()) ? getClass().getSimpleName() : getTCAgentPageName());
    LogUtil.d("TCAgent", TextUtils.isEmpty(getTCAgentPageName()) ? getClass().getSimpleName() : getTCAgentPageName());
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    metrics = null;
  }

  @Override
  public String getTCAgentPageName() {
    return null;
  }

  /** 设置状态栏为白底黑字样式 */
  protected void setWhiteStatusBar() {
    // From API 23 StatusBarUtil applies the light color and dark mode; below that only a fixed
    // color from Color.parseColor is set on the window.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      StatusBarUtil.setColor(this, ContextCompat.getColor(getApplicationContext(), R.color.bg_status_light));
      StatusBarUtil.setDarkMode(this);
    } else {

      getWindow().setStatusBarColor(Color.parseColor("#99000000"));
    }
  }
  /** 设置状态栏为灰底黑字样式 */
  protected void setGrayStatusBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // Same as setWhiteStatusBar except for the bg_status_dark color.
      StatusBarUtil.setColor(this, ContextCompat.getColor(getApplicationContext(), R.color.bg_status_dark));
      StatusBarUtil.setDarkMode(this);
    } else {

      getWindow().setStatusBarColor(Color.parseColor("#99000000"));
    }
  }
  /**
   * 设置状态栏为灰黑样式
   */
  protected  void setDarkStatusBar(){
      // Below API 23 the status bar is left unchanged.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          StatusBarUtil.setColor(this, ContextCompat.getColor(getApplicationContext(), R.color.bg_status_dark));
          StatusBarUtil.setDarkMode(this);
      }
  }

  public void showFragment(int contianerId, boolean addStack, Fragment fragment) {
    showFragment(false, addStack, contianerId, fragment);
  }

  public void showFragment(
      boolean transit, boolean addToBackStack, int contianerId, Fragment fragment) {
    // The four branches differ in two ways: whether TRANSIT_FRAGMENT_OPEN is set, which
    // BaseChildMvvmFragment turns into its right-to-left animations, and whether the transaction
    // joins the back stack under the fragment's simple class name. add leaves fragments already in
    // the container underneath, and commitAllowingStateLoss allows a commit after state is saved,
    // though that change can be lost on restore.
    if (transit) {
      if (addToBackStack) {
          getSupportFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(contianerId, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
      } else {
          getSupportFragmentManager()
              .beginTransaction()
              .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
              .add(contianerId, fragment)
              .commitAllowingStateLoss();
      }
    } else {
      if (addToBackStack) {
          getSupportFragmentManager()
                  .beginTransaction()
                  .add(contianerId, fragment)
                  .addToBackStack(fragment.getClass().getSimpleName())
                  .commitAllowingStateLoss();
      } else {
          getSupportFragmentManager()
                  .beginTransaction()
                  .add(contianerId, fragment)
                  .commitAllowingStateLoss();
      }
    }
  }

    /**
     * 绑定当前的Activity 在onPause、onStop 前后自动处理相关监听
     */
    protected <T> AutoDisposeConverter<T> bindLifecycle(){
        // Pass the returned converter to a stream's as(...) call.
        return RxLifecycleUtils.bindLifecycle(this);
    }

    protected void adjustStatusBar() {
      StatusBarUtil.adjustStatusBar(this);
  }
}
