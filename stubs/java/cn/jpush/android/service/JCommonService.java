/*
 * Stand-in for JPush's JCommonService (cn.jpush.android), the service an app extends so that the
 * push SDK can keep its connection. No push server is reachable here: it binds nothing.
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
