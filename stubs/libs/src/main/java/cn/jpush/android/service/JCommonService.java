// Stand-in for the JPush SDK (cn.jpush.android), not served by any registry: alias and tags are kept
// on the device, and getAllTags answers through the app's JPushMessageReceiver, as the push service would.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service the app declares for the push SDK; nothing binds to it here. */
public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
