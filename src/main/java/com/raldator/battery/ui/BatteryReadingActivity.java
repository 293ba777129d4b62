package com.raldator.battery.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

/**
 * Base of the three battery screens: a back control, a title, the security notice and one reading
 * from the system's sticky battery broadcast, or 未知 when there is none.
 */
public abstract class BatteryReadingActivity extends BFYBaseActivity {

    /** Opens a battery screen with the security code in its intent. */
    protected static void start(Context context, Class<? extends BatteryReadingActivity> screen, String code) {
        context.startActivity(new Intent(context, screen).putExtra("security", code));
    }

    public abstract String getReadingTitle();

    /** The reading as text, or null when the broadcast lacks the value. */
    public abstract String getReading(Intent battery);

    @Override
    public int getBaseLayout() {
        return R.layout.activity_battery_module;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(getReadingTitle());
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        String reading = battery == null ? null : getReading(battery);
        ((TextView) findViewById(R.id.tv_reading)).setText(reading == null ? "未知" : reading);
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(getPackageName(), getIntent().getStringExtra("security")) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initAnylayerShow() {

    }
}
