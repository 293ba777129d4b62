/*
 * Base for ConstraintLayout views that inflate their own content: the constructor inflates the
 * layout from getLayout into this view, then binds views with ButterKnife.
 */
package com.raldator.tax.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import tax.app.util.common.TaxUtils;

public abstract class BaseTaxConstraintLayout extends ConstraintLayout {

    /**
     * Runs inside the superclass constructor before subclass fields are set, so implementations
     * should return a constant resource id.
     */
    @LayoutRes
    public abstract int getLayout();


    public BaseTaxConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayout(), this);
        ButterKnife.bind(this);
    }

    /**
     * Shrinks the view to 95% for 50 ms on press and restores full size on release or cancel.
     */
    public void addScaleTouch(View view) {
        TaxUtils.addScaleTouch(view);
    }


}
