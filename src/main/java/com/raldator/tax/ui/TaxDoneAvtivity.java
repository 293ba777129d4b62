/*
 * Final screen of the tax flow: it shows the computed tax and closes on either button.
 * startActivity finishes the calling screen, so closing here does not return to the input form.
 */
package com.raldator.tax.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import tax.app.util.common.TaxUtils;

public class TaxDoneAvtivity extends BFYBaseActivity {

    public TextView resultText;
    public static String securityCode;

    public static void startActivity(BFYBaseActivity activity, String code) {
        Intent intent = new Intent(activity, TaxDoneAvtivity.class);
        intent.putExtra("security", code);
        securityCode = code;
        activity.startActivity(intent);
        activity.finish();
    }
    @Override
    public int getBaseLayout() {
        return R.layout.activity_tax_done;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Swipe-back is off, so the two buttons and the system back key are the ways out.
        setSwipeBackEnable(false);
        TaxUtils.adaptNotch(this, findViewById(R.id.ivNotch));
        resultText = findViewById(R.id.tv_result);
        // The earlier screens store salary, remuneration, royalty, deduction and donation in
        // TaxUtils static fields before opening this one; calculateTax takes no arguments, and its
        // result is shown through string concatenation.
        resultText.setText(TaxUtils.calculateTax() + "");
        findViewById(R.id.tv_pop).setOnClickListener(v->{
            if (TaxUtils.isFastClick()) return;
            finish();
        });
        TaxUtils.addScaleTouch(findViewById(R.id.tv_pop));
        findViewById(R.id.tv_done).setOnClickListener(v->{
            if (TaxUtils.isFastClick()) return;
            finish();
        });
        TaxUtils.addScaleTouch(findViewById(R.id.tv_done));
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), securityCode) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPrepareCreate() {

    }
    @Override
    public void initAnylayerShow() {

    }
}
