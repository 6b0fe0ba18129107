/*
 * Stand-in for JPush (cn.jpush.android): the SDK's common service the app subclasses. There is
 * no push connection to bind to.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
