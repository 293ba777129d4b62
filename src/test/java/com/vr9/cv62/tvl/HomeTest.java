/*
 * Robolectric tests of the home tab. One test checks the five date columns against dates counted
 * from today. The others send a sticky battery broadcast, tap each battery entry and read the
 * screen it opens. The reading helper clicks an entry, builds the started screen from its recorded
 * intent and returns its reading text. Each call therefore opens a fresh screen that reads the
 * broadcast as it stands at that moment.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import com.raldator.battery.ui.BatteryModuleGuideActivity;
import com.raldator.battery_health.ui.BatteryHealthModuleGuideActivity;
import com.raldator.battery_temperature.ui.BatteryTemperatureModuleGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The home tab: the date strip and the three battery screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void dateStripRunsFromYesterdayToThreeDaysOn() {
        MainActivity main = LaunchTest.startMain();
        // Each row holds the top and bottom text views of one column, from left to right.
        int[][] columns = {
                {R.id.tv_date_first_top, R.id.tv_date_first_Bottom},
                {R.id.tv_date_second_top, R.id.tv_date_second_Bottom},
                {R.id.tv_date_third_top, R.id.tv_date_third_Bottom},
                {R.id.tv_date_forth_top, R.id.tv_date_forth_Bottom},
                {R.id.tv_date_fifth_top, R.id.tv_date_fifth_Bottom}};
        for (int i = 0; i < columns.length; i++) {
            // Column i shows today plus i − 1 days, so the strip starts at yesterday. The top text
            // is yyyy-MM-dd and the bottom text is MM-dd.
            LocalDate day = LocalDate.now().plusDays(i - 1);
            assertEquals(day.toString(), ((TextView) main.findViewById(columns[i][0])).getText().toString());
            assertEquals(day.format(DateTimeFormatter.ofPattern("MM-dd")), ((TextView) main.findViewById(columns[i][1])).getText().toString());
        }
    }

    /** Taps an entry of the home tab and reads the screen that it opens. */
    static String reading(MainActivity main, int entry, Class<? extends Activity> screen) {
        // Screens.click resets the tax throttle and idles the main looper, so the tap is fully
        // handled before the started intent is read.
        Screens.click(main.findViewById(entry));
        return ((TextView) TaxTest.next(main, screen).findViewById(R.id.tv_reading)).getText().toString();
    }

    @Test
    public void eachEntryShowsItsReadingOfTheBatteryBroadcast() {
        MainActivity main = LaunchTest.startMain();
        // A sticky broadcast stays available to registerReceiver with a null receiver, which is
        // how the battery screens read their values.
        main.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45)
                .putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 365)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_OVERHEAT));
        // A level of 45 on a scale of 50 gives 90%, 365 tenths give 36.5℃, and the overheat code
        // maps to 过热.
        assertEquals("90%", reading(main, R.id.csl_home_function_first, BatteryModuleGuideActivity.class));
        assertEquals("36.5℃", reading(main, R.id.csl_home_function_second, BatteryTemperatureModuleGuideActivity.class));
        assertEquals("过热", reading(main, R.id.csl_home_function_third, BatteryHealthModuleGuideActivity.class));
    }

    @Test
    public void readingIsUnknownWithoutTheValue() {
        MainActivity main = LaunchTest.startMain();
        // Before any broadcast is sent, the test expects the percent screen to show 未知.
        assertEquals("未知", reading(main, R.id.csl_home_function_first, BatteryModuleGuideActivity.class));
        // This broadcast has a level but no scale, temperature or health, so each screen falls
        // back to 未知.
        main.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45));
        assertEquals("未知", reading(main, R.id.csl_home_function_first, BatteryModuleGuideActivity.class));
        assertEquals("未知", reading(main, R.id.csl_home_function_second, BatteryTemperatureModuleGuideActivity.class));
        assertEquals("未知", reading(main, R.id.csl_home_function_third, BatteryHealthModuleGuideActivity.class));
    }
}
