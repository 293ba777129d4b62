/*
 * Application start point: it initialises the preference helper before any screen reads or writes
 * preferences.
 */
package com.vr9.cv62.tvl;

import android.app.Application;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceUtil.init(this);
    }
}
