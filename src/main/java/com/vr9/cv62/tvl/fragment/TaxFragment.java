/*
 * Binds one view and, after binding, calls its setup with the host activity and a key string.
 */
package com.vr9.cv62.tvl.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.raldator.tax.ui.TaxView;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.vr9.cv62.tvl.R;
import com.vr9.cv62.tvl.base.BaseFragment;

public class TaxFragment extends BaseFragment {
    @BindView(R.id.taxView)
    public TaxView taxView;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_tax;
    }

    @Override
    public void finishCreateView(Bundle savedInstanceState) {
        // The cast fails with ClassCastException unless the host activity extends BFYBaseActivity.
        taxView.setup((BFYBaseActivity) requireActivity(), "YOUR_APP_KEY");
    }
}
