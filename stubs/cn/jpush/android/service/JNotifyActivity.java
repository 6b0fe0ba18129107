/*
 * Stand-in for JPush (cn.jpush.android): the SDK's notification trampoline activity; with no
 * push notifications it just closes.
 */
package cn.jpush.android.service;

import android.app.Activity;
import android.os.Bundle;

public class JNotifyActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
