// Stand-in for the OpenInstall SDK (com.fm.openinstall): reads wake-up data from the link that opened the app.
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {

    /**
     * Nothing to set up: wake-up data is read from each intent.
     */
    public static void init(Context context) {
    }

    /**
     * When the intent carries a link (its data uri), hands the adapter the link's "channel" and
     * "data" query parameters; an intent without a link calls nothing.
     */
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        if (intent == null || adapter == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null || !uri.isHierarchical()) {
            return;
        }
        adapter.onWakeUp(new AppData(uri.getQueryParameter("channel"), uri.getQueryParameter("data")));
    }
}
