/*
 * Base binding for the audio cutter selection layout. It holds the nested native ad binding, a
 * RecyclerView, and a bindable SelectAudioCutViewModel reference; the subclass implements the
 * setter and the getter returns the stored field. The static inflate and bind overloads build or
 * attach the binding for activity_select_audio_cutter, and they pass DataBindingUtil's default
 * component when none is given.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videotoaudioconvert.R;
import com.example.videotoaudioconvert.function.audioCutter.viewmodel.SelectAudioCutViewModel;

public abstract class ActivitySelectAudioCutterBinding extends ViewDataBinding {
  /**
   * This is the binding of the included ad layout rather than a plain view; the subclass forwards
   * invalidation, lifecycle owner and rebinds to it.
   */
  @NonNull
  public final AdLayoutNativeAdmobBinding adContainer;

  @NonNull
  public final RecyclerView recycleListAudio;

  /**
   * Holds the model last passed to setSelectVideoViewModel and may be null; the annotation lets it
   * be set by variable id.
   */
  @Bindable
  protected SelectAudioCutViewModel mSelectVideoViewModel;

  /**
   * Keeps the two references resolved by the subclass and forwards the local field count, which
   * the base class uses to size its table of observed fields.
   */
  protected ActivitySelectAudioCutterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdLayoutNativeAdmobBinding adContainer, RecyclerView recycleListAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.recycleListAudio = recycleListAudio;
  }

  /**
   * Abstract so the subclass can record the model; null is allowed.
   */
  public abstract void setSelectVideoViewModel(@Nullable SelectAudioCutViewModel selectVideoViewModel);

  @Nullable
  public SelectAudioCutViewModel getSelectVideoViewModel() {
    // Returns the stored model, or null if none has been set.
    return mSelectVideoViewModel;
  }

  public static ActivitySelectAudioCutterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAudioCutterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the new view is added to root; when it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ActivitySelectAudioCutterBinding>inflateInternal(inflater, R.layout.activity_select_audio_cutter, root, attachToRoot, component);
  }

  public static ActivitySelectAudioCutterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAudioCutterBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and no attach, the view comes back detached, and the caller must place it.
    return ViewDataBinding.<ActivitySelectAudioCutterBinding>inflateInternal(inflater, R.layout.activity_select_audio_cutter, null, false, component);
  }

  public static ActivitySelectAudioCutterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAudioCutterBinding bind(View view, Object component) {
    // The layout id picks the matching binding class for the view, and the result is cast to this
    // type.
    return (ActivitySelectAudioCutterBinding)bind(component, view, R.layout.activity_select_audio_cutter);
  }
}
