/*
 * Exposes the views of the activity_music_list layout as public final fields and offers static
 * factories that inflate or bind it. Unlike the other screens here, the layout contributes no
 * included binding: every field is a plain View subclass such as LinearLayout, ImageView, SeekBar,
 * RecyclerView, SwipeRefreshLayout or the project's LrcView. The protected constructor receives
 * all 24 views in alphabetical field order and stores them, and the factories pass
 * R.layout.activity_music_list to ViewDataBinding, which creates the concrete subclass. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltano.jkxr.R;
import com.seltano.jkxr.view.lrcview.LrcView;

public abstract class ActivityMusicListBinding extends ViewDataBinding {
  /**
   * Five LinearLayouts follow, each kept under its layout id name as it stands, llplay included.
   */
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llDown;

  @NonNull
  public final LinearLayout llMusicList;

  @NonNull
  public final LinearLayout llMusicListBtn;

  @NonNull
  public final LinearLayout llplay;

  /**
   * The project's own LrcView type, imported from the view.lrcview package, not a standard widget.
   */
  @NonNull
  public final LrcView lrcView;

  @NonNull
  public final TextView musicArtistTv;

  @NonNull
  public final ImageView musicBgImgv;

  @NonNull
  public final TextView musicCurrentTv;

  @NonNull
  public final ImageView musicDiscImagv;

  @NonNull
  public final LinearLayout musicLinlayout;

  @NonNull
  public final ImageView musicNeedleImag;

  @NonNull
  public final ImageView musicNextImgv;

  @NonNull
  public final ImageView musicPauseImgv;

  @NonNull
  public final ImageView musicPlayBtnList;

  @NonNull
  public final ImageView musicPlayBtnLoopImg;

  @NonNull
  public final ImageView musicPrevImgv;

  @NonNull
  public final RelativeLayout musicRelativelayout;

  /**
   * The SeekBar for playback position, alongside the musicCurrentTv and musicTotalTv text fields.
   */
  @NonNull
  public final SeekBar musicSeekbar;

  @NonNull
  public final TextView musicTitleTv;

  @NonNull
  public final TextView musicTotalTv;

  @NonNull
  public final RelativeLayout rlMusic;

  /**
   * Despite its rl prefix, this field is a RecyclerView, while rlMusic above is a RelativeLayout.
   */
  @NonNull
  public final RecyclerView rlMusicList;

  /**
   * The SwipeRefreshLayout, the last of the 24 fields.
   */
  @NonNull
  public final SwipeRefreshLayout srlMusic;

  /**
   * The parameter order must match the order in which a subclass passes the mapped views. A swap
   * between two fields of the same type, such as two ImageViews, would compile but bind the wrong
   * view.
   */
  protected ActivityMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llDown, LinearLayout llMusicList,
      LinearLayout llMusicListBtn, LinearLayout llplay, LrcView lrcView, TextView musicArtistTv,
      ImageView musicBgImgv, TextView musicCurrentTv, ImageView musicDiscImagv,
      LinearLayout musicLinlayout, ImageView musicNeedleImag, ImageView musicNextImgv,
      ImageView musicPauseImgv, ImageView musicPlayBtnList, ImageView musicPlayBtnLoopImg,
      ImageView musicPrevImgv, RelativeLayout musicRelativelayout, SeekBar musicSeekbar,
      TextView musicTitleTv, TextView musicTotalTv, RelativeLayout rlMusic,
      RecyclerView rlMusicList, SwipeRefreshLayout srlMusic) {
    // _localFieldCount is how many observed fields the subclass tracks, and the base class sizes
    // its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llDown = llDown;
    this.llMusicList = llMusicList;
    this.llMusicListBtn = llMusicListBtn;
    this.llplay = llplay;
    this.lrcView = lrcView;
    this.musicArtistTv = musicArtistTv;
    this.musicBgImgv = musicBgImgv;
    this.musicCurrentTv = musicCurrentTv;
    this.musicDiscImagv = musicDiscImagv;
    this.musicLinlayout = musicLinlayout;
    this.musicNeedleImag = musicNeedleImag;
    this.musicNextImgv = musicNextImgv;
    this.musicPauseImgv = musicPauseImgv;
    this.musicPlayBtnList = musicPlayBtnList;
    this.musicPlayBtnLoopImg = musicPlayBtnLoopImg;
    this.musicPrevImgv = musicPrevImgv;
    this.musicRelativelayout = musicRelativelayout;
    this.musicSeekbar = musicSeekbar;
    this.musicTitleTv = musicTitleTv;
    this.musicTotalTv = musicTotalTv;
    this.rlMusic = rlMusic;
    this.rlMusicList = rlMusicList;
    this.srlMusic = srlMusic;
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate variant yields this binding type.
    return ViewDataBinding.<ActivityMusicListBinding>inflateInternal(inflater, R.layout.activity_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root has no parent layout parameters
    // and is not attached.
    return ViewDataBinding.<ActivityMusicListBinding>inflateInternal(inflater, R.layout.activity_music_list, null, false, component);
  }

  public static ActivityMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which should be called on a view inflated from
    // activity_music_list.
    return (ActivityMusicListBinding)bind(component, view, R.layout.activity_music_list);
  }
}
