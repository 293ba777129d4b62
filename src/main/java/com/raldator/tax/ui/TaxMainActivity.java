/*
 * First input form of the tax flow: it validates a required salary and optional remuneration and
 * royalty when next is tapped, stores them as floats in TaxUtils static fields and opens
 * TaxSecondAvtivity, which finishes this screen. The back button and the system back key both hand
 * off to TaxUtils.goBack with the security code. While typing, the salary field switches the next
 * button's text color.
 */
package com.raldator.tax.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.blankj.utilcode.util.ToastUtils;

import android.view.View;

import com.gyf.immersionbar.OnKeyboardListener;
import tax.app.util.common.TaxUtils;

public class TaxMainActivity extends BFYBaseActivity {

    public EditText salaryInput;
    public EditText remunerationInput;
    public EditText royaltyInput;
    public TextView nextButton;
    /**
     * Shared by all instances and read by the click handlers; startActivity sets it before the
     * screen is launched.
     */
    public static  String securityCode;

    public static void startActivity(Context context, String code) {
        Intent intent = new Intent(context, TaxMainActivity.class);
        intent.putExtra("security", code);
        securityCode = code;
        context.startActivity(intent);
    }

    @Override
    public int getBaseLayout() {
        return R.layout.activity_tax_main;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        TaxUtils.adaptNotch(this, findViewById(R.id.ivNotch));
        // Keyboard changes are only logged.
        mImmersionBar.setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                Log.i("weibo", "onKeyboardChange: " + keyboardHeight + "sss" + isPopup);
            }
        });
        salaryInput = findViewById(R.id.et_salary);
        remunerationInput = findViewById(R.id.et_remuneration);
        royaltyInput = findViewById(R.id.et_royalty);
        nextButton = findViewById(R.id.tv_next);
        salaryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both branches use the same background; only the text color changes, black once
                // salary has any text and gray when it is empty.
                if (s.length() > 0) {
                    nextButton.setBackground(ContextCompat.getDrawable(TaxMainActivity.this, R.mipmap.bg_tax_next_no));
                    nextButton.setTextColor(ContextCompat.getColor(TaxMainActivity.this, R.color.color_000000_100));
                } else {
                    nextButton.setBackground(ContextCompat.getDrawable(TaxMainActivity.this, R.mipmap.bg_tax_next_no));
                    nextButton.setTextColor(ContextCompat.getColor(TaxMainActivity.this, R.color.color_B4B4B4_100));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        nextButton.setOnClickListener(v->{
            if (TaxUtils.isFastClick()) return;
            // Salary is required: an empty field stops here with a prompt to enter it.
            if (salaryInput.getText().length() <= 0) {
                ToastUtils.showShort("请输入【月薪】");
                return;
            }
            // A value passes if it is all digits or TaxUtils.isNumber accepts it; for example
            // "5000" passes the digit check, while "5000.5" depends on isNumber. The optional
            // fields are checked only after salary passes, and a failing salary goes to the format
            // toast at the end.
            if (TextUtils.isDigitsOnly(salaryInput.getText()) || TaxUtils.isNumber(salaryInput.getText().toString())) {
                // Optional fields are validated only when non-empty; the empty if-branch lets a
                // valid value fall through to the next check.
                if (remunerationInput.length() > 0) {
                    if (TextUtils.isDigitsOnly(remunerationInput.getText()) || TaxUtils.isNumber(remunerationInput.getText().toString())) {

                    } else {
                        ToastUtils.showShort("【稿酬】格式输入有误，请重新输入");

                        return;
                    }
                }
                if (royaltyInput.length() > 0) {
                    if (TextUtils.isDigitsOnly(royaltyInput.getText()) || TaxUtils.isNumber(royaltyInput.getText().toString())) {

                    } else {
                        ToastUtils.showShort("【特许权使用费】格式输入有误，请重新输入");
                        return;
                    }
                }
                // Nothing is stored until every check passes, so a rejected tap leaves the earlier
                // TaxUtils values as they were. Blank optional fields become 0: salary "8000" with
                // blank remuneration and royalty stores 8000.0, 0 and 0.
                TaxUtils.salary = Float.parseFloat(salaryInput.getText().toString());
                TaxUtils.remuneration = remunerationInput.getText().toString().length() > 0 ? Float.parseFloat(remunerationInput.getText().toString()) : 0;
                TaxUtils.royalty = royaltyInput.getText().toString().length() > 0 ? Float.parseFloat(royaltyInput.getText().toString()) : 0;
                TaxSecondAvtivity.startActivity(this, securityCode);
            } else {
                ToastUtils.showShort("【月薪】格式输入有误，请重新输入");
            }
        });

        TaxUtils.addScaleTouch(nextButton);
        findViewById(R.id.ivBack).setOnClickListener(v->{
            if (TaxUtils.isFastClick()) return;
            TaxUtils.goBack(this, securityCode);
        });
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
