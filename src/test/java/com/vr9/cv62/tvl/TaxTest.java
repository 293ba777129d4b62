/*
 * Robolectric tests of the tax module. They drive the tab and the entry screen through both input
 * screens to the result, and call TaxUtils directly for the brackets and the number check. next
 * builds whichever screen the previous one started, from its recorded intent, so each step keeps
 * the extras passed along, such as the security code. The inputs travel through static fields of
 * TaxUtils. For that reason the tax helper sets all five fields before each calculation, and one
 * test puts a marker value in salary first.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raldator.tax.ui.TaxActivity;
import com.raldator.tax.ui.TaxDoneAvtivity;
import com.raldator.tax.ui.TaxMainActivity;
import com.raldator.tax.ui.TaxSecondAvtivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import tax.app.util.common.TaxUtils;

/** The tax module: from the tab or its own screen through both input screens to the result. */
@RunWith(RobolectricTestRunner.class)
public class TaxTest {

    /** Opens the screen that the last one started, with the intent that it got. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the start it returns, so each call to next reads a
        // different start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void flowFromTheTaxTabGivesTheResult() {
        MainActivity main = LaunchTest.startMain();
        Screens.click(main.findViewById(R.id.tv_tab_tax));
        // The tax tab's start control opens the first input screen.
        Screens.click(main.findViewById(R.id.cl_tax_start_count));

        TaxMainActivity first = next(main, TaxMainActivity.class);
        type(first, R.id.et_salary, "10000");
        type(first, R.id.et_remuneration, "1000");
        Screens.click(first.findViewById(R.id.tv_next));
        // The first screen finishes when it opens the second, which is why going back from the
        // second must start the first again.
        assertTrue(first.isFinishing());

        TaxSecondAvtivity second = next(first, TaxSecondAvtivity.class);
        type(second, R.id.et_donation, "2000.5");
        Screens.click(second.findViewById(R.id.tv_next));
        assertTrue(second.isFinishing());

        TaxDoneAvtivity done = next(second, TaxDoneAvtivity.class);
        // 10000 + 1000 × 56% − 5000 = 5560; the donation counts up to 1668: 3892 × 10% − 210.
        assertEquals("179.2", ((TextView) done.findViewById(R.id.tv_result)).getText().toString());
        assertEquals(View.VISIBLE, done.findViewById(R.id.tvSecurity).getVisibility());
        Screens.click(done.findViewById(R.id.tv_done));
        assertTrue(done.isFinishing());
    }

    @Test
    public void taxActivityOpensTheFlowAndGoesBack() {
        MainActivity main = LaunchTest.startMain();
        // The entry screen gets an explicit code, which must reach the first input screen
        // unchanged.
        TaxActivity.startActivity(main, "code");
        TaxActivity tax = next(main, TaxActivity.class);
        Screens.click(tax.findViewById(R.id.cl_tax_start_count));
        assertEquals("code", next(tax, TaxMainActivity.class).getIntent().getStringExtra("security"));
        Screens.click(tax.findViewById(R.id.ivBack));
        assertTrue(tax.isFinishing());
    }

    @Test
    public void badOrEmptySalaryIsRefusedWithAToast() {
        // Marker value: refused input must not overwrite the stored salary, which is checked at
        // the end.
        TaxUtils.salary = 1;
        TaxMainActivity first = Robolectric.buildActivity(TaxMainActivity.class).setup().get();
        Screens.click(first.findViewById(R.id.tv_next));
        assertEquals("请输入【月薪】", Screens.toast());

        // 5e3 fails isNumber because exponents are not accepted.
        type(first, R.id.et_salary, "5e3");
        Screens.click(first.findViewById(R.id.tv_next));
        assertEquals("【月薪】格式输入有误，请重新输入", Screens.toast());

        type(first, R.id.et_salary, "5000");
        // 1.2.3 has two points, so the royalty field is refused even though the salary is valid.
        type(first, R.id.et_royalty, "1.2.3");
        Screens.click(first.findViewById(R.id.tv_next));
        assertEquals("【特许权使用费】格式输入有误，请重新输入", Screens.toast());

        assertEquals(1, TaxUtils.salary, 0);
        assertNull(shadowOf(first).getNextStartedActivity());
        assertFalse(first.isFinishing());
    }

    @Test
    public void backFromTheSecondScreenReopensTheFirst() {
        MainActivity main = LaunchTest.startMain();
        TaxMainActivity.startActivity(main, "code");
        TaxMainActivity first = next(main, TaxMainActivity.class);
        type(first, R.id.et_salary, "8000");
        Screens.click(first.findViewById(R.id.tv_next));
        TaxSecondAvtivity second = next(first, TaxSecondAvtivity.class);
        // Going back from the second screen must finish it and start the first screen again.
        Screens.click(second.findViewById(R.id.ivBack));
        assertTrue(second.isFinishing());
        // The restarted first screen must carry the same security code as the original.
        first = next(second, TaxMainActivity.class);
        assertEquals("code", first.getIntent().getStringExtra("security"));

        Screens.click(first.findViewById(R.id.ivBack));
        assertTrue(first.isFinishing());
        // Going back from the first screen only finishes it and starts nothing.
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    /**
     * Sets all five static inputs, because calculateTax reads whatever the last screen or test
     * left in them.
     */
    static double tax(float salary, float remuneration, float royalty, float deduction, float donation) {
        TaxUtils.salary = salary;
        TaxUtils.remuneration = remuneration;
        TaxUtils.royalty = royalty;
        TaxUtils.deduction = deduction;
        TaxUtils.donation = donation;
        return TaxUtils.calculateTax();
    }

    @Test
    public void calculateTaxFollowsTheBracketsAndTheDonationCap() {
        // 8000 − 5000 = 3000 fills the first bracket: 3000 × 3% = 90. 10000 gives 5000 × 10% − 210
        // = 290.
        assertEquals(90, tax(8000, 0, 0, 0, 0), 0.001);
        assertEquals(290, tax(10000, 0, 0, 0, 0), 0.001);
        assertEquals(990, tax(17000, 0, 0, 0, 0), 0.001);
        // 30000 gives 25000, the top of the 20% bracket: 25000 × 20% − 1410 = 3590.
        assertEquals(3590, tax(30000, 0, 0, 0, 0), 0.001);
        assertEquals(4840, tax(35000, 0, 0, 0, 0), 0.001);
        // 60000 gives 55000 × 30% − 4410 = 12090, and 100000 gives 95000 × 45% − 15160 = 27590.
        assertEquals(12090, tax(60000, 0, 0, 0, 0), 0.001);
        assertEquals(15590, tax(70000, 0, 0, 0, 0), 0.001);
        assertEquals(27590, tax(100000, 0, 0, 0, 0), 0.001);
        // Remuneration counts at 56%: 1000 adds 560, so 5560 × 10% − 210 = 346. Royalty counts at
        // 80%: 1250 adds 1000, so 6000 × 10% − 210 = 390.
        assertEquals(346, tax(10000, 1000, 0, 0, 0), 0.001);
        assertEquals(390, tax(10000, 0, 1250, 0, 0), 0.001);
        // A donation of 2000 is capped at 30% of 5000, which is 1500, so 3500 × 10% − 210 = 140.
        assertEquals(140, tax(10000, 0, 0, 0, 2000), 0.001);
        // Pay below 5000 gives 0. With a deduction of 5000, 9000 leaves −1000, the donation cap is
        // 30% of 0, and the tax stays 0.
        assertEquals(0, tax(4000, 0, 0, 0, 0), 0.001);
        assertEquals(0, tax(9000, 0, 0, 5000, 100), 0.001);
        // A taxable amount of 1 gives 0.03, which shows that rounding to 2 decimals keeps small
        // amounts.
        assertEquals(0.03, tax(5001, 0, 0, 0, 0), 0.0001);
    }

    @Test
    public void isNumberTakesPlainDecimalsOnly() {
        assertTrue(TaxUtils.isNumber("5000.5"));
        assertTrue(TaxUtils.isNumber("0.5"));
        // Empty text, a bare point, two points, a sign, an exponent and letters must each be
        // refused.
        for (String bad : new String[]{"", ".", "1.2.3", "-5", "5e3", "abc"}) {
            assertFalse(bad, TaxUtils.isNumber(bad));
        }
    }
}
