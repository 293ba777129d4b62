/*
 * Builds the home screen. After binding, it sizes the top image through setStatusHeight, fills
 * five date columns and sends taps on three function panels to their guide activities. Each column
 * pairs a getDateText line with a getMonthDayText line for the same day offset. The labels are set
 * once per view creation, and nothing here refreshes them when the date changes.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raldator.battery.ui.BatteryModuleGuideActivity;
import com.raldator.battery_health.ui.BatteryHealthModuleGuideActivity;
import com.raldator.battery_temperature.ui.BatteryTemperatureModuleGuideActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

import app.main.core.common.utils.DateUtils;

@SuppressLint("NonConstantResourceId")
public class HomeFragment extends BaseFragment {

    @BindView(R.id.iv_screen)
    public ImageView iv_screen;

    @BindView(R.id.tv_date_first_top)
    public TextView tv_date_first_top;

    @BindView(R.id.tv_date_first_Bottom)
    public TextView tv_date_first_Bottom;

    @BindView(R.id.tv_date_second_top)
    public TextView tv_date_second_top;

    @BindView(R.id.tv_date_second_Bottom)
    public TextView tv_date_second_Bottom;

    @BindView(R.id.tv_date_third_top)
    public TextView tv_date_third_top;

    @BindView(R.id.tv_date_third_Bottom)
    public TextView tv_date_third_Bottom;

    @BindView(R.id.tv_date_forth_top)
    public TextView tv_date_forth_top;

    @BindView(R.id.tv_date_forth_Bottom)
    public TextView tv_date_forth_Bottom;

    @BindView(R.id.tv_date_fifth_top)
    public TextView tv_date_fifth_top;

    @BindView(R.id.tv_date_fifth_Bottom)
    public TextView tv_date_fifth_Bottom;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // Uses the shared cached height when one exists, so only the first screen to ask triggers
        // the lookup.
        setStatusHeight(iv_screen);
        updateDateLabels();
    }

    /**
     * Column n gets offset n minus 2, so the second column holds offset 0 and the fifth holds
     * offset 3. The method is final, so subclasses cannot reorder the columns.
     */
    public final void updateDateLabels() {
        // 按天偏移（-1 到 3）获取日期文本
        tv_date_first_top.setText(DateUtils.getDateText(-1));
        tv_date_first_Bottom.setText(DateUtils.getMonthDayText(-1));

        tv_date_second_top.setText(DateUtils.getDateText(0));
        tv_date_second_Bottom.setText(DateUtils.getMonthDayText(0));

        tv_date_third_top.setText(DateUtils.getDateText(1));
        tv_date_third_Bottom.setText(DateUtils.getMonthDayText(1));

        tv_date_forth_top.setText(DateUtils.getDateText(2));
        tv_date_forth_Bottom.setText(DateUtils.getMonthDayText(2));

        tv_date_fifth_top.setText(DateUtils.getDateText(3));
        tv_date_fifth_Bottom.setText(DateUtils.getMonthDayText(3));
    }

    /**
     * Only these three ids route here, so a view with any other id would match no case and do
     * nothing. Each case passes the host activity and the key to that module's static
     * startActivity.
     */
    @OnClick({R.id.csl_home_function_first, R.id.csl_home_function_second, R.id.csl_home_function_third})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.csl_home_function_first:
                BatteryModuleGuideActivity.startActivity(requireActivity(), "YOUR_APP_KEY");
                break;
            case R.id.csl_home_function_second:
                BatteryTemperatureModuleGuideActivity.startActivity(requireActivity(), "YOUR_APP_KEY");
                break;
            case R.id.csl_home_function_third:
                BatteryHealthModuleGuideActivity.startActivity(requireActivity(), "YOUR_APP_KEY");
                break;
        }
    }
}
