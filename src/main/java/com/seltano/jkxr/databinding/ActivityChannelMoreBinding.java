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
public abstract class ActivityChannelMoreBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding llTitle;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final SwipeRefreshLayout srlMedia;

  protected ActivityChannelMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding llTitle, RecyclerView rvMedia, SwipeRefreshLayout srlMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
    this.rvMedia = rvMedia;
    this.srlMedia = srlMedia;
  }

  @NonNull
  public static ActivityChannelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelMoreBinding>inflateInternal(inflater, R.layout.activity_channel_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelMoreBinding>inflateInternal(inflater, R.layout.activity_channel_more, null, false, component);
  }

  public static ActivityChannelMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChannelMoreBinding)bind(component, view, R.layout.activity_channel_more);
  }
}
