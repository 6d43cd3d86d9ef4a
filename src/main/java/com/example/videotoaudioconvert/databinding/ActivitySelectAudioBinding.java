/*
 * Base binding for the audio selection layout. It holds the nested native ad binding, a
 * RecyclerView, a LinearLayout with two TextViews, and a bindable SelectAudioViewModel reference.
 * The subclass supplies the setter, and the getter returns the stored field. The static inflate
 * and bind overloads create or attach the binding for activity_select_audio, and they pass
 * DataBindingUtil's default component when none is given.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videotoaudioconvert.R;
import com.example.videotoaudioconvert.function.audioMerge.videomodel.SelectAudioViewModel;

public abstract class ActivitySelectAudioBinding extends ViewDataBinding {
  @NonNull
  public final AdLayoutNativeAdmobBinding adContainer;

  @NonNull
  public final LinearLayout linearCountItem;

  @NonNull
  public final RecyclerView recycleListAudio;

  @NonNull
  public final TextView textCountFile;

  @NonNull
  public final TextView textNext;

  /**
   * Holds the model last passed through setSelectVideoViewModel and may be null; the annotation
   * lets it be set by variable id.
   */
  @Bindable
  protected SelectAudioViewModel mSelectVideoViewModel;

  /**
   * The constructor stores the views the subclass resolved. The local field count is forwarded
   * unchanged, so the base class can size its table of observed fields.
   */
  protected ActivitySelectAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdLayoutNativeAdmobBinding adContainer, LinearLayout linearCountItem,
      RecyclerView recycleListAudio, TextView textCountFile, TextView textNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.linearCountItem = linearCountItem;
    this.recycleListAudio = recycleListAudio;
    this.textCountFile = textCountFile;
    this.textNext = textNext;
  }

  /**
   * Left abstract so the subclass decides how to record the model; null is accepted.
   */
  public abstract void setSelectVideoViewModel(@Nullable SelectAudioViewModel selectVideoViewModel);

  @Nullable
  public SelectAudioViewModel getSelectVideoViewModel() {
    // Returns the last model that was set, or null if none has been set.
    return mSelectVideoViewModel;
  }

  public static ActivitySelectAudioBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAudioBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the new view is added to root; when it is false, root supplies
    // only layout parameters.
    return ViewDataBinding.<ActivitySelectAudioBinding>inflateInternal(inflater, R.layout.activity_select_audio, root, attachToRoot, component);
  }

  public static ActivitySelectAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAudioBinding inflate(LayoutInflater inflater, Object component) {
    // The view is inflated without a parent, so the caller must attach it somewhere.
    return ViewDataBinding.<ActivitySelectAudioBinding>inflateInternal(inflater, R.layout.activity_select_audio, null, false, component);
  }

  public static ActivitySelectAudioBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectAudioBinding bind(View view, Object component) {
    // The layout id chooses the binding class that fits the view, and the result is cast to this
    // type.
    return (ActivitySelectAudioBinding)bind(component, view, R.layout.activity_select_audio);
  }
}
