/*
 * ButterKnife-style binder. The constructor finds the tax card in the fragment's view and assigns
 * it to the fragment's field, and unbind clears the field and the target.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.tax.ui.TaxView;
import com.vr9.cv62.tvl.R;

/**
 * Binds the fragment's view, written by hand in the form ButterKnife's processor gives.
 */
public class TaxFragment_ViewBinding implements Unbinder {
  public TaxFragment target;

  @UiThread
  public TaxFragment_ViewBinding(TaxFragment target, View source) {
    this.target = target;

    target.taxView = Utils.findRequiredViewAsType(source, R.id.taxView, "field 'taxView'", TaxView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxFragment target = this.target;
    // After the first unbind, target is null, so calling unbind again throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.taxView = null;
  }
}
