/*
 * Battery-temperature screen. This subclass formats the broadcast's temperature extra, given in
 * tenths of a degree, with one decimal place.
 */
package com.raldator.battery_temperature.ui;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.raldator.battery.ui.BatteryReadingActivity;

import java.util.Locale;

/**
 * Shows the battery's temperature in degrees Celsius.
 */
public class BatteryTemperatureModuleGuideActivity extends BatteryReadingActivity {

    public static void startActivity(Context context, String code) {
        start(context, BatteryTemperatureModuleGuideActivity.class, code);
    }

    @Override
    public String getReadingTitle() {
        return "电池温度";
    }

    /** The broadcast gives tenths of a degree. */
    @Override
    public String getReading(Intent battery) {
        // The extra is checked first because the default of 0 passed to getIntExtra would
        // otherwise show as 0.0℃ instead of 未知.
        if (!battery.hasExtra(BatteryManager.EXTRA_TEMPERATURE)) {
            return null;
        }
        // Locale.ROOT keeps the decimal separator a dot. For example, 365 / 10f gives 36.5℃.
        return String.format(Locale.ROOT, "%.1f℃", battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f);
    }
}
