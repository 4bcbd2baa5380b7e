/*
 * Gives typed access to the activity_prosperity layout: a mix of widgets, a tab strip, a pager and
 * an included title binding. The inflate overloads without a component add the default one, the
 * others call inflateInternal with this layout, and bind resolves an existing view to its binding
 * the same way.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityProsperityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Unlike the plain views, this is the binding of an included layout, typed
   * LayoutTitleShareBinding.
   */
  @NonNull
  public final LayoutTitleShareBinding llTitle;

  @NonNull
  public final RelativeLayout rlProsperity;

  /**
   * Tabs and pager are separate fields, and nothing in this class links them; any linking is left
   * to the code that uses the binding.
   */
  @NonNull
  public final TabLayout tabNews;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpNews;

  protected ActivityProsperityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, LinearLayout llMain, LayoutTitleShareBinding llTitle,
      RelativeLayout rlProsperity, TabLayout tabNews, TextView tvTitle, ViewPager vpNews) {
    // Only the observer count goes to the base constructor; the rest of the body stores
    // references.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.llMain = llMain;
    this.llTitle = llTitle;
    this.rlProsperity = rlProsperity;
    this.tabNews = tabNews;
    this.tvTitle = tvTitle;
    this.vpNews = vpNews;
  }

  @NonNull
  public static ActivityProsperityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProsperityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot takes effect only when root is non-null.
    return ViewDataBinding.<ActivityProsperityBinding>inflateInternal(inflater, R.layout.activity_prosperity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProsperityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProsperityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProsperityBinding>inflateInternal(inflater, R.layout.activity_prosperity, null, false, component);
  }

  public static ActivityProsperityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProsperityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must already be inflated from activity_prosperity for the cast to
    // succeed.
    return (ActivityProsperityBinding)bind(component, view, R.layout.activity_prosperity);
  }
}
