/*
 * Full-screen activity that hosts a MessagesFragment, and can be opened only after a login check
 * passes.
 */
package com.prirerex.android.buyer.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prirerex.android.baselib.util.StatusBarUtil;
import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.ui.chat.MessagesFragment;
import com.prirerex.android.kotlin.buyer.login.LoginContext;

public class MessageActivity extends AppCompatActivity {

    public static void start(Activity activity) {
        // The activity starts only inside the login callback. The callback returns null because it
        // has to return a value.
        LoginContext.isLogin(activity, () -> {
            activity.startActivity(new Intent(activity, MessageActivity.class));
            return null;
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window is made transparent and dark-styled before the layout is set.
        StatusBarUtil.setTransparentForWindow(this);
        StatusBarUtil.setDarkMode(this);
        setContentView(R.layout.activity_message);

        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.frameLayout, MessagesFragment.newInstance(true))
                    .commitAllowingStateLoss();
        }
    }
}
