/*
 * Coordinates the soft keyboard with a bottom panel (the emotion view) that takes the same space
 * below the input area. A caller chains the calls: with() creates the instance and loads the last
 * stored keyboard height, the bind and set methods attach the content view, the two edit texts,
 * the toggle button and the panel, and build() sets the window's soft input mode. The
 * SoftKeyBoardListener registered in the constructor records whether the keyboard is open and how
 * tall it is, and the panel reuses that height. When the keyboard and panel swap, the content
 * view's LinearLayout height is pinned first and its weight is restored 200 ms later.
 */
package com.prirerex.android.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.prirerex.android.baselib.listener.SoftKeyBoardListener;

/**
 * 解决底部添加富文本更多功能View 点击My Content 小键盘隐藏的情况 减少输入区域
 */
public class EmotionKeyboardUtil {
    /**
     * Two states written by the keyboard listener and read by isSoftInputShown; the start value
     * assumes the keyboard is closed.
     */
    private static final int SOFT_KEY_BOARD_SHOW = 1;
    private static final int SOFT_KEY_BOARD_HINT = 2;
    private int mIsShowSoftKeyBoard = SOFT_KEY_BOARD_HINT;
    private View mContentView;
    private EditText mEditText;
    private EditText mTranEditText;
    private InputMethodManager mInputManager;
    private SharedPreferences sp;
    private View mEmotionLayout;
    private static final String SHARE_PREFERENCE_NAME = "EmotionKeyboard";
    private static final String SHARE_PREFERENCE_SOFT_INPUT_HEIGHT = "soft_input_height";
    /**
     * Last known keyboard height: with() loads it from preferences, with DEFAULT_HEIGHT as the
     * fallback, and the keyboard listener updates it.
     */
    private int mSoftInputHeight = 0;
    /**
     * The field that receives focus and the keyboard; the touch listeners set it, and
     * editRequestFocus falls back to mEditText.
     */
    private EditText mCurrentFocusEditText;

    private OnContentHeightChangeListener mOnContentHeightChangeListener;
    private OnInputEditTextTouchListener mOnInputEditTextTouchListener;
    private OnTranslationInputEditTextTouchListener mOnTranslationInputEditTextTouchListener;
    private OnBottomClickCallBackListener mOnBottomClickCallBackListener;

    /**
     * Resets the keyboard listener and drops the stored listeners, views, preferences, input
     * manager and activity so they can be released; most other methods dereference these fields,
     * so the instance is unusable afterwards.
     */
    public void clean() {

        if (mOnBottomClickCallBackListener != null) {
            mOnBottomClickCallBackListener = null;
        }

        if (mOnTranslationInputEditTextTouchListener != null) {
            mOnTranslationInputEditTextTouchListener = null;
        }

        if (mOnInputEditTextTouchListener != null) {
            mOnInputEditTextTouchListener = null;
        }

        if (mOnContentHeightChangeListener != null) {
            mOnContentHeightChangeListener = null;
        }

        if (mContentView != null) {
            mContentView = null;
        }

        if (mTranEditText != null) {
            mTranEditText = null;
        }

        if (mEditText != null) {
            mEditText = null;
        }

        if (mEmotionLayout != null) {
            mEmotionLayout = null;
        }

        if (sp != null) {
            sp = null;
        }

        if (mInputManager != null) {
            mInputManager = null;
        }

        if (softKeyBoardListener != null) {
            softKeyBoardListener.resetListener();
        }

        if (mActivity != null) {
            mActivity = null;
        }
    }


    /**
     * Serves as the fallback when no height is stored and as the minimum panel height;
     * onChangeContentHeight also treats a height equal to it as not yet measured.
     */
    private static final int DEFAULT_HEIGHT = 787;
    /**
     * Time of the last accepted toggle click, used by isFastDoubleClick.
     */
    private long mLastClickTime = 0L;
    private Activity mActivity;
    private final SoftKeyBoardListener softKeyBoardListener;

    /**
     * Private so callers go through with(). The callbacks use sp and both edit texts, which with()
     * and the bind methods set after construction, so those must be set before the keyboard first
     * opens or closes.
     */
    private EmotionKeyboardUtil(Activity activity) {
        mActivity = activity;
        softKeyBoardListener = SoftKeyBoardListener.setListener(activity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                mIsShowSoftKeyBoard = SOFT_KEY_BOARD_SHOW;
                mSoftInputHeight = height;
                editRequestFocus();
                // Persists the measured height so later instances and getKeyBoardHeight start from
                // it.
                sp.edit().putInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, height).apply();
                onChangeContentHeight();
            }

            @Override
            public void keyBoardHide(int height) {
                mIsShowSoftKeyBoard = SOFT_KEY_BOARD_HINT;
                // A hide report of 0 does not overwrite the last real measurement.
                if (height > 0) {
                    mSoftInputHeight = height;
                    sp.edit().putInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, height).apply();
                }
                // Clears focus on both fields, so both edit texts must be bound.
                mEditText.clearFocus();
                mTranEditText.clearFocus();
            }
        });
    }

    /**
     * 设置软键盘高度
     */
    public static void saveSoftKeyBoardHeight(Activity activity, int height) {
        SharedPreferences sp = activity.getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE);
        sp.edit().putInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, height).apply();
    }

    public static EmotionKeyboardUtil with(Activity activity) {
        EmotionKeyboardUtil emotionKeyboardUtil = new EmotionKeyboardUtil(activity);
        emotionKeyboardUtil.mInputManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        emotionKeyboardUtil.sp = activity.getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE);
        emotionKeyboardUtil.mSoftInputHeight = emotionKeyboardUtil.sp.getInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, DEFAULT_HEIGHT);
        return emotionKeyboardUtil;
    }

    /**
     * @Description 表情内容布局
     */
    public EmotionKeyboardUtil bindToContent(View contentView) {
        mContentView = contentView;
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
            }
        });
        return this;
    }

    private void onChangeContentHeight() {
        // Skips when no panel is set or the height still equals DEFAULT_HEIGHT.
        if (mEmotionLayout == null || mSoftInputHeight == DEFAULT_HEIGHT) return;

        // After 500 ms the panel height becomes the larger of the keyboard height and
        // DEFAULT_HEIGHT, then the listener is told. For example, 900 gives 900 and 600 gives 787.
        mEmotionLayout.postDelayed(() -> {
            editRequestFocus();
            if (mEmotionLayout == null || mEmotionLayout.getLayoutParams() == null) return;
            mEmotionLayout.getLayoutParams().height = Math.max(mSoftInputHeight, DEFAULT_HEIGHT);
            if (mOnContentHeightChangeListener != null) {
                mOnContentHeightChangeListener.onContentHeightChange();
            }
        }, 500);

    }

    /**
     * Posted so it runs after pending view work. If the current field's grandparent is GONE, focus
     * moves to mEditText. Needs bindToEditText first, because mCurrentFocusEditText starts null.
     */
    private void editRequestFocus() {
        mCurrentFocusEditText.post(() -> {
            if (mCurrentFocusEditText.getParent() != null
                    && mCurrentFocusEditText.getParent().getParent() != null
                    && ((ViewGroup) mCurrentFocusEditText.getParent().getParent()).getVisibility() == View.GONE) {
                //非我的内容位置的当前焦点处理
                mCurrentFocusEditText = mEditText;
            }
            mCurrentFocusEditText.requestFocus();
        });
    }


    /**
     * @Description 绑定翻译输入框
     */
    public EmotionKeyboardUtil bindToTranEditText(EditText editText, boolean isFocus) {
        mTranEditText = editText;
        if (isFocus) {
            //默认情况下，首次进入界面，显示软键盘
            mTranEditText.requestFocus();
        }
        mTranEditText.setOnTouchListener(((view, motionEvent) -> {
            mCurrentFocusEditText = mTranEditText;
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // setEmotionView must have been called before the first touch.
                if (mEmotionLayout.isShown()) {
                    //非我的内容
                    lockContentHeight();// 显示软件盘时，锁定内容高度，防止跳闪
                    hideEmotionLayout(true); //隐藏表情布局，显示软件盘
                    unlockContentHeightDelayed();//软件盘显示后，释放内容高度
                    if (mOnTranslationInputEditTextTouchListener != null)
                        mOnTranslationInputEditTextTouchListener.OnTranslationInputEditTextTouch(view, motionEvent);
                }
            }
            // Returning false leaves the event unconsumed, so the EditText still handles the touch
            // itself.
            return false;
        }));
        return this;
    }

    /**
     * @Description 绑定输入框
     */
    public EmotionKeyboardUtil bindToEditText(EditText editText, boolean isFocus) {
        mEditText = editText;
        // Makes the main field the default focus target.
        mCurrentFocusEditText = mEditText;
        if (isFocus) {
            //默认情况下，首次进入界面，显示软键盘
            mEditText.requestFocus();
        }
        mEditText.setOnTouchListener(((view, motionEvent) -> {
            mCurrentFocusEditText = mEditText;
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (mEmotionLayout.isShown()) {
                    lockContentHeight();// 显示软件盘时，锁定内容高度，防止跳闪
                    hideEmotionLayout(true); //隐藏表情布局，显示软件盘
                    unlockContentHeightDelayed();//软件盘显示后，释放内容高度
                    if (mOnInputEditTextTouchListener != null) {
                        mOnInputEditTextTouchListener.onInputEditTextTouch(view, motionEvent);
                    }
                }
            }
            return false;
        }));

        return this;
    }

    /**
     * @Description 绑定更多按钮
     */
    public EmotionKeyboardUtil bindToEmotionButton(View emotionButton) {
        // Clears focus from both fields before the debounce check, so focus is lost even on a
        // click that is ignored.
        emotionButton.setOnClickListener(v -> {
            mEditText.clearFocus();
            mTranEditText.clearFocus();

            //如果是快速双击，则不做处理
            if (isFastDoubleClick()) return;
            // Panel open: swap to the keyboard. Keyboard open: swap to the panel with the content
            // height pinned. Neither open: just show the panel.
            if (mEmotionLayout.isShown()) {
                //非我的内容
                //如果表情布局在可见状态，则隐藏表情布局
                lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
                hideEmotionLayout(true);//隐藏表情布局，显示软件盘
                unlockContentHeightDelayed();//软件盘显示后，释放内容高度
            } else {
                if (isSoftInputShown()) { //同上
                    lockContentHeight();
                    showEmotionLayout();
                    unlockContentHeightDelayed();
                } else {
                    showEmotionLayout(); //两者都没显示,直接显示表情布局
                }
            }
            // Runs on every click that passes the debounce, in all three cases.
            if (mOnBottomClickCallBackListener != null) {
                //更多按钮点击事件
                mOnBottomClickCallBackListener.OnBottomClick(v);
            }
        });

        return this;
    }

    /**
     * 用于收起更多view,和隐藏键盘
     *
     */
    public void onHintSoftAndMoreView() {
        // Hides the panel and keyboard with no refocus. The keyboard is hidden alone only when the
        // listener last reported it open.
        if (mEmotionLayout.isShown()) {
            hideEmotionLayout(false);//隐藏表情布局
            hideSoftInput();//隐藏软件盘
            unlockContentHeightDelayed();//软件盘隐藏后，释放内容高度
        } else {
            if (isSoftInputShown()) { //同上
                hideSoftInput();
            }
        }
    }

    /**
     * @Description 显示键盘、更多面板
     */
    public void showSoftAndMoreView() {
        // With the panel open, hideEmotionLayout(true) already asks for the keyboard;
        // showSoftInput below runs in both cases.
        if (mEmotionLayout.isShown()) {
            //非我的内容
            //如果表情布局在可见状态，则隐藏表情布局
            lockContentHeight();//显示软件盘时，锁定内容高度，防止跳闪。
            hideEmotionLayout(true);//隐藏表情布局，显示软件盘
            unlockContentHeightDelayed();//软件盘显示后，释放内容高度
        }
        showSoftInput();//显示键盘
    }

    /**
     * The time is updated only on accepted clicks, so a burst is measured from the last accepted
     * one. For clicks at 1000, 1300 and 1600 ms, 1300 is rejected and 1600 is accepted because it
     * is 600 ms after 1000. Math.abs also rejects clocks that moved back less than 500 ms.
     */
    private boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - mLastClickTime;
        if (Math.abs(timeD) < 500) { //当前时间跟上次时间差
            return true;
        }
        mLastClickTime = currentTime;
        return false;
    }

    public EmotionKeyboardUtil setEmotionView(View emotionView) {
        mEmotionLayout = emotionView;
        return this;
    }

    public EmotionKeyboardUtil build() {
        // ADJUST_RESIZE makes the window shrink for the keyboard, and STATE_ALWAYS_HIDDEN keeps it
        // closed when the window gains focus. hideSoftInput needs mEditText, so bindToEditText
        // must come first.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN |
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        hideSoftInput();//隐藏键盘
        return this;
    }


    /**
     * 该方法适用于主界面不拦截back
     * //拦截BACK,隐藏表情布局
     */
    public boolean interceptBackPress() {
        // Returns true only when it consumed the back press by hiding the panel.
        if (mEmotionLayout.isShown()) {
            hideEmotionLayout(false);
            return true;
        }
        return false;
    }

    /*显示表情布局*/
    private void showEmotionLayout() {
        // Uses the stored preference value when the in-memory height is not positive, then takes
        // the larger of the two. For example, in-memory 900 and stored 787 give 900.
        int softInputHeight = mSoftInputHeight <= 0 ? getKeyBoardHeight() : mSoftInputHeight;
        hideSoftInput();//隐藏键盘
        mEmotionLayout.getLayoutParams().height = Math.max(softInputHeight, getKeyBoardHeight());
        mEmotionLayout.setVisibility(View.VISIBLE);
    }

    /*隐藏表情布局*/
    private void hideEmotionLayout(boolean showSoftInput) {
        // isShown is false if any ancestor is hidden, in which case the visibility is left
        // unchanged.
        if (mEmotionLayout.isShown()) {
            mEmotionLayout.setVisibility(View.GONE);
        }
        if (showSoftInput) {//依据情况是不是需要显示键盘
            showSoftInput();
        }
    }

    /*锁定内容高度，防止跳闪*/
    private void lockContentHeight() {
        // Fixes the content view at its current pixel height with weight 0, so the LinearLayout
        // does not hand it the space freed while the keyboard and panel swap.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mContentView.getLayoutParams();
        params.height = mContentView.getHeight();
        params.weight = 0.0F;
    }

    /*释放被锁定的内容高度*/
    private void unlockContentHeightDelayed() {
        // Posted through mEditText with a 200 ms delay so the swap can lay out first. Only the
        // weight is restored; the pinned height value stays.
        mEditText.postDelayed(() -> ((LinearLayout.LayoutParams) mContentView.getLayoutParams()).weight = 1.0F, 200L);
    }

    private void showSoftInput() {
        // The keyboard request is posted so the focus change is handled before the input method
        // manager is asked.
        mCurrentFocusEditText.requestFocus();
        mCurrentFocusEditText.post(() -> mInputManager.showSoftInput(mCurrentFocusEditText, 0));//显示键盘
    }

    private void hideSoftInput() {
        // Always uses mEditText's window token, whichever field has focus.
        mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    private boolean isSoftInputShown() {
        // Reflects the last listener callback, not a query to the system.
        return mIsShowSoftKeyBoard == SOFT_KEY_BOARD_SHOW;
    }

    /**
     * Reads the persisted value, not mSoftInputHeight, so it can differ from the in-memory height.
     */
    public int getKeyBoardHeight() {
        return sp.getInt(SHARE_PREFERENCE_SOFT_INPUT_HEIGHT, DEFAULT_HEIGHT);
    }

    /**
     * Called after onChangeContentHeight has set the panel height.
     */
    public interface OnContentHeightChangeListener {
        void onContentHeightChange();
    }

    public EmotionKeyboardUtil setOnContentHeightChangeListener(OnContentHeightChangeListener onContentHeightChangeListener) {
        mOnContentHeightChangeListener = onContentHeightChangeListener;
        return this;
    }

    public interface OnInputEditTextTouchListener {
        void onInputEditTextTouch(View view, MotionEvent motionEvent);
    }

    public EmotionKeyboardUtil setOnInputEditTextTouchListener(OnInputEditTextTouchListener listener) {
        mOnInputEditTextTouchListener = listener;
        return this;
    }

    public interface OnTranslationInputEditTextTouchListener {
        /**
         * Called only when the translation field is released while the panel is open.
         */
        void OnTranslationInputEditTextTouch(View view, MotionEvent motionEvent);
    }

    public EmotionKeyboardUtil setOnTranslationInputEditTextTouchListener(OnTranslationInputEditTextTouchListener listener) {
        mOnTranslationInputEditTextTouchListener = listener;
        return this;
    }

    public interface OnBottomClickCallBackListener {
        /**
         * Called after the toggle button has swapped the panel or keyboard.
         */
        void OnBottomClick(View view);
    }

    public EmotionKeyboardUtil setOnBottomClickCallBackListener(OnBottomClickCallBackListener listener) {
        mOnBottomClickCallBackListener = listener;
        return this;
    }
}
