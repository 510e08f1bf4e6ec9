// Stand-in for the LeLink casting SDK (com.hpplay): its logger.
package com.hpplay.common.log;

import android.util.Log;

public class LeLog {

    public static void w(String tag, Throwable throwable) {
        Log.w(tag, throwable);
    }
}
