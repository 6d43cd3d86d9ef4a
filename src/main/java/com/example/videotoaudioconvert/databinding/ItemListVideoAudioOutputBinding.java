/*
 * Holds final references to the five id'd views of the item_list_video_audio_output layout, so
 * callers reach them without searching the tree. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The shorter overloads fill in
 * DataBindingUtil's default component, and the parentless one also supplies a null parent with no
 * attachment. bind instead wraps a view that was already inflated from this layout. A concrete
 * subclass locates the views and hands them to the protected constructor.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;

public abstract class ItemListVideoAudioOutputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout haveSelectLayout;

  @NonNull
  public final ImageView imageMusic;

  @NonNull
  public final TextView textArtist;

  @NonNull
  public final TextView textDuraion;

  @NonNull
  public final TextView textMusicName;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl subclass
   * passes 0, so no field changes ever reach it.
   */
  protected ItemListVideoAudioOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout haveSelectLayout, ImageView imageMusic, TextView textArtist, TextView textDuraion,
      TextView textMusicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.haveSelectLayout = haveSelectLayout;
    this.imageMusic = imageMusic;
    this.textArtist = textArtist;
    this.textDuraion = textDuraion;
    this.textMusicName = textMusicName;
  }

  @NonNull
  public static ItemListVideoAudioOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds globally; it may be null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListVideoAudioOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListVideoAudioOutputBinding>inflateInternal(inflater, R.layout.item_list_video_audio_output, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListVideoAudioOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListVideoAudioOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and its layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ItemListVideoAudioOutputBinding>inflateInternal(inflater, R.layout.item_list_video_audio_output, null, false, component);
  }

  public static ItemListVideoAudioOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListVideoAudioOutputBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from item_list_video_audio_output; bind is keyed on
    // that layout id.
    return (ItemListVideoAudioOutputBinding)bind(component, view, R.layout.item_list_video_audio_output);
  }
}
