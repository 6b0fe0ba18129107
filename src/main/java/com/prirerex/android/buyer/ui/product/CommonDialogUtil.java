/*
 * Builds and shows the app's dialogs on CommonDialogFragment: bottom selection lists, a
 * full-screen list with a cancel button, centered confirm, tip and login prompts, a bottom delete
 * sheet and a pin/star sheet. Each show method first calls onClearDialog to detach the dialog held
 * in the static slot, then stores a new fragment there. It sets the layout, position and cancel
 * flags, registers a view-created callback that binds texts and click handlers, and shows the
 * fragment under the tag "dialog". Results go to OnBottomDialogListCallBackListener.onItemClick
 * with a dialog-specific position, and cancel buttons never report. The slot tracks one dialog at
 * a time.
 */
package com.prirerex.android.buyer.ui.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ktbaselib.view.CommonLineView;
import com.prirerex.android.baselib.util.DisplayUtil;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.product.adapter.BottomDialogListAdapter;
import com.prirerex.android.buyer.util.MyDividerItemDecoration;
import com.prirerex.android.uilib.dialog.CommonDialogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Used only through its static methods and the shared static slot; it holds no instance state.
 */
public class CommonDialogUtil {

    /**
     * Most click handlers read this field when clicked, not when they are created. They act on
     * whichever dialog the slot holds at that moment.
     */
    private static CommonDialogFragment mCommonDialogFragment;

    /**
     * The fixed height passed on is zero, so the overload below keeps its computed height.
     */
    public static CommonDialogFragment onShowSelectTypeDialog(FragmentManager fm, Context context, List<String> stringList, String selectedStr, OnBottomDialogListCallBackListener callBackListener) {
        onClearDialog();
        int listMaxHeight = 0;
        mCommonDialogFragment = onShowSelectTypeDialog(fm, context, stringList, selectedStr, listMaxHeight, callBackListener);
        return mCommonDialogFragment;
    }

    /**
     * Shows a bottom sheet listing stringList and marking selectedStr. When listHeightMax is
     * positive it sets the exact height; otherwise the height comes from the row count.
     */
    public static CommonDialogFragment onShowSelectTypeDialog(FragmentManager fm, Context context, List<String> stringList,String selectedStr, int listHeightMax, OnBottomDialogListCallBackListener callBackListener) {
        onClearDialog();
        mCommonDialogFragment = CommonDialogFragment.newInstance(R.style.BaseDialogAnim);
        mCommonDialogFragment.layoutRes(R.layout.view_from_exhibitors_select_dialog);

        mCommonDialogFragment.isCancel(true);
        mCommonDialogFragment.location(CommonDialogFragment.BOTTOM);
        // The height is the row count times 44 dp in pixels, capped at four fifths of the screen.
        // With a 2000 px screen and 132 px rows, 10 items give 1320 px and 20 items give 2640,
        // capped to 1600. An empty list gives 0.
        int listMaxHeight = Math.min(DisplayUtil.getScreenHeight() - DisplayUtil.getScreenHeight() / 5, (stringList.size() * DisplayUtil.dpToPx(44.0F))); // 最大高度限制
        // A positive caller value replaces the computed height outright, even above the
        // four-fifths cap.
        if (listHeightMax > 0) {
            listMaxHeight = listHeightMax;
        }
        // The lambda can only capture an effectively final local, and listMaxHeight may be
        // reassigned above, so its value is copied here.
        int finalListMaxHeight = listMaxHeight;
        mCommonDialogFragment.layoutParams(DisplayUtil.getScreenWidth(), listMaxHeight);
        // Views exist only once the dialog's view is created, so all binding happens in this
        // callback rather than before show.
        mCommonDialogFragment.setOnViewCreatedListener(view -> {
            RecyclerView recyclerView = view.findViewById(R.id.view_dialog_recyclerView);
            // The list gets the same height as the dialog window, so rows past that height scroll
            // inside the list.
            recyclerView.getLayoutParams().height = finalListMaxHeight;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            MyDividerItemDecoration divider = new MyDividerItemDecoration(context, LinearLayoutManager.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_item_drawble_eee));
            recyclerView.addItemDecoration(divider);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            BottomDialogListAdapter bottomDialogListAdapter = new BottomDialogListAdapter();
            recyclerView.setAdapter(bottomDialogListAdapter);
            // TextUtils.isEmpty treats null as empty, so a null selection reaches the adapter as
            // "".
            bottomDialogListAdapter.setL1CategoriesEntity(TextUtils.isEmpty(selectedStr)?"":selectedStr);
            // The dialog is dismissed through the slot before the callback runs. If the callback
            // opens another dialog, the slot is replaced only after this one has closed.
            bottomDialogListAdapter.setOnItemClickListener((adapter, view1, position) -> {
                mCommonDialogFragment.dismissAllowingStateLoss();
                if (callBackListener != null) {
                    // The position is the row's index in stringList, since that list is the
                    // adapter's data.
                    callBackListener.onItemClick(position);
                }
            });
            // The data is set last, after the selection and click listener are in place.
            bottomDialogListAdapter.setNewData(stringList);
        });
        // Every dialog here shares the tag "dialog", so the tag alone does not tell them apart in
        // the FragmentManager.
        mCommonDialogFragment.show(fm, "dialog");
        return mCommonDialogFragment;
    }

    /**
     * Shows a full-screen list that isCancel(false) keeps open. It closes through a row tap, which
     * reports the row index, or through the cancel button, which reports nothing. It returns
     * nothing and sets no height cap.
     */
    public static void onSelectedListDialog(FragmentManager fm, Context context, List<String> stringList,String selectedStr, OnBottomDialogListCallBackListener callBackListener) {
        onClearDialog();
        mCommonDialogFragment = CommonDialogFragment.newInstance();
        mCommonDialogFragment.layoutRes(R.layout.view_dialog_cancel_select_dialog);

        mCommonDialogFragment.isCancel(false);
        mCommonDialogFragment.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mCommonDialogFragment.setOnViewCreatedListener(view -> {
            RecyclerView recyclerView = view.findViewById(R.id.view_dialog_recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            MyDividerItemDecoration divider = new MyDividerItemDecoration(context, LinearLayoutManager.VERTICAL);
            divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_item_drawble));
            recyclerView.addItemDecoration(divider);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            // A different row layout is used than in the bottom sheet, along with a different
            // divider drawable.
            BottomDialogListAdapter bottomDialogListAdapter = new BottomDialogListAdapter(R.layout.view_text_56);
            recyclerView.setAdapter(bottomDialogListAdapter);
            bottomDialogListAdapter.setL1CategoriesEntity(TextUtils.isEmpty(selectedStr)?"":selectedStr);
            bottomDialogListAdapter.setOnItemClickListener((adapter, view1, position) -> {
                mCommonDialogFragment.dismissAllowingStateLoss();
                if (callBackListener != null) {
                    callBackListener.onItemClick(position);
                }
            });
            bottomDialogListAdapter.setNewData(stringList);

            view.findViewById(R.id.dialogTvCancel).setOnClickListener(v -> {
                mCommonDialogFragment.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
        mCommonDialogFragment.show(fm, "dialog");
    }

    /**
     * Empty button names keep whatever labels the confirm layout defines.
     */
    public static void onShowConfirmDialog(FragmentManager fm, Context context, String title, String content, OnBottomDialogListCallBackListener callBackListener) {
        onShowConfirmDialog(fm, context, title, content, "", "", callBackListener);
    }

    public static void onShowConfirmDialog(FragmentManager fm, Context context, String title, String content, String nameDeleteBtn, String nameCancelBtn, OnBottomDialogListCallBackListener callBackListener) {
        onClearDialog();
        mCommonDialogFragment = CommonDialogFragment.newInstance();
        mCommonDialogFragment.layoutRes(R.layout.view_dialog_confirm);
        // This local keeps the exact instance, so the buttons below dismiss this dialog even after
        // the slot has been cleared or replaced.
        CommonDialogFragment confirmDialog = mCommonDialogFragment;

        mCommonDialogFragment.location(CommonDialogFragment.CENTER);
        mCommonDialogFragment.isCancel(false);
        mCommonDialogFragment.setOnViewCreatedListener(view -> {
            TextView tvTitle = view.findViewById(R.id.tvTitle);
            TextView tvContent = view.findViewById(R.id.tvContent);
            TextView tvNo = view.findViewById(R.id.tvNo);
            TextView tvYes = view.findViewById(R.id.tvConfirm);
            // A null or empty title hides the title view. The content text is set whatever its
            // value.
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            tvTitle.setText(title);
            tvContent.setText(content);
            if (!TextUtils.isEmpty(nameCancelBtn)) {
                // Custom labels are upper-cased with the default locale, while layout labels stay
                // as written.
                tvNo.setText(nameCancelBtn.toUpperCase());
            }
            if (!TextUtils.isEmpty(nameDeleteBtn)) {
                tvYes.setText(nameDeleteBtn.toUpperCase());
            }
            tvNo.setOnClickListener(v -> {
                confirmDialog.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvYes.setOnClickListener(v -> {
                confirmDialog.dismissAllowingStateLoss();
                if (callBackListener != null) {
                    // Only the confirm button reports, always with position 0. The other button
                    // just dismisses.
                    callBackListener.onItemClick(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
        mCommonDialogFragment.show(fm, "dialog");
    }

    /**
     * Shows a centered logout prompt with no title or content parameters. Only the confirm button
     * reports, with position 0.
     */
    public static void onShowOutLoginConfirmDialog(FragmentManager fm, OnBottomDialogListCallBackListener callBackListener) {
        onClearDialog();
        mCommonDialogFragment = CommonDialogFragment.newInstance();
        mCommonDialogFragment.layoutRes(R.layout.view_dialog_out_login_confirm);

        mCommonDialogFragment.location(CommonDialogFragment.CENTER);
        mCommonDialogFragment.isCancel(false);
        mCommonDialogFragment.setOnViewCreatedListener(view -> {
            TextView tvNo = view.findViewById(R.id.tvNo);
            TextView tvYes = view.findViewById(R.id.tvConfirm);
            tvNo.setOnClickListener(v -> {
                // After dismissing, the handler detaches all three listeners and empties the slot
                // before any callback runs. A dialog opened by the callback therefore starts from
                // an empty slot.
                mCommonDialogFragment.dismissAllowingStateLoss();
                mCommonDialogFragment.setOnViewCreatedListener(null);
                mCommonDialogFragment.setOnViewDismissListener(null);
                mCommonDialogFragment.setOnViewKeyBackListener(null);
                mCommonDialogFragment = null;
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvYes.setOnClickListener(v -> {
                mCommonDialogFragment.dismissAllowingStateLoss();
                mCommonDialogFragment.setOnViewCreatedListener(null);
                mCommonDialogFragment.setOnViewDismissListener(null);
                mCommonDialogFragment.setOnViewKeyBackListener(null);
                mCommonDialogFragment = null;
                if (callBackListener != null) {
                    callBackListener.onItemClick(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
        mCommonDialogFragment.show(fm, "dialog");
    }

    /**
     * Shows a centered message with a single OK button. That button dismisses the dialog and
     * reports position 0.
     */
    public static void onShowTipsConfirmDialog(FragmentManager fm, String content, OnBottomDialogListCallBackListener callBackListener) {
        onClearDialog();
        mCommonDialogFragment = CommonDialogFragment.newInstance();
        mCommonDialogFragment.layoutRes(R.layout.view_dialog_tips);

        mCommonDialogFragment.location(CommonDialogFragment.CENTER);
        mCommonDialogFragment.isCancel(false);
        mCommonDialogFragment.setOnViewCreatedListener(view -> {
            TextView alerDialogTvContent = view.findViewById(R.id.dialogTvContent);
            TextView alerDialogTvOk = view.findViewById(R.id.dialogTvOk);
            alerDialogTvContent.setText(content);
            alerDialogTvOk.setOnClickListener(v -> {
                mCommonDialogFragment.dismissAllowingStateLoss();
                if (callBackListener != null) {
                    callBackListener.onItemClick(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
        mCommonDialogFragment.show(fm, "dialog");
    }

    /**
     * Shows a centered login-error prompt whose two buttons both dismiss and drop the view-created
     * listener. Only OK reports position 0, and the slot keeps its reference.
     */
    public static void onShowLoginErrorDialog(FragmentManager fm, OnBottomDialogListCallBackListener callBackListener) {
        onClearDialog();
        mCommonDialogFragment = CommonDialogFragment.newInstance();
        mCommonDialogFragment.layoutRes(R.layout.view_login_error_dialog_tips);

        mCommonDialogFragment.location(CommonDialogFragment.CENTER);
        mCommonDialogFragment.isCancel(false);
        mCommonDialogFragment.setOnViewCreatedListener(view -> {
            TextView alerDialogTvOk = view.findViewById(R.id.dialogTvOk);
            TextView alerDialogTvCancel = view.findViewById(R.id.dialogTvCancel);
            alerDialogTvCancel.setOnClickListener(v -> {
                mCommonDialogFragment.dismissAllowingStateLoss();
                mCommonDialogFragment.setOnViewCreatedListener(null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            alerDialogTvOk.setOnClickListener(v -> {
                mCommonDialogFragment.dismissAllowingStateLoss();
                mCommonDialogFragment.setOnViewCreatedListener(null);
                if (callBackListener != null) {
                    callBackListener.onItemClick(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
        mCommonDialogFragment.show(fm, "dialog");
    }


    //设置delete弹框
    public static CommonDialogFragment onShowDeleteDialog(FragmentManager fm, OnBottomDialogListCallBackListener callBackListener) {
        // Shows the delete sheet with no tip line, its labels read from string resources through
        // the application instance.
        return onShowDeleteDialog(fm, false, "", GSApplication.getInstance().getString(R.string.tv_user_profile_delete),
                GSApplication.getInstance().getString(R.string.tv_user_profile_cancel), callBackListener);
    }

    //设置delete弹框
    public static CommonDialogFragment onShowDeleteDialog(FragmentManager fm, boolean isShowTip, String contentStr, OnBottomDialogListCallBackListener callBackListener) {
        // Empty button names keep the layout's own labels.
        return onShowDeleteDialog(fm, isShowTip, contentStr, "", "", callBackListener);
    }

    //设置delete弹框
    public static CommonDialogFragment onShowDeleteDialog(FragmentManager fm, boolean isShowTip, String contentStr, String nameDeleteBtn, String nameCancelBtn, OnBottomDialogListCallBackListener callBackListener) {
        onClearDialog();
        mCommonDialogFragment = CommonDialogFragment.newInstance();
        mCommonDialogFragment.layoutRes(R.layout.view_dialog_delete_bottom);

        mCommonDialogFragment.location(CommonDialogFragment.BOTTOM);
        mCommonDialogFragment.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mCommonDialogFragment.isCancel(true);
        mCommonDialogFragment.isCancelOutside(true);
        mCommonDialogFragment.setOnViewCreatedListener(view -> {
            TextView tvDelete = view.findViewById(R.id.dialogTvDelete);
            TextView tvCancel = view.findViewById(R.id.dialogTvCancel);
            TextView tvTips = view.findViewById(R.id.dialogTvDeleteTips);
            CommonLineView tvTipsLineView = view.findViewById(R.id.dialogTvDeleteLineView);
            if (!TextUtils.isEmpty(nameDeleteBtn)) {
                tvDelete.setText(nameDeleteBtn);
            }
            if (!TextUtils.isEmpty(nameCancelBtn)) {
                tvCancel.setText(nameCancelBtn);
            }
            // The tip text and its divider line are shown only when isShowTip is set, so
            // contentStr is ignored when it is false.
            if (isShowTip) {
                tvTips.setVisibility(View.VISIBLE);
                tvTipsLineView.setVisibility(View.VISIBLE);
                tvTips.setText(contentStr);
            }
            tvDelete.setOnClickListener(v -> {
                mCommonDialogFragment.dismissAllowingStateLoss();
                if (callBackListener != null) {
                    callBackListener.onItemClick(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvCancel.setOnClickListener(v -> {
                mCommonDialogFragment.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
        // On dismissal the listeners are cleared on whatever the slot holds at that moment.
        // onClearDialog removes this listener before the slot is replaced, so a dialog dismissed
        // later cannot clear a newer dialog's listeners.
        mCommonDialogFragment.setOnViewDismissListener(dialog -> {
            mCommonDialogFragment.setOnViewCreatedListener(null);
            mCommonDialogFragment.setOnViewDismissListener(null);
        });
        mCommonDialogFragment.show(fm, "dialog");
        return mCommonDialogFragment;
    }

    //设置message pin/star 弹框
    public static CommonDialogFragment showMessageInquiryDialog(Context context, FragmentManager fm, boolean isPin, boolean isStar, OnBottomDialogListCallBackListener callBackListener) {
        onClearDialog();
        mCommonDialogFragment = CommonDialogFragment.newInstance();
        mCommonDialogFragment.layoutRes(R.layout.view_dialog_pin_star);

        mCommonDialogFragment.location(CommonDialogFragment.BOTTOM);
        mCommonDialogFragment.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mCommonDialogFragment.isCancel(true);
        mCommonDialogFragment.isCancelOutside(true);
        mCommonDialogFragment.setOnViewCreatedListener(view -> {
            TextView tvPin = view.findViewById(R.id.dialogTvPin);
            TextView tvStar = view.findViewById(R.id.dialogTvStar);
            TextView tvCancel = view.findViewById(R.id.dialogTvCancel);
            // The labels reflect the current state, but the positions do not. Pin always reports 0
            // and star always reports 1, so the caller must invert the state itself.
            tvPin.setText(context.getString(isPin ? R.string.tv_un_pin : R.string.tv_pin));
            tvStar.setText(context.getString(isStar ? R.string.tv_un_star : R.string.tv_star));

            tvPin.setOnClickListener(v -> {
                mCommonDialogFragment.dismissAllowingStateLoss();
                if (callBackListener != null) {
                    callBackListener.onItemClick(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvStar.setOnClickListener(v -> {
                mCommonDialogFragment.dismissAllowingStateLoss();
                if (callBackListener != null) {
                    callBackListener.onItemClick(1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Cancel only dismisses and reports nothing.
            tvCancel.setOnClickListener(v -> {
                mCommonDialogFragment.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
        mCommonDialogFragment.setOnViewDismissListener(dialog -> {
            mCommonDialogFragment.setOnViewCreatedListener(null);
            mCommonDialogFragment.setOnViewDismissListener(null);
        });
        mCommonDialogFragment.show(fm, "dialog");
        return mCommonDialogFragment;
    }

    /**
     * Shows a centered message with OK and cancel. OK dismisses and reports 0, while cancel only
     * dismisses.
     */
    public static void onShowSecondConfirmationDialog(FragmentManager fm, String content, OnBottomDialogListCallBackListener callBackListener) {
        onClearDialog();
        mCommonDialogFragment = CommonDialogFragment.newInstance();
        mCommonDialogFragment.layoutRes(R.layout.view_dialog_second_confirmation);

        mCommonDialogFragment.location(CommonDialogFragment.CENTER);
        mCommonDialogFragment.isCancel(false);
        mCommonDialogFragment.setOnViewCreatedListener(view -> {
            TextView alerDialogTvContent = view.findViewById(R.id.dialogTvContent);
            TextView alerDialogTvOk = view.findViewById(R.id.dialogTvOk);
            TextView alerDialogTvCancel = view.findViewById(R.id.dialogTvCancel);
            alerDialogTvContent.setText(content);
            alerDialogTvOk.setOnClickListener(v -> {
                mCommonDialogFragment.dismissAllowingStateLoss();
                if (callBackListener != null) {
                    callBackListener.onItemClick(0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            alerDialogTvCancel.setOnClickListener(v -> {
                mCommonDialogFragment.dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
        mCommonDialogFragment.show(fm, "dialog");
    }

    /**
     * Detaches the created and dismiss listeners from the dialog in the slot and empties the slot,
     * without dismissing that dialog. It does nothing when the slot is already empty.
     */
    public static void onClearDialog() {
        if (mCommonDialogFragment != null) {
            mCommonDialogFragment.setOnViewDismissListener(null);
            mCommonDialogFragment.setOnViewCreatedListener(null);
            mCommonDialogFragment = null;
        }
    }

    /**
     * The meaning of the position depends on the dialog. It is a row index for the list dialogs, 0
     * for a confirming action and 0 or 1 for pin or star.
     */
    public interface OnBottomDialogListCallBackListener {
        void onItemClick(int position);
    }
}
