/*
 * Binds GeneralFragment's one view field from the layout on construction and clears it in unbind,
 * which may run only once.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldator.remembrance.ui.view.MyRemembranceDayView;
import com.vr9.cv62.tvl.R;

public class GeneralFragment_ViewBinding implements Unbinder {
  public GeneralFragment target;

  @UiThread
  public GeneralFragment_ViewBinding(GeneralFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not of that class.
    target.myRemembranceDayView = Utils.findRequiredViewAsType(source, R.id.myRemembranceDayView, "field 'myRemembranceDayView'", MyRemembranceDayView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeneralFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myRemembranceDayView = null;
  }
}
