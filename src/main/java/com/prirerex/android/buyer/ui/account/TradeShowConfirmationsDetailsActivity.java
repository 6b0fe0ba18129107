/*
 * Displays one trade show confirmation pass and renders a QR code and a barcode from its
 * confirmation number. The entity comes from the launch intent, or from the saved-state bundle
 * after recreation, and setTradeShowInfo fills the views and posts encoding runnables to a
 * Handler. Tapping the barcode sets a flag and requests landscape. When the activity is recreated
 * with that flag, onCreate opens a full-screen barcode dialog, and dismissing the dialog requests
 * portrait again. Tapping the QR code opens a full-screen dialog that reuses the already-rendered
 * QR drawable. onDestroy detaches the dialog listeners and removes pending runnables.
 */
package com.prirerex.android.buyer.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zbar.QRCodeEncoder;

import com.prirerex.android.baselib.image.ImageLoader;
import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.baselib.ui.BaseMvvmActivity;
import com.prirerex.android.baselib.util.AppUtil;
import com.prirerex.android.baselib.util.StatusBarUtil;
import com.prirerex.android.baselib.util.StringUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.databinding.ActivityTradeShowConfirmationsDetailsBinding;
import com.prirerex.android.buyer.entity.TradeShowConfirmationEntity;
import com.prirerex.android.uilib.dialog.CommonDialogFragment;

import java.lang.ref.WeakReference;

public class TradeShowConfirmationsDetailsActivity extends BaseMvvmActivity<ActivityTradeShowConfirmationsDetailsBinding> {


    /**
     * Confirmation shown on this screen, read from the intent or the restored bundle under the
     * same key, and saved again in onSaveInstanceState.
     */
    private TradeShowConfirmationEntity showConfirmationEntity;
    /**
     * True while the barcode should be shown in landscape; saved across recreation so onCreate can
     * reopen the barcode dialog.
     */
    private boolean isLandscape = false;
    private CommonDialogFragment dialogFragment;
    public static final String TRADE_SHOW_CONFIRMATIONS = "Trade Show Confirmations";
    /**
     * Bundle keys for saved state; the entity itself is saved under the intent extra key instead.
     */
    public static final String IS_LANDSCAPE = "isLandscape";
    public static final String IS_FIRST_LOAD = "isFirstLoad";
    public static final String TRADE_SHOW_INFO = "tradeShowInfo";

    /**
     * Starts true and is not changed anywhere in this class, so the value saved and restored is
     * true.
     */
    private boolean isFirstLoad = true;

    /**
     * Launches the details screen, passing the entity as a Parcelable extra under the key onCreate
     * reads.
     */
    public static void onStart(Activity activity, TradeShowConfirmationEntity confirmationEntity) {
        Intent intent = new Intent(activity, TradeShowConfirmationsDetailsActivity.class);
        intent.putExtra("key_intent_trade_show_confirmation_info", confirmationEntity);
        activity.startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // State is read before super.onCreate, and the views are filled only after it returns.
        if (savedInstanceState != null) {
            isLandscape = savedInstanceState.getBoolean(IS_LANDSCAPE, false);
            isFirstLoad = savedInstanceState.getBoolean(IS_FIRST_LOAD, false);
            showConfirmationEntity = savedInstanceState.getParcelable("key_intent_trade_show_confirmation_info");
        } else {
            showConfirmationEntity = getIntent().getParcelableExtra("key_intent_trade_show_confirmation_info");
        }
        super.onCreate(savedInstanceState);
        // Runs only when a restored bundle holds false for isFirstLoad; setTradeShowInfo ignores a
        // null entity read from TRADE_SHOW_INFO.
        if (!isFirstLoad && savedInstanceState != null) {
            setTradeShowInfo(savedInstanceState.getParcelable(TRADE_SHOW_INFO));
        }

        // The dialog's view-created listener posts to the handler that the setTradeShowInfo call
        // below creates, which exists by the time the dialog view is built.
        if (isLandscape) {
            showLandscape();
        }
        setTradeShowInfo(showConfirmationEntity);


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_trade_show_confirmations_details;
    }

    @Override
    public void initData() {
    }

    @Override
    public void setupView() {
        adjustStatusBar();
        StatusBarUtil.setLightMode(this);
        // The title text comes from the TRADE_SHOW_CONFIRMATIONS constant; the back icon and title
        // are set to white.
        mDataBinding.tradeShowDetailTitle.commonTvTitle.setText(TRADE_SHOW_CONFIRMATIONS);
        mDataBinding.tradeShowDetailTitle.commonIvBack.setImageResource(R.mipmap.ic_back_white);
        mDataBinding.tradeShowDetailTitle.commonTvTitle.setTextColor(getResources().getColor(R.color.white));

        // Sets this window's brightness through AppUtil with a value of 255.
        AppUtil.setScreenWindowBrightness(this, 255f);

    }

    @Override
    protected void onBindListener() {
        mDataBinding.tradeShowDetailTitle.commonIvBack.setOnClickListener(v -> {
            finish();
        });
        // isLandscape is set before the orientation request so that onSaveInstanceState stores it.
        // If the rotation recreates the activity, onCreate then opens the barcode dialog.
        mDataBinding.tradeShowDetailsIvBarcode.setOnClickListener(v -> {
                    isLandscape = true;
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
        );
        // Opens the enlarged QR dialog using the bitmap already drawn into this view.
        mDataBinding.tradeShowDetailsIvQrCode.setOnClickListener(v -> {
            showQR();
        });
    }

    @Override
    protected void onBindObserve() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the flags and the entity so a rotation restores the same confirmation and dialog
        // state.
        outState.putBoolean(IS_LANDSCAPE, isLandscape);
        outState.putBoolean(IS_FIRST_LOAD, isFirstLoad);
        outState.putParcelable("key_intent_trade_show_confirmation_info", showConfirmationEntity);
        super.onSaveInstanceState(outState);
    }

    /**
     * Fills the pass views and starts QR and barcode generation; a null item leaves the content
     * layout at whatever visibility the layout gives it.
     */
    private void setTradeShowInfo(TradeShowConfirmationEntity item) {
        if (item == null) {
            return;
        }
        mDataBinding.tradeShowContentLayout.setVisibility(View.VISIBLE);
        ImageLoader.get().display(mDataBinding.tradeShowIvLogo, item.getLogo());
        mDataBinding.tradeShowDetailsTitle.setText(item.getShowName());
        mDataBinding.tradeShowDetailsLocation.setText(item.getShowDate());
        mDataBinding.tradeShowDetailsAddreeas.setText(item.getShowVenue());
        mDataBinding.tradeShowDetailsTvBarcodeNumber.setText(StringUtil.NumberSpace(item.getConfirmationNumber()));

        // A new handler and runnables are created on each call. The codes encode the confirmation
        // number of showConfirmationEntity, not of item.
        mHandle = new MyHandle();
        handleWeakReference = new WeakReference<>(mHandle);
        mQrCode = new CreateQRCodeRunnable(this, showConfirmationEntity.getConfirmationNumber(), 1, mDataBinding.tradeShowDetailsIvQrCode);
        mBarCode = new CreateQRCodeRunnable(this, showConfirmationEntity.getConfirmationNumber(), 2, mDataBinding.tradeShowDetailsIvBarcode);
        // The runnables are posted rather than run directly, so encoding happens on the handler's
        // thread after the current lifecycle callback returns.
        handleWeakReference.get().post(mQrCode);
        handleWeakReference.get().post(mBarCode);

    }

    /**
     * Opens a full-screen, cancellable dialog showing the current QR drawable. If the QR runnable
     * has not run yet, the dialog shows whatever the view holds at that moment.
     */
    private void showQR() {
        dialogFragment = CommonDialogFragment.newInstance();
        dialogFragment.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .location(CommonDialogFragment.CENTER)
                .isCancel(true)
                .layoutRes(R.layout.view_dialog_qr_code)
                .setOnViewCreatedListener(v -> {
                    if (showConfirmationEntity != null) {
                        ImageView qrCode = v.findViewById(R.id.tradeShowDetailsDialogQrCode);
                        qrCode.setImageDrawable(mDataBinding.tradeShowDetailsIvQrCode.getDrawable());
                    }
                    // A tap anywhere on the dialog view closes it.
                    v.setOnClickListener(view ->
                            dialogFragment.dismiss()
                    );
                });
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Opens a full-screen dialog with a barcode encoded again at dialog size, plus the formatted
     * confirmation number.
     */
    private void showLandscape() {
        dialogFragment = CommonDialogFragment.newInstance();
        dialogFragment.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .location(CommonDialogFragment.CENTER)
                .isCancel(true)
                .layoutRes(R.layout.view_dialog_bar_code)
                .setOnViewCreatedListener(v -> {
                    TextView number = v.findViewById(R.id.dialogTradeShowDetailsTvBarcodeNumber);
                    ImageView barCode = v.findViewById(R.id.dialogTradeShowDetailsIvBarcode);
                    if (showConfirmationEntity != null) {
                        // The new runnable is kept in mDialogBarCode so onDestroy can remove it if
                        // it is still pending.
                        mDialogBarCode = new CreateQRCodeRunnable(this, showConfirmationEntity.getConfirmationNumber(), 2, barCode);
                        handleWeakReference.get().post(mDialogBarCode);
                        number.setText(StringUtil.NumberSpace(showConfirmationEntity.getConfirmationNumber()));
                    }
                    v.setOnClickListener(view ->
                            dialogFragment.dismiss()
                    );
                });
        // Dismissal clears the flag and requests portrait, so a later recreation does not reopen
        // the dialog.
        dialogFragment.setOnViewDismissListener(v -> {
            isLandscape = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        });
        dialogFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Encodes a confirmation number into a bitmap and sets it on the given ImageView. The activity
     * is held weakly so that a destroyed activity is skipped.
     */
    private class CreateQRCodeRunnable implements Runnable {
        private WeakReference<TradeShowConfirmationsDetailsActivity> activityWeakReference;
        private ImageView imageView;
        private String number;
        /**
         * Any value other than 1 or 2 makes run draw nothing.
         */
        private int type; // 1:QR code  2: Barcode


        public CreateQRCodeRunnable(TradeShowConfirmationsDetailsActivity activity, String number, int type, ImageView imageView) {
            activityWeakReference = new WeakReference<>(activity);
            this.imageView = imageView;
            this.number = number;
            this.type = type;
        }

        @Override
        public void run() {
            // Skips work when the activity has been collected or is finishing, so no bitmap is set
            // on a dead screen.
            if (activityWeakReference.get() == null) {
                return;
            }
            if (activityWeakReference.get().isFinishing()) {
                return;
            }

            if (type == 1) {
                // Create QR code
                Bitmap logo = QRCodeEncoder.syncEncodeQRCode(number, BGAQRCodeUtil.dp2px(BaseApplication.getInstance(), 280));
                if (logo != null && imageView != null) {
                    // The bitmap is handed to the UI thread; a null result or missing view leaves
                    // the image unchanged.
                    runOnUiThread(() -> imageView.setImageBitmap(logo));
                }
            } else if (type == 2) {
                // Create barcode
                int widthPx = BGAQRCodeUtil.dp2px(BaseApplication.getInstance(), 497);
                int heightPx = BGAQRCodeUtil.dp2px(BaseApplication.getInstance(), 160);
                Bitmap bitmap = QRCodeEncoder.syncEncodeBarcode(number, widthPx, heightPx, 0);
                if (bitmap != null && imageView != null) {
                    runOnUiThread(() -> imageView.setImageBitmap(bitmap));
                }
            }
        }
    }

    private MyHandle mHandle;
    private WeakReference<MyHandle> handleWeakReference;

    private CreateQRCodeRunnable mQrCode;
    private CreateQRCodeRunnable mBarCode;
    private CreateQRCodeRunnable mDialogBarCode;


    /**
     * Uses Handler's default constructor, so it binds to the Looper of the thread that creates it,
     * which is the main thread in setTradeShowInfo.
     */
    private static class MyHandle extends Handler {
    }


    @Override
    protected void onDestroy() {
        // Detaches both dialog listeners so neither runs against this activity after it is
        // destroyed.
        if (dialogFragment != null) {
            dialogFragment.setOnViewDismissListener(null);
            dialogFragment.setOnViewCreatedListener(null);
            dialogFragment = null;
        }
        // Removes any encoding work still queued, then drops the runnables and the handler
        // reference.
        if (handleWeakReference != null) {
            if (handleWeakReference.get() != null) {
                handleWeakReference.get().removeCallbacks(mQrCode);
                handleWeakReference.get().removeCallbacks(mBarCode);
                handleWeakReference.get().removeCallbacks(mDialogBarCode);
            }
            mQrCode = null;
            mBarCode = null;
            mDialogBarCode = null;
            handleWeakReference.clear();
            handleWeakReference = null;
        }
        super.onDestroy();
    }

    @Override
    public String getTCAgentPageName() {
        // Fixed page name string returned to the base class.
        return "ShowConfirmationPassPage";
    }
}
