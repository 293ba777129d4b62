/*
 * Robolectric tests of startup. startMain runs the launcher, checks that it finished and started
 * MainActivity, then builds MainActivity from that intent. The other tests here and in the other
 * test classes use startMain as their shared entry point. The tests here then check tab switching,
 * finishing on event code 1, and the height of the top spacer.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start: the launcher hands over to MainActivity, whose four tabs switch. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    static MainActivity startMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash screen hands over inside initView, so the next started intent is already
        // recorded once setup returns.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building from the recorded intent gives MainActivity the same intent it would get from a
        // real start.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void launcherOpensMainAndTheFourTabsSwitch() {
        MainActivity main = startMain();
        int[] tabs = {R.id.tv_tab_home, R.id.tv_tab_general, R.id.tv_tab_tax, R.id.tv_tab_setting};
        // Text that each tab's content must contain, in the same order as tabs.
        String[] expected = {"电池电量", "点击设置纪念日", "开始计算", "保活文案"};
        for (int i = 0; i < tabs.length; i++) {
            Screens.click(main.findViewById(tabs[i]));
            String text = Screens.text(main.findViewById(R.id.fl_container));
            System.out.println("== " + Screens.text(main.findViewById(tabs[i])) + text);
            assertTrue(text, text.contains(expected[i]));
            assertTrue(main.findViewById(tabs[i]).isSelected());
        }
    }

    @Test
    public void eventCodeOneFinishesMainOnly() {
        MainActivity main = startMain();
        // Code 2 must leave the activity running; only code 1 finishes it.
        main.postEventBus(2, null);
        assertFalse(main.isFinishing());
        main.postEventBus(1, null);
        assertTrue(main.isFinishing());
    }

    @Test
    public void statusHeightFallsBackToTenDpAndReusesTheStoredHeight() {
        View spacer = startMain().findViewById(R.id.iv_screen);
        // Idles the main looper so that posted work setting the spacer height runs before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        // With no stored height, the spacer gets 10 dp, and that same value is saved under
        // screenTopH.
        assertEquals(SizeUtils.dp2px(10.0F), spacer.getLayoutParams().height);
        assertEquals(SizeUtils.dp2px(10.0F), PreferenceUtil.getInt("screenTopH", 0));

        // The next MainActivity must take the stored 77 px as its spacer height.
        PreferenceUtil.put("screenTopH", 77);
        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(77, again.get().findViewById(R.id.iv_screen).getLayoutParams().height);
    }
}
