/*
 * Declares the video-cutter screen's binding, which holds a native ad view and the custom video
 * trimmer widget. A subclass constructor supplies both, and they are kept in final fields. The
 * static inflate and bind overloads load or attach R.layout.activity_video_cutter; the short forms
 * supply the default component and delegate to the deprecated forms.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;
import com.example.videotoaudioconvert.function.videoToAudio.widget.VideoTrimmerView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class ActivityVideoCutterBinding extends ViewDataBinding {
  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final VideoTrimmerView videoTrimView;

  protected ActivityVideoCutterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdView adView, VideoTrimmerView videoTrimView) {
    // The local field count is forwarded unchanged; ActivityVideoCutterBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.videoTrimView = videoTrimView;
  }

  /**
   * Inflates under root and attaches the result only if attachToRoot is true.
   */
  public static ActivityVideoCutterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCutterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityVideoCutterBinding>inflateInternal(inflater, R.layout.activity_video_cutter, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach.
   */
  public static ActivityVideoCutterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCutterBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityVideoCutterBinding>inflateInternal(inflater, R.layout.activity_video_cutter, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_video_cutter.
   */
  public static ActivityVideoCutterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCutterBinding bind(View view, Object component) {
    // Casts the binding found for a view of the activity_video_cutter layout.
    return (ActivityVideoCutterBinding)bind(component, view, R.layout.activity_video_cutter);
  }
}
