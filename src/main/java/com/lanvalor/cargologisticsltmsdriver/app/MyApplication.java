package com.lanvalor.cargologisticsltmsdriver.app;

import android.app.Application;

import com.lanvalor.cargologisticsltmsdriver.Utils_head.HttpPath;
import com.lanvalor.cargologisticsltmsdriver.utils.MyPreferenceManager;

/**
 * The app: sets up the preferences and records the server's base URL, which the agreement links read.
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        MyPreferenceManager.init(this);
        MyPreferenceManager.commitString("HTTPURL", HttpPath.HTTPURL);
    }
}
