/*
 * Gives typed access to the views of the activity_live_list layout, along with static ways to get
 * a binding for it. A binding is obtained either by inflating that layout or by attaching to a
 * view tree already inflated from it. Every inflate and bind overload ends at ViewDataBinding with
 * the layout id activity_live_list. The object that comes back is the concrete subclass, which
 * finds the views and hands them to the protected constructor.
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
public abstract class ActivityLiveListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRigit;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final SwipeRefreshLayout srlLive;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already located in the inflated tree and stores each one once; the fields are
   * final, so a binding never switches to a different view later.
   */
  protected ActivityLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llRigit, RecyclerView rvLive, SwipeRefreshLayout srlLive,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llRigit = llRigit;
    this.rvLive = rvLive;
    this.srlLive = srlLive;
    this.tvTitle = tvTitle;
  }

  /**
   * Supplies the default component from DataBindingUtil and delegates to the four-argument
   * overload; when attachToRoot is true, the inflated tree is added to root.
   */
  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveListBinding>inflateInternal(inflater, R.layout.activity_live_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself, for example by
   * passing getRoot() to an activity's setContentView.
   */
  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveListBinding>inflateInternal(inflater, R.layout.activity_live_list, null, false, component);
  }

  /**
   * Delegates with the default component; the two-argument form casts the library's result to this
   * type.
   */
  public static ActivityLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLiveListBinding)bind(component, view, R.layout.activity_live_list);
  }
}
