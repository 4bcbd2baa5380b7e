/*
 * Abstract binding for the activity_ranking layout. It holds twelve views as final fields: two
 * LinearLayouts, a RecyclerView, a SwipeRefreshLayout and eight TextViews. None of them is an
 * embedded binding. The constructor stores the views its subclass has already cast, and the static
 * inflate and bind factories create or wrap the layout. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and pass to the deprecated overloads.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityRankingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llPh;

  @NonNull
  public final RecyclerView rvSuggestione;

  @NonNull
  public final SwipeRefreshLayout srlRank;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHfl;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMyd;

  @NonNull
  public final TextView tvPhTime;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvZh;

  /**
   * Parameters are in alphabetical order of field name, not the layout's slot order. The subclass
   * has to cast each slot to match.
   */
  protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llPh, RecyclerView rvSuggestione, SwipeRefreshLayout srlRank,
      TextView tvDay, TextView tvHfl, TextView tvMonth, TextView tvMyd, TextView tvPhTime,
      TextView tvWeek, TextView tvYear, TextView tvZh) {
    // _localFieldCount is 0 for this layout because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llPh = llPh;
    this.rvSuggestione = rvSuggestione;
    this.srlRank = srlRank;
    this.tvDay = tvDay;
    this.tvHfl = tvHfl;
    this.tvMonth = tvMonth;
    this.tvMyd = tvMyd;
    this.tvPhTime = tvPhTime;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.tvZh = tvZh;
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and passes to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_ranking into root (attaching only if attachToRoot
    // is true) and returns the typed binding.
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the inflated view unattached.
    return ViewDataBinding.<ActivityRankingBinding>inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
  }

  public static ActivityRankingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_ranking.
    return (ActivityRankingBinding)bind(component, view, R.layout.activity_ranking);
  }
}
