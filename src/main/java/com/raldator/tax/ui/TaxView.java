/*
 * Entry panel shown by TaxActivity: it inflates layout_tax_view through the base class, and once
 * setup is called it shows or hides the tvSecurity label and makes the cl_tax_start_count area
 * open TaxMainActivity with the given security code.
 */
package com.raldator.tax.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldator.security.SecurityVerify;
import com.raldator.tax.base.BaseTaxConstraintLayout;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

public class TaxView extends BaseTaxConstraintLayout {

    public ConstraintLayout startCountLayout;
    public TaxView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called after construction, as TaxActivity does in initBaseView; startCountLayout
     * stays null until then.
     */
    public void setup(BFYBaseActivity activity, String securityCode) {
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(activity.getPackageName(), securityCode) ? View.GONE : View.VISIBLE);
        startCountLayout = findViewById(R.id.cl_tax_start_count);
        startCountLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                TaxMainActivity.startActivity(activity, securityCode);
            }
        });
        addScaleTouch(startCountLayout);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_tax_view;
    }
}
