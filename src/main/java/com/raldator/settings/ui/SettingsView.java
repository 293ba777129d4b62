/*
 * Settings card. setup fills the inflated layout with the given icon and background colour, the
 * app's label and version from PackageManager, the security notice and the keep-alive row. A tap
 * on that row is handed to the given SettingsHandler with this view's context, so the row's
 * behaviour lives in the handler. setup expects the constructor to have inflated the layout first.
 */
package com.raldator.settings.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.raldator.security.SecurityVerify;

import app.main.core.common.SettingsHandler;

/**
 * Settings card: the app's icon, name and version, and a keep-alive row handed to a
 * SettingsHandler.
 */
public class SettingsView extends LinearLayout {

    public SettingsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_settings_view, this);
    }

    /**
     * icon and background are resource ids that are resolved here. appKey is only used for the
     * security check against the package name.
     */
    public void setup(String appKey, @DrawableRes int icon, @ColorRes int background, String keepAliveText, SettingsHandler handler) {
        Context context = getContext();
        PackageManager packageManager = context.getPackageManager();
        ((ImageView) findViewById(R.id.iv_icon)).setImageResource(icon);
        setBackgroundColor(ContextCompat.getColor(context, background));
        ((TextView) findViewById(R.id.tv_app_name)).setText(context.getApplicationInfo().loadLabel(packageManager));
        // getPackageInfo declares the checked NameNotFoundException, so any failure leaves setup
        // as an unchecked IllegalStateException.
        try {
            ((TextView) findViewById(R.id.tv_version)).setText("V" + packageManager.getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
        // The notice is hidden only when appKey passes the package check; otherwise it stays
        // visible.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(context.getPackageName(), appKey) ? View.GONE : View.VISIBLE);
        TextView keepAliveRow = findViewById(R.id.tv_keep_alive);
        keepAliveRow.setText(keepAliveText);
        // The listener captures the handler, so nothing is called on it until the row is tapped.
        keepAliveRow.setOnClickListener(v -> handler.onKeepAliveClick(context));
    }
}
