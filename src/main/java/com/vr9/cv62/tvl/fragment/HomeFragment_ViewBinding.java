/*
 * Connects HomeFragment to its inflated layout. The constructor resolves the image and the ten
 * date TextViews into the fragment's fields, and attaches click handlers to three panels that all
 * forward to onViewClicked. The panels are kept in fields so unbind can detach their listeners.
 * unbind works once: after it the fragment's view fields are null, and a second call throws.
 */
package com.vr9.cv62.tvl.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.vr9.cv62.tvl.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeat call is detected.
   */
  public HomeFragment target;

  /**
   * Held so unbind can remove the listener set on this panel.
   */
  public View functionFirstView;

  public View functionSecondView;

  public View functionThirdView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error.
    target.iv_screen = Utils.findRequiredViewAsType(source, R.id.iv_screen, "field 'iv_screen'", ImageView.class);
    target.tv_date_first_top = Utils.findRequiredViewAsType(source, R.id.tv_date_first_top, "field 'tv_date_first_top'", TextView.class);
    target.tv_date_first_Bottom = Utils.findRequiredViewAsType(source, R.id.tv_date_first_Bottom, "field 'tv_date_first_Bottom'", TextView.class);
    target.tv_date_second_top = Utils.findRequiredViewAsType(source, R.id.tv_date_second_top, "field 'tv_date_second_top'", TextView.class);
    target.tv_date_second_Bottom = Utils.findRequiredViewAsType(source, R.id.tv_date_second_Bottom, "field 'tv_date_second_Bottom'", TextView.class);
    target.tv_date_third_top = Utils.findRequiredViewAsType(source, R.id.tv_date_third_top, "field 'tv_date_third_top'", TextView.class);
    target.tv_date_third_Bottom = Utils.findRequiredViewAsType(source, R.id.tv_date_third_Bottom, "field 'tv_date_third_Bottom'", TextView.class);
    target.tv_date_forth_top = Utils.findRequiredViewAsType(source, R.id.tv_date_forth_top, "field 'tv_date_forth_top'", TextView.class);
    target.tv_date_forth_Bottom = Utils.findRequiredViewAsType(source, R.id.tv_date_forth_Bottom, "field 'tv_date_forth_Bottom'", TextView.class);
    target.tv_date_fifth_top = Utils.findRequiredViewAsType(source, R.id.tv_date_fifth_top, "field 'tv_date_fifth_top'", TextView.class);
    target.tv_date_fifth_Bottom = Utils.findRequiredViewAsType(source, R.id.tv_date_fifth_Bottom, "field 'tv_date_fifth_Bottom'", TextView.class);
    // The quoted text names the target method for the error raised when this panel is missing.
    view = Utils.findRequiredView(source, R.id.csl_home_function_first, "method 'onViewClicked'");
    functionFirstView = view;
    // ButterKnife's debouncing listener ignores repeat clicks until its reset runs on the main
    // thread, so a quick double tap launches one guide screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.csl_home_function_second, "method 'onViewClicked'");
    functionSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.csl_home_function_third, "method 'onViewClicked'");
    functionThirdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above fires on any second call.
    this.target = null;

    target.iv_screen = null;
    target.tv_date_first_top = null;
    target.tv_date_first_Bottom = null;
    target.tv_date_second_top = null;
    target.tv_date_second_Bottom = null;
    target.tv_date_third_top = null;
    target.tv_date_third_Bottom = null;
    target.tv_date_forth_top = null;
    target.tv_date_forth_Bottom = null;
    target.tv_date_fifth_top = null;
    target.tv_date_fifth_Bottom = null;

    // Removing the listeners stops the panels from holding the fragment through the anonymous
    // listeners, which capture target.
    functionFirstView.setOnClickListener(null);
    functionFirstView = null;
    functionSecondView.setOnClickListener(null);
    functionSecondView = null;
    functionThirdView.setOnClickListener(null);
    functionThirdView = null;
  }
}
