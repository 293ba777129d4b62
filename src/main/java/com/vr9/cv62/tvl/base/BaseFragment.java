/*
 * Gives fragments the same helpers as BaseActivity. The id from getLayoutId serves both
 * getBaseLayoutId and onCreateView, and initBaseView defers straight to finishCreateView. Unlike
 * the activity base, nothing subscribes to the bus automatically: a subclass must call
 * createEventBus before onMessageEvent can be delivered, and onDestroy unregisters. Click
 * debouncing keeps its own static timestamp, separate from BaseActivity's.
 */
package com.vr9.cv62.tvl.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.raldator.zh.bafenyilib.base.BFYBaseFragment;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import app.main.core.common.utils.event.MessageEvent;
import com.blankj.utilcode.util.SizeUtils;
import g.k.a.b;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends BFYBaseFragment {

    public OnEventBusListener onEventBusListener;
    public static long lastClickTime;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void finishCreateView(Bundle savedInstanceState);

    @Override
    public int getBaseLayoutId() {
        return getLayoutId();
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        finishCreateView(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * Applies the same 500 ms rule as BaseActivity.isFastClick, but against this class's
     * timestamp. An activity click and a fragment click therefore never block each other.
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

    /**
     * Static, so a caller without a fragment instance can post. The event reaches every subscriber
     * registered on the default bus.
     */
    public static void postEventBus(int eventCode, Object data) {
        EventBus.getDefault().post(new MessageEvent(eventCode, data));
    }

    /**
     * Uses the same caching logic and the same "screenTopH" key as the activity version, so a
     * height resolved by either base is reused by the other. b receives the host activity, so the
     * fragment must be attached.
     */
    public void setStatusHeight(View view) {
        if (PreferenceUtil.getInt("screenTopH", 0) > 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = PreferenceUtil.getInt("screenTopH", 0);
            view.setLayoutParams(layoutParams);
        } else {

            b.b().a(requireActivity());
            b.b().a(requireActivity(), result -> {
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


    /**
     * Ids are looked up in the host activity's whole hierarchy, not only this fragment's view, so
     * the views must already be attached there.
     */
    public void addClick(@IdRes int[] ids, final ClickListener listener) {
        for (int id : ids) {
            requireActivity().findViewById(id).setOnClickListener(listener::onClick);
        }
    }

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
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard is needed because registration happens only if createEventBus was called.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
