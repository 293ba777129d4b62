/*
 * Shows one bound settings view and configures it after binding with a key, the round launcher
 * icon, a color resource, a text and the SettingsHandler singleton.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.raldator.settings.ui.SettingsView;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.main.core.common.SettingsHandler;

@SuppressLint("NonConstantResourceId")
public class SettingFragment extends BaseFragment {

    @BindView(R.id.settingView)
    public SettingsView settingView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        settingView.setup("YOUR_APP_KEY", R.mipmap.ic_launcher_round, R.color.color_ffffff_100,
                "保活文案", SettingsHandler.INSTANCE);

    }
}
