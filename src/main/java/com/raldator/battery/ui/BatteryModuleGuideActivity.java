/*
 * Percent-of-charge screen. The base screen reads the sticky battery broadcast, and this subclass
 * turns its level and scale extras into a whole-number percentage.
 */
package com.raldator.battery.ui;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Shows the battery's charge in percent.
 */
public class BatteryModuleGuideActivity extends BatteryReadingActivity {

    public static void startActivity(Context context, String code) {
        start(context, BatteryModuleGuideActivity.class, code);
    }

    @Override
    public String getReadingTitle() {
        return "电池电量";
    }

    @Override
    public String getReading(Intent battery) {
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Integer division truncates: a level of 45 on a scale of 50 gives 4500 / 50 = 90%. A
        // missing level, or a scale of 0 or less, gives null, which shows as 未知.
        return level < 0 || scale <= 0 ? null : level * 100 / scale + "%";
    }
}
