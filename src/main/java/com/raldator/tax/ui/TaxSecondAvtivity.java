/*
 * Second input form of the tax flow: it validates the optional monthly deduction and donation
 * amounts on next, stores them as floats in TaxUtils static fields beside the values the first
 * form saved, and opens TaxDoneAvtivity, which finishes this screen. Back, from the button or the
 * system key, goes through TaxUtils.goBack with the security code.
 */
package com.raldator.tax.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.blankj.utilcode.util.ToastUtils;

import tax.app.util.common.TaxUtils;

public class TaxSecondAvtivity extends BFYBaseActivity {

    public EditText deductInput;
    public EditText donationInput;
    public static String securityCode;

    /**
     * Finishes the calling activity after launching this one, so the first form leaves the back
     * stack; the code is kept in the static field that the handlers read.
     */
    public static void startActivity(BFYBaseActivity activity, String code) {
        Intent intent = new Intent(activity, TaxSecondAvtivity.class);
        intent.putExtra("security", code);
        securityCode = code;
        activity.startActivity(intent);
        activity.finish();
    }
    @Override
    public int getBaseLayout() {
        return R.layout.activity_tax_second;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        TaxUtils.adaptNotch(this, findViewById(R.id.ivNotch));
        deductInput = findViewById(R.id.et_deduct);
        donationInput = findViewById(R.id.et_donation);
        findViewById(R.id.tv_next).setOnClickListener(v->{
            if (TaxUtils.isFastClick()) return;
            // Both fields are optional: a blank one skips validation and is stored as 0, and a
            // non-blank one must be all digits or accepted by TaxUtils.isNumber, otherwise a toast
            // names the field and nothing is saved.
            if (deductInput.length() > 0) {
                if (TextUtils.isDigitsOnly(deductInput.getText()) || TaxUtils.isNumber(deductInput.getText().toString())) {

                } else {
                    ToastUtils.showShort("【每月合计扣除】格式输入有误，请重新输入");
                    return;
                }
            }
            if (donationInput.length() > 0) {
                if (TextUtils.isDigitsOnly(donationInput.getText()) || TaxUtils.isNumber(donationInput.getText().toString())) {

                } else {
                    ToastUtils.showShort("【捐赠】格式输入有误，请重新输入");
                    return;
                }
            }
            // Example: deduction "5000" with blank donation stores 5000.0 and 0.
            TaxUtils.deduction = deductInput.getText().toString().length() > 0 ? Float.parseFloat(deductInput.getText().toString()) : 0;
            TaxUtils.donation = donationInput.getText().toString().length() > 0 ? Float.parseFloat(donationInput.getText().toString()) : 0;
            TaxDoneAvtivity.startActivity(this, securityCode);
        });
        TaxUtils.addScaleTouch(findViewById(R.id.tv_next));
        findViewById(R.id.ivBack).setOnClickListener(v->{
            if (TaxUtils.isFastClick()) return;
            TaxUtils.goBack(this, securityCode);
        });
        TaxUtils.addScaleTouch(findViewById(R.id.ivBack));
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), securityCode) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initAnylayerShow() {
    }

    @Override
    public void onBackPressed() {
        TaxUtils.goBack(this, securityCode);
    }
}
