// Stand-in for the JPush SDK (cn.jpush.android), not served by any registry: alias and tags are kept
// on the device, and getAllTags answers through the app's JPushMessageReceiver, as the push service would.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.LinkedHashSet;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/** Turns JPushInterface's result broadcasts into onTagOperatorResult calls. */
public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_TAG_RESULT.equals(intent.getAction())) return;
        JPushMessage message = new JPushMessage();
        message.setSequence(intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0));
        message.setAlias(intent.getStringExtra(JPushInterface.EXTRA_ALIAS));
        message.setTags(new LinkedHashSet<>(intent.getStringArrayListExtra(JPushInterface.EXTRA_TAGS)));
        onTagOperatorResult(context, message);
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }
}
