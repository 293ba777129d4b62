/*
 * Screen hosting a TaxView: it hands the view this activity and the security code, wires a back
 * button that closes the screen, adjusts the iv_screen view for the notch, and hides the
 * tvSecurity label when SecurityVerify accepts the package name with the code.
 */
package com.raldator.tax.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import tax.app.util.common.TaxUtils;

public class TaxActivity extends BFYBaseActivity {
    public TaxView taxView;
    public View screenView;
    /**
     * initBaseView reads this instead of the intent extra, so startActivity sets it before the
     * screen opens; it is shared by every instance.
     */
    public static String securityCode;

    public static void startActivity(Context context, String code) {
        Intent intent = new Intent(context, TaxActivity.class);
        intent.putExtra("security", code);
        securityCode = code;
        context.startActivity(intent);
    }
    @Override
    public int getBaseLayout() {
        return R.layout.activity_tax;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        taxView = findViewById(R.id.taxView);
        taxView.setup(this, securityCode);
        findViewById(R.id.ivBack).setOnClickListener(v->{
            if (TaxUtils.isFastClick()) return;
            finish();
        });
        screenView = findViewById(R.id.iv_screen);
        TaxUtils.adaptNotch(this, screenView);
        TaxUtils.addScaleTouch(findViewById(R.id.ivBack));
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), securityCode) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPrepareCreate() {

    }
    @Override
    public void initAnylayerShow() {

    }
}
