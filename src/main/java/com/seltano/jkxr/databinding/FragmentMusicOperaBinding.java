/*
 * Typed handle for the fragment_music_opera layout. It exposes no views, so it serves only to
 * inflate or bind that layout through the standard overloads. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to deprecated ones that call inflateInternal with
 * R.layout.fragment_music_opera, and bind wraps a view already holding that layout.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMusicOperaBinding extends ViewDataBinding {

  /**
   * Takes no views, since no child view is exposed; only the base class state is set up.
   */
  protected FragmentMusicOperaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static FragmentMusicOperaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicOperaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicOperaBinding>inflateInternal(inflater, R.layout.fragment_music_opera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicOperaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicOperaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must place the returned root itself.
    return ViewDataBinding.<FragmentMusicOperaBinding>inflateInternal(inflater, R.layout.fragment_music_opera, null, false, component);
  }

  public static FragmentMusicOperaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicOperaBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for the given layout id; the cast narrows it to this type.
    return (FragmentMusicOperaBinding)bind(component, view, R.layout.fragment_music_opera);
  }
}
