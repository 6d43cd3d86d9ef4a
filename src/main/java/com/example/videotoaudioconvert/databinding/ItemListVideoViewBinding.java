/*
 * Holds final references to the three id'd views of the item_list_video_view layout: an ImageView
 * and two TextViews. The inflate overloads differ only in whether a parent, an attach choice and a
 * component are given. Each ends in ViewDataBinding.inflateInternal with this layout id, with
 * DataBindingUtil's default component filled in when none is passed. bind attaches to an existing
 * view of that layout.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;

public abstract class ItemListVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final TextView textDuraionVideo;

  @NonNull
  public final TextView textNameVideo;

  protected ItemListVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageVideo, TextView textDuraionVideo, TextView textNameVideo) {
    // The local field count from the subclass is 0, so nothing is observed for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVideo = imageVideo;
    this.textDuraionVideo = textDuraionVideo;
    this.textNameVideo = textNameVideo;
  }

  @NonNull
  public static ItemListVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's global default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListVideoViewBinding>inflateInternal(inflater, R.layout.item_list_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the view detached from any hierarchy.
    return ViewDataBinding.<ItemListVideoViewBinding>inflateInternal(inflater, R.layout.item_list_video_view, null, false, component);
  }

  public static ItemListVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListVideoViewBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding through item_list_video_view; the cast is valid only for views
    // inflated from that layout.
    return (ItemListVideoViewBinding)bind(component, view, R.layout.item_list_video_view);
  }
}
