/*
 * Gives screens a shared base. initBaseView prepares the window, hands off to the subclass's
 * initView, and then subscribes the activity to the default EventBus, so an event with code 1
 * finishes every open screen except SplashActivity. The layout comes from the abstract getLayout
 * through getBaseLayout, and onDestroy unregisters from the bus. Helpers debounce clicks through a
 * class-wide timestamp, post bus events, size a top spacer view from a cached pixel height, wire
 * clicks in bulk and add a press-scale effect.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.SplashActivity;

import app.main.core.common.utils.event.MessageEvent;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import g.k.a.b;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends BFYBaseActivity {

    /**
     * Time in milliseconds of the last click that isFastClick accepted. It is static, so all
     * activities share one window, but it is kept apart from BaseFragment's own field.
     */
    public static long lastClickTime;
    /**
     * Callback that onMessageEvent forwards to. Only the createEventBus call that actually
     * registers sets it.
     */
    public OnEventBusListener onEventBusListener;

    @LayoutRes
    public abstract int getLayout();

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public int getBaseLayout() {
        return getLayout();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initView(savedInstanceState);
        getSwipeBackLayout();
        ImmersionBar.hideStatusBar(getWindow());

        // Registering here, after initView, gives every subclass the finish-on-code-1 handling. A
        // later createEventBus call from a subclass is ignored because the activity is already
        // registered, so it cannot replace this listener.
        createEventBus(event -> {
            if (event.getEventCode() == 1) {
                //事件码 1：结束除启动页外的所有页面
                if (!(this instanceof SplashActivity)) {
                    finish();
                }
            }
        });
    }

    /**
     * Rejects a click that lands within 500 ms of the last accepted one. Example: with a click
     * accepted at 1000, a tap at 1300 differs by 300 and returns true without moving
     * lastClickTime. A tap at 1600 is then 600 ms past the mark, so it is accepted and becomes the
     * new mark.
     */
    public static synchronized boolean isFastClick() {
        boolean isFastClick = false;
        long time = System.currentTimeMillis();
        if (Math.abs(time - lastClickTime) < 500L)
            isFastClick = true;
        else
            lastClickTime = time;
        return isFastClick;
    }

    /**
     * Registers only on the first call. While registered, later calls leave both the registration
     * and the stored listener unchanged.
     */
    public void createEventBus(OnEventBusListener onMessageEvent) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            onEventBusListener = onMessageEvent;
        }
    }

    public interface OnEventBusListener {
        void onMessageEvent(MessageEvent event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        onEventBusListener.onMessageEvent(messageEvent);
    }

    public void postEventBus(int eventCode, Object data) {
        EventBus.getDefault().post(new MessageEvent(eventCode, data));
    }

    /**
     * Sets the view's height from the pixel value cached under "screenTopH". With no positive
     * cached value it calls b and applies the callback result: the bottom of result.b's first
     * element when result.a is true and result.b is non-empty, otherwise 10 dp (30 px at density
     * 3.0). Both branches store a positive value, so every later call takes the cached path.
     */
    public void setStatusHeight(View view) {
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(layoutParams);
        } else {

            b.b().a(this);
            b.b().a(this, result -> {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (result.a && result.b.size() > 0) {
                    layoutParams.height = result.b.get(0).bottom;
                    PreferenceUtil.put("screenTopH", layoutParams.height);
                } else {//未取到顶部刘海高度
                    layoutParams.height = SizeUtils.dp2px(10.0F);
                    PreferenceUtil.put("screenTopH", SizeUtils.dp2px(10.0F));
                }
                view.setLayoutParams(layoutParams);
            });
        }
    }

    public void addClick(@IdRes int[] ids, final ClickListener listener) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(listener::onClick);
        }
    }

    /**
     * Shrinks the view to 92% on press and restores full size on release or cancel, each over 50
     * ms. Returning false leaves the event unconsumed, so click handling still runs.
     */
    public void addScaleTouch(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(0.92f).scaleY(0.92f).setDuration(50).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                        break;
                }
                return false;
            }
        });
    }

    public interface ClickListener {
        void onClick(View v);
    }

    @Override
    public void onDestroy() {
        // Unregistering drops the bus's reference to this activity, so no event reaches a
        // destroyed screen.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }
}
