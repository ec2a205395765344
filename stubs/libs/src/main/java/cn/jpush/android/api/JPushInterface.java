// Stand-in for the JPush SDK (cn.jpush.android), not served by any registry: alias and tags are kept
// on the device, and getAllTags answers through the app's JPushMessageReceiver, as the push service would.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class JPushInterface {
    /** Action of the broadcast that carries a tag operation's result to the app's receiver. */
    public static final String ACTION_TAG_RESULT = "cn.jpush.android.stub.TAG_RESULT";
    public static final String EXTRA_SEQUENCE = "sequence";
    public static final String EXTRA_TAGS = "tags";
    public static final String EXTRA_ALIAS = "alias";
    private static final String PREFS = "jpush_stub";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(EXTRA_ALIAS, alias).apply();
    }

    /** Replaces the stored tags. */
    public static void setTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet(EXTRA_TAGS, new HashSet<>(tags)).apply();
    }

    /** Answers later, by a broadcast to this app's JPushMessageReceiver, with the stored tags. */
    public static void getAllTags(Context context, int sequence) {
        SharedPreferences prefs = prefs(context);
        Intent intent = new Intent(ACTION_TAG_RESULT).setPackage(context.getPackageName());
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ALIAS, prefs.getString(EXTRA_ALIAS, null));
        intent.putStringArrayListExtra(EXTRA_TAGS, new ArrayList<>(prefs.getStringSet(EXTRA_TAGS, new HashSet<>())));
        context.sendBroadcast(intent);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
