/*
 * Hosts one bound view and, once the layout is bound, calls its setup with the host activity and a
 * key string.
 */
package com.vr9.cv62.tvl.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.BindView;

import com.raldator.remembrance.ui.view.MyRemembranceDayView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class GeneralFragment extends BaseFragment {
    @BindView(R.id.myRemembranceDayView)
    public MyRemembranceDayView myRemembranceDayView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_general;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // The cast requires the host to be a BFYBaseActivity; any other activity throws
        // ClassCastException here.
        myRemembranceDayView.setup((BFYBaseActivity) requireActivity(), "YOUR_APP_KEY");
    }

}
