/*
 * A typed handle for the merge-audio layout. It holds the included ad layout's binding, the audio
 * RecyclerView and a view-model variable. Factories inflate the layout or bind an existing view
 * through ViewDataBinding.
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
import com.example.videotoaudioconvert.function.audioMerge.videomodel.AudioMergeViewModel;

public abstract class ActivityMergeAudioBinding extends ViewDataBinding {
  @NonNull
  public final AdLayoutNativeAdmobBinding adContainer;

  @NonNull
  public final RecyclerView recycleListAudio;

  /**
   * Held here and read by getViewModel; the subclass's setter only stores it.
   */
  @Bindable
  protected AudioMergeViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, the observed ad container slot.
   */
  protected ActivityMergeAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdLayoutNativeAdmobBinding adContainer, RecyclerView recycleListAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.recycleListAudio = recycleListAudio;
  }

  /**
   * Abstract, so the concrete binding decides what setting the variable triggers.
   */
  public abstract void setViewModel(@Nullable AudioMergeViewModel viewModel);

  @Nullable
  public AudioMergeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the layout is added to root; when it is false, root is used only for
   * layout params.
   */
  public static ActivityMergeAudioBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMergeAudioBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMergeAudioBinding>inflateInternal(inflater, R.layout.activity_merge_audio, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the caller attaches the returned root.
   */
  public static ActivityMergeAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMergeAudioBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityMergeAudioBinding>inflateInternal(inflater, R.layout.activity_merge_audio, null, false, component);
  }

  /**
   * view must be the root of an activity_merge_audio layout.
   */
  public static ActivityMergeAudioBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMergeAudioBinding bind(View view, Object component) {
    return (ActivityMergeAudioBinding)bind(component, view, R.layout.activity_merge_audio);
  }
}
