package com.prirerex.android.buyer.activity;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the scan result and note editing screens, with a back button.
 * The screen is a title bar (back or left text, title, right text or icon) above the layout the
 * subclass names. Subclasses hook in by overriding one of several hook methods of each kind
 * (layout, set-up, back, right button, clean-up, title-bar switches); the ones a subclass
 * overrides are called, in the order listed here. Hooks a subclass keeps private are its own
 * helpers and are not called from here.
 */
public abstract class BaseBackActivity extends AppCompatActivity {

    private static final int PERMISSION_REQUEST_CODE = 0x50;
    private static final String[] LAYOUT_HOOKS = {"getLayoutId"};
    private static final String[] INIT_HOOKS = {"initAll", "initContent", "setupContent"};
    private static final String[] BACK_HOOKS = {"onBackClick", "goBack"};
    private static final String[] DESTROY_HOOKS = {};
    private static final String[] RIGHT_HOOKS = {"onRightButtonClick", "onActionClicked"};
    private static final String[] LEFT_HOOKS = {};
    private static final String[] TITLE_BAR_HOOKS = {};
    private static final String[] BACK_VISIBLE_HOOKS = {"hasBackButton", "shouldShowBackButton", "showsBackButton"};
    private static final String[] RESUME_HOOKS = {};

    protected LinearLayout titleBar;
    protected TextView leftTv;
    protected TextView titleTv;
    protected TextView rightTv;
    protected ImageView rightIv;
    protected FrameLayout contentFrame;
    private Unbinder baseUnbinder;
    private boolean eventBusRegistered;

    /** The screen itself, under the names the subclasses use. */
    protected android.content.Context context;
    protected android.content.Context activityContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        titleBar = buildTitleBar();
        titleBar.setVisibility(hookValue(true, TITLE_BAR_HOOKS) ? View.VISIBLE : View.GONE);
        root.addView(titleBar);
        contentFrame = new FrameLayout(this);
        root.addView(contentFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Object layout = firstHook(LAYOUT_HOOKS);
        int layoutId = layout instanceof Integer ? (Integer) layout : 0;
        if (layoutId != 0) {
            LayoutInflater.from(this).inflate(layoutId, contentFrame, true);
        }
        setContentView(root);
        baseUnbinder = ButterKnife.bind(this);
        leftTv.setVisibility(hookValue(false, BACK_VISIBLE_HOOKS) ? View.VISIBLE : View.GONE);
        if (hasSubscribers()) {
            EventBus.getDefault().register(this);
            eventBusRegistered = true;
        }
        context = this;
        activityContext = this;
        callHooks(INIT_HOOKS);
        onBaseCreated();
    }

    /** Runs after the subclass's set-up hooks. */
    protected void onBaseCreated() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        callHooks(RESUME_HOOKS);
    }

    @Override
    protected void onDestroy() {
        callHooks(DESTROY_HOOKS);
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
            eventBusRegistered = false;
        }
        if (baseUnbinder != null) {
            baseUnbinder.unbind();
            baseUnbinder = null;
        }
        super.onDestroy();
    }

    // ---------------------------------------------------------------- hook dispatch

    /** The subclass's own (non-private) declaration of the hook, or null. */
    private Method overriddenHook(String name) {
        for (Class<?> c = getClass(); c != null && c != BaseBackActivity.class; c = c.getSuperclass()) {
            try {
                Method m = c.getDeclaredMethod(name);
                if (Modifier.isPrivate(m.getModifiers()) || Modifier.isStatic(m.getModifiers())) {
                    return null;
                }
                m.setAccessible(true);
                return m;
            } catch (NoSuchMethodException ignored) {
                // look in the next superclass
            }
        }
        return null;
    }

    private Object invokeHook(Method m) {
        try {
            return m.invoke(this);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }

    /** Calls every hook of the list the subclass overrides; false when it overrides none. */
    protected boolean callHooks(String... names) {
        boolean called = false;
        for (String name : names) {
            Method m = overriddenHook(name);
            if (m != null) {
                invokeHook(m);
                called = true;
            }
        }
        return called;
    }

    /** Calls only the first hook of the list the subclass overrides; false when it overrides none. */
    protected boolean callFirstHook(String... names) {
        for (String name : names) {
            Method m = overriddenHook(name);
            if (m != null) {
                invokeHook(m);
                return true;
            }
        }
        return false;
    }

    /** The result of the first hook of the list the subclass overrides, or null. */
    protected Object firstHook(String... names) {
        for (String name : names) {
            Method m = overriddenHook(name);
            if (m != null) {
                return invokeHook(m);
            }
        }
        return null;
    }

    protected boolean hookValue(boolean defaultValue, String... names) {
        Object value = firstHook(names);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    private void onBackButtonClick() {
        if (!callFirstHook(LEFT_HOOKS) && !callFirstHook(BACK_HOOKS)) {
            onBackPressed();
        }
    }

    private void onRightClick() {
        callFirstHook(RIGHT_HOOKS);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    private LinearLayout buildTitleBar() {
        LinearLayout bar = new LinearLayout(this);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setMinimumHeight(dp(48));
        bar.setPadding(dp(12), 0, dp(12), 0);
        leftTv = new TextView(this);
        leftTv.setText("\u2039");
        leftTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        leftTv.setPadding(0, 0, dp(12), 0);
        leftTv.setOnClickListener(v -> onBackButtonClick());
        bar.addView(leftTv);
        titleTv = new TextView(this);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleTv.setTextColor(Color.BLACK);
        titleTv.setSingleLine(true);
        titleTv.setGravity(Gravity.CENTER);
        bar.addView(titleTv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        rightTv = new TextView(this);
        rightTv.setVisibility(View.GONE);
        rightTv.setPadding(dp(12), 0, 0, 0);
        rightTv.setOnClickListener(v -> onRightClick());
        bar.addView(rightTv);
        rightIv = new ImageView(this);
        rightIv.setVisibility(View.GONE);
        rightIv.setPadding(dp(12), 0, 0, 0);
        rightIv.setOnClickListener(v -> onRightClick());
        bar.addView(rightIv);
        return bar;
    }

    /** Whether this class has EventBus subscriber methods (then it is registered while alive). */
    private boolean hasSubscribers() {
        for (Class<?> c = getClass(); c != null && c != BaseBackActivity.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- title bar

    public void setTitleText(String title) {
        titleTv.setText(title);
    }

    public void setToolbarTitle(String title) {
        setTitleText(title);
    }

    public void setTopBarTitle(String title) {
        setTitleText(title);
    }

    public void setPageTitle(String title) {
        setTitleText(title);
    }

    public void setLeftText(String text) {
        leftTv.setText(text);
        leftTv.setVisibility(View.VISIBLE);
    }

    public void setRightText(String text) {
        rightTv.setText(text);
        rightTv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setRightButtonText(String text) {
        setRightText(text);
    }

    public void setMenuText(String text) {
        setRightText(text);
    }

    public void setMoreText(String text) {
        setRightText(text);
    }

    public void setRightButtonImage(int resId) {
        rightIv.setImageResource(resId);
        rightIv.setVisibility(View.VISIBLE);
    }

    public void setRightButtonIcon(int resId) {
        setRightButtonImage(resId);
    }

    public void setMenuIcon(int resId) {
        setRightButtonImage(resId);
    }

    public void setRightButtonVisible(boolean visible) {
        if (visible) {
            if (rightIv.getDrawable() != null) {
                rightIv.setVisibility(View.VISIBLE);
            } else {
                rightTv.setVisibility(View.VISIBLE);
            }
        } else {
            rightTv.setVisibility(View.GONE);
            rightIv.setVisibility(View.GONE);
        }
    }

    public void showRightButton(boolean visible) {
        setRightButtonVisible(visible);
    }

    public void setMoreVisible(boolean visible) {
        setRightButtonVisible(visible);
    }

    public void setTitleBarButtons(boolean showLeft, boolean showRight) {
        leftTv.setVisibility(showLeft ? View.VISIBLE : View.GONE);
        setRightButtonVisible(showRight);
    }

    public void showTitleBarButtons(boolean showLeft, boolean showRight) {
        setTitleBarButtons(showLeft, showRight);
    }

    // ---------------------------------------------------------------- permissions

    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission(String permission) {
        ActivityCompat.requestPermissions(this, new String[]{permission}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE && permissions.length > 0 && grantResults.length > 0) {
            onPermissionResult(permissions, grantResults);
        }
    }

    protected void onPermissionResult(String[] permissions, int[] grantResults) {
    }

    // ---------------------------------------------------------------- hooks (no-ops here)

    protected int getLayoutId() {
        return 0;
    }

    /**
     * The note-and-pictures editor of the screens that edit a note (rootLayout, or contentLayout,
     * set by the subclass before calling this): the note from the "edit_notes_value" extra in
     * noteEditText, the pictures from the "edit_image_value" extra (a JSON list of
     * ImageStorePathBean) in imagePaths, shown in a grid where a picture can be taken out again.
     * The editor is the same under the other names the subclasses use (notesInput,
     * selectedImagePaths / pickedImagePaths, imageJson / imagePathsJson).
     */
    protected void initAll() {
        View host = rootLayout != null ? rootLayout : contentLayout;
        if (!(host instanceof ViewGroup)) {
            return;
        }
        ViewGroup root = (ViewGroup) host;
        noteEditText = new android.widget.EditText(this);
        notesInput = noteEditText;
        noteEditText.setText(getIntent().getStringExtra("edit_notes_value"));
        root.addView(noteEditText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imagePathJson = getIntent().getStringExtra("edit_image_value");
        imageJson = imagePathJson;
        imagePathsJson = imagePathJson;
        imagePaths = new java.util.ArrayList<>();
        selectedImagePaths = imagePaths;
        pickedImagePaths = imagePaths;
        if (!TextUtils.isEmpty(imagePathJson)) {
            try {
                for (com.prirerex.android.buyer.bean.ImageStorePathBean bean
                        : com.alibaba.fastjson.JSON.parseArray(imagePathJson, com.prirerex.android.buyer.bean.ImageStorePathBean.class)) {
                    imagePaths.add(bean.getFilePath());
                }
            } catch (RuntimeException e) {
                imagePaths.clear();
            }
        }
        final android.widget.GridView grid = new android.widget.GridView(this);
        grid.setNumColumns(3);
        final com.prirerex.android.buyer.adapter.ImageGridAdapter adapter = new com.prirerex.android.buyer.adapter.ImageGridAdapter(this, true);
        adapter.setOnImageActionListener(new com.prirerex.android.buyer.adapter.ImageGridAdapter.OnImageActionListener() {
            @Override
            public void onImageClick(int position) {
            }

            @Override
            public void onImageDelete(String path) {
                imagePaths.remove(path);
                adapter.setData(imagePaths);
            }
        });
        grid.setAdapter(adapter);
        adapter.setData(imagePaths);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The note editor's views and values (see initAll). */
    protected View rootLayout;
    protected android.widget.EditText noteEditText;
    protected String imagePathJson;
    protected java.util.List<String> imagePaths;
    protected View contentLayout;
    protected android.widget.EditText notesInput;
    protected String imageJson;
    protected String imagePathsJson;
    protected java.util.List<String> selectedImagePaths;
    protected java.util.List<String> pickedImagePaths;

    /** Builds the note editor (initAll) into the layout the subclass has set. */
    protected void initContent() {
        initAll();
    }

    protected void setupContent() {
        initAll();
    }

    protected void onBackClick() {
    }

    protected void goBack() {
    }

    protected void onRightButtonClick() {
    }

    protected void onActionClicked() {
    }

    protected boolean hasBackButton() {
        return false;
    }

    protected boolean shouldShowBackButton() {
        return false;
    }

    protected boolean showsBackButton() {
        return false;
    }

}
