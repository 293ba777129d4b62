package tax.app.util.common;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;
import com.raldator.tax.ui.TaxMainActivity;
import com.raldator.tax.ui.TaxSecondAvtivity;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Shared state and helpers of the tax screens. The two input screens store their values here and
 * the result screen computes the month's individual income tax from them.
 */
public class TaxUtils {

    public static float salary;
    public static float remuneration;
    public static float royalty;
    public static float deduction;
    public static float donation;

    /** Apart from BaseActivity.lastClickTime, so the tax screens are throttled on their own. */
    public static long lastClickTime;

    /** Monthly brackets: upper bound of the taxable amount, rate and quick deduction. */
    private static final double[][] BRACKETS = {
            {3000, 0.03, 0},
            {12000, 0.10, 210},
            {25000, 0.20, 1410},
            {35000, 0.25, 2660},
            {55000, 0.30, 4410},
            {80000, 0.35, 7160},
            {Double.MAX_VALUE, 0.45, 15160},
    };

    /** Same rule as BaseActivity.isFastClick: a rejected tap leaves lastClickTime unchanged. */
    public static synchronized boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) < 500L) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /** The tax screens draw behind the transparent status bar, so this view takes its height. */
    public static void adaptNotch(Activity activity, View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(activity);
        view.setLayoutParams(layoutParams);
    }

    /**
     * The tax module's press effect, also behind BaseTaxConstraintLayout.addScaleTouch. Returning
     * false leaves the touch unconsumed, so click listeners on the same view still fire.
     */
    public static void addScaleTouch(View view) {
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                view.animate().scaleX(0.95f).scaleY(0.95f).setDuration(50).start();
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                view.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
            }
            return false;
        });
    }

    /** A plain decimal number such as "5000.5": no sign, no exponent, at most one point. */
    public static boolean isNumber(String text) {
        return text.matches("[0-9]+(\\.[0-9]+)?");
    }

    /**
     * The first input screen was finished when the second opened, so going back from the second
     * reopens the first.
     */
    public static void goBack(BFYBaseActivity activity, String code) {
        if (activity instanceof TaxSecondAvtivity) {
            TaxMainActivity.startActivity(activity, code);
        }
        activity.finish();
    }

    /**
     * Remuneration counts at 80% and then 70%, royalty at 80%; 5000 a month is free of tax. The
     * donation counts up to 30% of the taxable amount before it. Rounded to 2 decimals.
     */
    public static double calculateTax() {
        double taxable = salary + remuneration * 0.8 * 0.7 + royalty * 0.8 - 5000 - deduction;
        taxable -= Math.min(donation, Math.max(taxable, 0) * 0.3);
        if (taxable <= 0) {
            return 0;
        }
        for (double[] bracket : BRACKETS) {
            if (taxable <= bracket[0]) {
                return Math.round((taxable * bracket[1] - bracket[2]) * 100) / 100.0;
            }
        }
        return 0;
    }
}
