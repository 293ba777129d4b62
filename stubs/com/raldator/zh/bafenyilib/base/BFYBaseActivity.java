package com.raldator.zh.bafenyilib.base;

// Stand-in for the maker's base library (bafenyilib), which is not served: only the members that
// this app calls. Swipe-back is a plain flag, because every caller turns it off.

import android.os.Bundle;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;

public abstract class BFYBaseActivity extends AppCompatActivity {

    protected ImmersionBar mImmersionBar;
    private boolean swipeBackEnable = true;

    @LayoutRes
    public abstract int getBaseLayout();

    public abstract void initBaseView(Bundle savedInstanceState);

    public abstract void onPrepareCreate();

    public abstract void initAnylayerShow();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPrepareCreate();
        setContentView(getBaseLayout());
        mImmersionBar = ImmersionBar.with(this);
        initBaseView(savedInstanceState);
        // Runs after initBaseView so that a listener set there takes effect.
        mImmersionBar.init();
        initAnylayerShow();
    }

    public void setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
    }

    public View getSwipeBackLayout() {
        return findViewById(android.R.id.content);
    }
}
