/*
 * Gives typed access to the views of the activity_on_demand layout and creates bindings for it.
 * The inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to their twins. Those twins pass R.layout.activity_on_demand to
 * ViewDataBinding.inflateInternal, and bind does the same for a view that is already inflated. A
 * concrete subclass supplies the title binding, the list and the video view through the protected
 * constructor.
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

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class ActivityOnDemandBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout rather than a view, so it keeps its own views and its own
   * rebind state.
   */
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvDemand;

  @NonNull
  public final IjkVideoView video;

  protected ActivityOnDemandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvDemand, IjkVideoView video) {
    // The local field count tells the base class how many child objects it observes; the concrete
    // subclass passes 1, which is llTitle.
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvDemand = rvDemand;
    this.video = video;
  }

  @NonNull
  public static ActivityOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnDemandBinding>inflateInternal(inflater, R.layout.activity_on_demand, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnDemandBinding>inflateInternal(inflater, R.layout.activity_on_demand, null, false, component);
  }

  /**
   * Expects the root view of an activity_on_demand tree; nothing is inflated here.
   */
  public static ActivityOnDemandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnDemandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnDemandBinding)bind(component, view, R.layout.activity_on_demand);
  }
}
