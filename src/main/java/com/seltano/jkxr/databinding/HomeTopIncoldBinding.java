/*
 * Gives typed access to twenty-nine views of the home_top_incold layout. These are three
 * ImageViews, seven LinearLayouts, ten TextViews, four RecyclerViews, two RollPagerViews, one
 * PageGridView with a MyPageIndicator, and one TextBannerView. The static inflate overloads all
 * lead to ViewDataBinding.inflateInternal with R.layout.home_top_incold. The bind overloads lead
 * to ViewDataBinding.bind for a view already inflated from that layout. A concrete subclass
 * resolves each view from its id and passes all of them to the protected constructor in one call.
 * After that the fields never change, so code that fills lists, pagers or banners can keep this
 * object and reuse the same view references.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jude.rollviewpager.RollPagerView;
import com.seltano.jkxr.R;
import com.seltano.jkxr.view.paging.MyPageIndicator;
import com.seltano.jkxr.view.paging.PageGridView;
import com.superluo.textbannerlibrary.TextBannerView;

@SuppressWarnings("unchecked")
public abstract class HomeTopIncoldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHd;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llHd;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llMoreZt;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * The indicator and the paging grid are separate fields. Any link between them is made by code
   * that uses this binding, not here.
   */
  @NonNull
  public final MyPageIndicator pageindicator;

  @NonNull
  public final PageGridView pagingGridView2;

  @NonNull
  public final RecyclerView rvHomeNews;

  @NonNull
  public final RecyclerView rvLivePeople;

  @NonNull
  public final RecyclerView rvShopping;

  @NonNull
  public final RecyclerView rvZt;

  @NonNull
  public final TextBannerView tvBanner;

  @NonNull
  public final TextView tvHdDate;

  @NonNull
  public final TextView tvHdSoure;

  @NonNull
  public final TextView tvHdTitle;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvMoreHot;

  @NonNull
  public final TextView tvMoreHuodong;

  @NonNull
  public final TextView tvMoreLive;

  @NonNull
  public final TextView tvMoreNew;

  @NonNull
  public final TextView tvMoreTechan;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final RollPagerView vpHome;

  @NonNull
  public final RollPagerView vpZt;

  /**
   * Takes the twenty-nine views in the fixed alphabetical-by-type order of the fields. The
   * subclass must supply arguments in exactly this order, or a view of the wrong kind would land
   * in a field. For example, ivHd is first here but sits in slot 24 of the lookup array.
   */
  protected HomeTopIncoldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHd, ImageView ivLive, ImageView ivStatus, LinearLayout llCenter, LinearLayout llHd,
      LinearLayout llLeft, LinearLayout llLive, LinearLayout llMoreZt, LinearLayout llRight,
      LinearLayout llStatus, MyPageIndicator pageindicator, PageGridView pagingGridView2,
      RecyclerView rvHomeNews, RecyclerView rvLivePeople, RecyclerView rvShopping, RecyclerView rvZt,
      TextBannerView tvBanner, TextView tvHdDate, TextView tvHdSoure, TextView tvHdTitle,
      TextView tvLiveName, TextView tvMoreHot, TextView tvMoreHuodong, TextView tvMoreLive,
      TextView tvMoreNew, TextView tvMoreTechan, TextView tvStatus, RollPagerView vpHome,
      RollPagerView vpZt) {
    // Lets ViewDataBinding record the component and root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHd = ivHd;
    this.ivLive = ivLive;
    this.ivStatus = ivStatus;
    this.llCenter = llCenter;
    this.llHd = llHd;
    this.llLeft = llLeft;
    this.llLive = llLive;
    this.llMoreZt = llMoreZt;
    this.llRight = llRight;
    this.llStatus = llStatus;
    this.pageindicator = pageindicator;
    this.pagingGridView2 = pagingGridView2;
    this.rvHomeNews = rvHomeNews;
    this.rvLivePeople = rvLivePeople;
    this.rvShopping = rvShopping;
    this.rvZt = rvZt;
    this.tvBanner = tvBanner;
    this.tvHdDate = tvHdDate;
    this.tvHdSoure = tvHdSoure;
    this.tvHdTitle = tvHdTitle;
    this.tvLiveName = tvLiveName;
    this.tvMoreHot = tvMoreHot;
    this.tvMoreHuodong = tvMoreHuodong;
    this.tvMoreLive = tvMoreLive;
    this.tvMoreNew = tvMoreNew;
    this.tvMoreTechan = tvMoreTechan;
    this.tvStatus = tvStatus;
    this.vpHome = vpHome;
    this.vpZt = vpZt;
  }

  @NonNull
  public static HomeTopIncoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so callers can ignore components entirely.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTopIncoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root. Otherwise
    // root may still be used only as the parent context.
    return ViewDataBinding.<HomeTopIncoldBinding>inflateInternal(inflater, R.layout.home_top_incold, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTopIncoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTopIncoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<HomeTopIncoldBinding>inflateInternal(inflater, R.layout.home_top_incold, null, false, component);
  }

  public static HomeTopIncoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTopIncoldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a home_top_incold hierarchy for the cast to succeed.
    return (HomeTopIncoldBinding)bind(component, view, R.layout.home_top_incold);
  }
}
