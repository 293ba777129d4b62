/*
 * Launcher screen. It starts MainActivity from initView and finishes itself at once, so it leaves
 * no screen of its own behind.
 */
package com.vr9.cv62.tvl;

import android.content.Intent;
import android.os.Bundle;

import com.vr9.cv62.tvl.base.BaseActivity;

/**
 * Launcher screen: hands over to MainActivity at once.
 */
public class SplashActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
