/*
 * Holds final references to the four id'd views of the item_list_video_cut_output layout: a
 * ConstraintLayout, an ImageView and two TextViews. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id. The shorter ones take DataBindingUtil's
 * default component, and the one without a parent passes null with no attachment. bind adopts a
 * view already inflated from the same layout, and the protected constructor only stores what a
 * subclass found.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;

public abstract class ItemListVideoCutOutputBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constaintVideo;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final TextView textDuraionVideo;

  @NonNull
  public final TextView textNameVideo;

  protected ItemListVideoCutOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constaintVideo, ImageView imageVideo, TextView textDuraionVideo,
      TextView textNameVideo) {
    // The subclass passes 0 observed fields, so the base class registers no listeners for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constaintVideo = constaintVideo;
    this.imageVideo = imageVideo;
    this.textDuraionVideo = textDuraionVideo;
    this.textNameVideo = textNameVideo;
  }

  @NonNull
  public static ItemListVideoCutOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the global default component from DataBindingUtil, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListVideoCutOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListVideoCutOutputBinding>inflateInternal(inflater, R.layout.item_list_video_cut_output, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListVideoCutOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListVideoCutOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned unattached and without parent-derived layout
    // params.
    return ViewDataBinding.<ItemListVideoCutOutputBinding>inflateInternal(inflater, R.layout.item_list_video_cut_output, null, false, component);
  }

  public static ItemListVideoCutOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListVideoCutOutputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by the item_list_video_cut_output id; the cast assumes the view
    // was inflated from it.
    return (ItemListVideoCutOutputBinding)bind(component, view, R.layout.item_list_video_cut_output);
  }
}
