package com.prirerex.android.buyer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the legacy fragments: inflates getLayoutId(), binds its views, registers the fragment on
 * EventBus when it has subscriber methods, and runs the set-up hooks the subclass overrides
 * (initContent, initViews, initData, onReady). A fragment that asks for it loads again each time
 * it comes back to the front (shouldLoadOnResume) or only once it is first shown (needsLazyLoad).
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    private boolean eventBusRegistered;
    private boolean initialized;

    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (hasSubscribers()) {
            EventBus.getDefault().register(this);
            eventBusRegistered = true;
        }
        initialized = false;
        if (isAutoLoad() && !needsLazyLoad() && !shouldLoadOnResume()) {
            runSetUp();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (shouldLoadOnResume()) {
            runSetUp();
        } else if (needsLazyLoad() && !initialized) {
            runSetUp();
        }
    }

    private void runSetUp() {
        initialized = true;
        initContent();
        initViews();
        initData();
        onReady();
    }

    @Override
    public void onDestroyView() {
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
            eventBusRegistered = false;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private boolean hasSubscribers() {
        for (Class<?> c = getClass(); c != null && c != BaseFragment.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected void initContent() {
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    protected void onReady() {
    }

    protected boolean isRefreshEnabled() {
        return false;
    }

    /** Whether the fragment sets itself up as soon as its view exists. */
    protected boolean isAutoLoad() {
        return true;
    }

    protected boolean needsLazyLoad() {
        return false;
    }

    protected boolean shouldLoadOnResume() {
        return false;
    }
}
