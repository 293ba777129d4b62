/*
 * Remembrance-day card. setup shows the day saved in preferences and makes the whole card open a
 * date picker that starts on today. A picked date is stored as yyyy-MM-dd text and then redrawn by
 * showDay, which counts the whole days between it and today. The constructor must inflate the
 * layout before setup runs, because setup and showDay look up the inflated child views.
 */
package com.raldator.remembrance.ui.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Card that keeps one remembrance day, picked with a date picker, and counts the days since it or
 * until it.
 */
public class MyRemembranceDayView extends LinearLayout {

    /**
     * Preference key for the saved day. setup reads it and the picker callback writes it, so both
     * must use this same key.
     */
    public static final String KEY_REMEMBRANCE_DAY = "remembranceDay";

    public MyRemembranceDayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.layout_remembrance_day_view, this);
    }

    public void setup(BFYBaseActivity activity, String code) {
        // The security notice is hidden only when the code passes the check against this app's
        // package name; otherwise it stays visible.
        findViewById(R.id.tvSecurity).setVisibility(SecurityVerify.securityPackageName(activity.getPackageName(), code) ? View.GONE : View.VISIBLE);
        showDay(PreferenceUtil.getString(KEY_REMEMBRANCE_DAY, null));
        setOnClickListener(v -> {
            LocalDate today = LocalDate.now();
            // The picker counts months from 0.
            new DatePickerDialog(activity, (picker, year, month, dayOfMonth) -> {
                // LocalDate.toString gives yyyy-MM-dd, the form that LocalDate.parse in showDay
                // reads back.
                String day = LocalDate.of(year, month + 1, dayOfMonth).toString();
                PreferenceUtil.put(KEY_REMEMBRANCE_DAY, day);
                showDay(day);
            }, today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth()).show();
        });
    }

    /** The day as yyyy-MM-dd, or null when none is saved yet. */
    private void showDay(String day) {
        TextView dateText = findViewById(R.id.tv_remembrance_date);
        TextView daysText = findViewById(R.id.tv_remembrance_days);
        if (day == null) {
            dateText.setText("点击设置纪念日");
            daysText.setText("");
            return;
        }
        // The count is positive for a past day: ten days ago gives 10, and a day five days ahead
        // gives -5.
        long days = ChronoUnit.DAYS.between(LocalDate.parse(day), LocalDate.now());
        dateText.setText(day);
        // Zero counts as past, so today reads 已经 0 天. A future day shows the negated count, for
        // example 还有 5 天.
        daysText.setText(days >= 0 ? "已经 " + days + " 天" : "还有 " + -days + " 天");
    }
}
