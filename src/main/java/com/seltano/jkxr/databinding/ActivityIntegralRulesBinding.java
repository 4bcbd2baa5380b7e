/*
 * Exposes the views of the activity_integral_rules layout, a RecyclerView, a SwipeRefreshLayout
 * and the included title binding, as final public fields. Callers get an instance from the inflate
 * overloads, which inflate the layout, or from bind, which wraps a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil's default component. The
 * constructor only stores what the concrete subclass pulls out of the mapped tree.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityIntegralRulesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRules;

  @NonNull
  public final SwipeRefreshLayout srlRules;

  /**
   * This field is the included layout's binding object, not a View; the title's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutTitleWebBinding title;

  protected ActivityIntegralRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRules, SwipeRefreshLayout srlRules, LayoutTitleWebBinding title) {
    // _localFieldCount sizes ViewDataBinding's observer slots, and each subclass passes the number
    // of fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRules = rvRules;
    this.srlRules = srlRules;
    this.title = title;
  }

  @NonNull
  public static ActivityIntegralRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_integral_rules and returns the binding built for it; root
    // and attachToRoot act as they do in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityIntegralRulesBinding>inflateInternal(inflater, R.layout.activity_integral_rules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityIntegralRulesBinding>inflateInternal(inflater, R.layout.activity_integral_rules, null, false, component);
  }

  public static ActivityIntegralRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_integral_rules, since bind looks up the
    // binding by that layout id.
    return (ActivityIntegralRulesBinding)bind(component, view, R.layout.activity_integral_rules);
  }
}
