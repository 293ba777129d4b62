package app.main.core.common;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * What the settings view's keep-alive row does: it opens the system's battery-optimisation
 * settings, where the user lets the app keep running.
 */
public class SettingsHandler {

    public static final SettingsHandler INSTANCE = new SettingsHandler();

    public void onKeepAliveClick(Context context) {
        context.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }
}
