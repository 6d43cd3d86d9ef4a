/*
 * Holds final references to the twelve id'd views of the video_trimmer_view layout. These include
 * two AppCompatButtons, an AppCompatSeekBar, two TextViews and a PlayerView from ExoPlayer's UI
 * library. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * the shorter ones supply DataBindingUtil's default component. The overload without a parent also
 * passes null and does not attach. bind instead takes a view already inflated from the layout. A
 * subclass finds the views and passes them to the protected constructor, which only stores them,
 * so their order must match the parameter list.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoTrimmerViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout frameLayoutControll;

  @NonNull
  public final AppCompatButton iconVideoPlay;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final AppCompatButton imageCutVideo;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ConstraintLayout layoutSurfaceView;

  @NonNull
  public final PlayerView playerVideo;

  @NonNull
  public final RelativeLayout relativeCutView;

  @NonNull
  public final LinearLayout relativeProgressbar;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView textDuraion;

  @NonNull
  public final TextView textPosition;

  protected VideoTrimmerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout frameLayoutControll, AppCompatButton iconVideoPlay, ImageView imageBack,
      AppCompatButton imageCutVideo, ImageView imagePlay, ConstraintLayout layoutSurfaceView,
      PlayerView playerVideo, RelativeLayout relativeCutView, LinearLayout relativeProgressbar,
      AppCompatSeekBar seekBar, TextView textDuraion, TextView textPosition) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutControll = frameLayoutControll;
    this.iconVideoPlay = iconVideoPlay;
    this.imageBack = imageBack;
    this.imageCutVideo = imageCutVideo;
    this.imagePlay = imagePlay;
    this.layoutSurfaceView = layoutSurfaceView;
    this.playerVideo = playerVideo;
    this.relativeCutView = relativeCutView;
    this.relativeProgressbar = relativeProgressbar;
    this.seekBar = seekBar;
    this.textDuraion = textDuraion;
    this.textPosition = textPosition;
  }

  @NonNull
  public static VideoTrimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component, which may be null if none was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTrimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root, which must then be non-null.
    return ViewDataBinding.<VideoTrimmerViewBinding>inflateInternal(inflater, R.layout.video_trimmer_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideoTrimmerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTrimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the returned view is detached and its layout params are not taken
    // from any parent.
    return ViewDataBinding.<VideoTrimmerViewBinding>inflateInternal(inflater, R.layout.video_trimmer_view, null, false, component);
  }

  public static VideoTrimmerViewBinding bind(@NonNull View view) {
    // Same path as the deprecated overload, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoTrimmerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for video_trimmer_view; the cast fails for views inflated from
    // another layout.
    return (VideoTrimmerViewBinding)bind(component, view, R.layout.video_trimmer_view);
  }
}
