/*
 * Robolectric tests of the remembrance and settings tabs. pick taps the remembrance card, sets the
 * latest date-picker dialog to a given day and presses one of its buttons, so the tests drive the
 * card as a user would. The remembrance test checks cancelling, counting both ways and that the
 * saved day is kept. The settings test checks the card's app details and that tapping the
 * keep-alive row starts the battery-optimisation settings.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDatePickerDialog;

import java.time.LocalDate;

/** The remembrance and settings tabs. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    /**
     * Text of a view in MainActivity, looked up by id.
     */
    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Opens the picker on the remembrance card and answers it with the date or a cancel. */
    static void pick(MainActivity main, LocalDate day, int button) {
        // Screens.click idles the looper, so the picker dialog exists before it is fetched.
        Screens.click(main.findViewById(R.id.myRemembranceDayView));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so the month value is lowered by one.
        dialog.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        // BUTTON_POSITIVE delivers the date to the card's callback; BUTTON_NEGATIVE closes the
        // dialog without calling it.
        Screens.click(dialog.getButton(button));
    }

    @Test
    public void remembranceDayIsPickedCountedAndKept() {
        MainActivity main = LaunchTest.startMain();
        Screens.click(main.findViewById(R.id.tv_tab_general));
        // A cancelled pick must leave the card on its prompt text.
        pick(main, LocalDate.now().minusDays(3), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("点击设置纪念日", text(main, R.id.tv_remembrance_date));

        pick(main, LocalDate.now().plusDays(5), DialogInterface.BUTTON_POSITIVE);
        assertEquals("还有 5 天", text(main, R.id.tv_remembrance_days));
        // A later pick overwrites the saved day, so only this one should remain.
        pick(main, LocalDate.now().minusDays(10), DialogInterface.BUTTON_POSITIVE);

        // Switching away and back shows the card again, which must read the last saved day from
        // preferences.
        Screens.click(main.findViewById(R.id.tv_tab_home));
        Screens.click(main.findViewById(R.id.tv_tab_general));
        assertEquals(LocalDate.now().minusDays(10).toString(), text(main, R.id.tv_remembrance_date));
        assertEquals("已经 10 天", text(main, R.id.tv_remembrance_days));
    }

    @Test
    public void settingsTabShowsTheAppAndOpensBatteryOptimisation() {
        MainActivity main = LaunchTest.startMain();
        Screens.click(main.findViewById(R.id.tv_tab_setting));
        assertNotNull(((ImageView) main.findViewById(R.id.iv_icon)).getDrawable());
        assertEquals("生活助手", text(main, R.id.tv_app_name));
        assertEquals("V1.0", text(main, R.id.tv_version));
        assertEquals("保活文案", text(main, R.id.tv_keep_alive));
        // Nothing is started before the row is tapped, so the next check sees only the handler's
        // intent.
        assertNull(shadowOf(main).getNextStartedActivity());
        Screens.click(main.findViewById(R.id.tv_keep_alive));
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }
}
