/*
 * Battery-health screen. The base screen passes the sticky battery broadcast here, and this
 * subclass maps its health code to a short label.
 */
package com.raldator.battery_health.ui;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.raldator.battery.ui.BatteryReadingActivity;

/**
 * Shows the battery's health as text.
 */
public class BatteryHealthModuleGuideActivity extends BatteryReadingActivity {

    public static void startActivity(Context context, String code) {
        start(context, BatteryHealthModuleGuideActivity.class, code);
    }

    @Override
    public String getReadingTitle() {
        return "电池健康";
    }

    @Override
    public String getReading(Intent battery) {
        // A missing health extra falls back to BATTERY_HEALTH_UNKNOWN, which goes to the default
        // branch, as any code not listed here does.
        switch (battery.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN)) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "良好";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "过热";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "损坏";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "电压过高";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "故障";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "过冷";
            // Null makes the base screen show 未知, so unknown and unlisted codes read the same as a
            // missing broadcast.
            default:
                return null;
        }
    }
}
