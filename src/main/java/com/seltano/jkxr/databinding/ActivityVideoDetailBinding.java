/*
 * Declares the typed handle for the video-detail layout, exposing as public final fields an
 * IjkVideoView, an FScrollView, a RecyclerView, two ImageViews, four LinearLayouts, six TextViews
 * and the included LayoutTitleWebBinding. The protected constructor stores each view it is handed.
 * Static inflate overloads inflate R.layout.activity_video_detail and return its binding, and bind
 * overloads wrap a view tree already inflated from that layout. Overloads lacking a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.seltano.jkxr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seltano.jkxr.R;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCollection;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final android.widget.LinearLayout llCollection;
    @NonNull
    public final android.widget.LinearLayout llComments;
    @NonNull
    public final android.widget.LinearLayout llLike;
    @NonNull
    public final android.widget.LinearLayout llShare;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvComment;
    @NonNull
    public final com.seltano.jkxr.view.FScrollView sl;
    /**
     * Unlike the other fields this is a binding object for the included title layout, not a View;
     * its own views are reached through it.
     */
    @NonNull
    public final LayoutTitleWebBinding title;
    @NonNull
    public final android.widget.TextView tvComment;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDetailTitle;
    @NonNull
    public final android.widget.TextView tvSource;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvVoice;
    @NonNull
    public final com.dueeeke.videoplayer.player.IjkVideoView video;
    /**
     * Same-typed parameters such as the six TextViews are matched by position only, so reordering
     * them still compiles but stores the wrong view in a field.
     */
    protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCollection
        , android.widget.ImageView ivLike
        , android.widget.LinearLayout llCollection
        , android.widget.LinearLayout llComments
        , android.widget.LinearLayout llLike
        , android.widget.LinearLayout llShare
        , androidx.recyclerview.widget.RecyclerView rvComment
        , com.seltano.jkxr.view.FScrollView sl
        , LayoutTitleWebBinding title
        , android.widget.TextView tvComment
        , android.widget.TextView tvDate
        , android.widget.TextView tvDetailTitle
        , android.widget.TextView tvSource
        , android.widget.TextView tvSubmit
        , android.widget.TextView tvVoice
        , com.dueeeke.videoplayer.player.IjkVideoView video
    ) {
        // The superclass uses _localFieldCount to size its table of observed fields; one slot is
        // needed for the included title binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollection = ivCollection;
        this.ivLike = ivLike;
        this.llCollection = llCollection;
        this.llComments = llComments;
        this.llLike = llLike;
        this.llShare = llShare;
        this.rvComment = rvComment;
        this.sl = sl;
        this.title = title;
        this.tvComment = tvComment;
        this.tvDate = tvDate;
        this.tvDetailTitle = tvDetailTitle;
        this.tvSource = tvSource;
        this.tvSubmit = tvSubmit;
        this.tvVoice = tvVoice;
        this.video = video;
    }
    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller places the returned root view
        // itself.
        return androidx.databinding.ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
    }
    @NonNull
    public static ActivityVideoDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for this view against R.layout.activity_video_detail and narrows
        // the result to this type.
        return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
    }
}
