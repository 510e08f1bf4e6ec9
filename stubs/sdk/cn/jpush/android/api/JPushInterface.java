// Stand-in for the JPush SDK (cn.jpush): no push service; it keeps the alias the app sets.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    /** Key of the JSON extras a notification carries, in the intent of an opened notification. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /**
     * There is no push service to connect to; only noted in the log.
     */
    public static void init(Context context) {
        Log.i(TAG, "init: no push service in this stand-in");
    }

    /**
     * Records the alias this device would be pushed to, in the "jpush" preferences.
     *
     * @param sequence the caller's number for this request
     */
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        Log.i(TAG, "setAlias sequence=" + sequence + " alias=" + alias);
    }
}
