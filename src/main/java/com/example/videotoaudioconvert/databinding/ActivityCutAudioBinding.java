/*
 * A typed handle for the cut-audio layout that exposes its views as public final fields, including
 * the binding of the included ad layout. It builds itself either by inflating that layout or by
 * binding a view already inflated from it. Every factory ends in ViewDataBinding, which picks the
 * concrete subclass through the app's mapper.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;
import com.example.videotoaudioconvert.function.audioMerge.CutMusicView;

public abstract class ActivityCutAudioBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the ad layout's own views are reached through it.
   */
  @NonNull
  public final AdLayoutNativeAdmobBinding adContainer;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final Button buttonCut;

  @NonNull
  public final ImageView imageBackCut;

  @NonNull
  public final CutMusicView selectMusicCutView;

  @NonNull
  public final TextView selectMusicName;

  @NonNull
  public final TextView selectMusicTime;

  @NonNull
  public final ImageView selectMusicUseBtn;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks, and the cut-audio
   * subclass passes 1.
   */
  protected ActivityCutAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdLayoutNativeAdmobBinding adContainer, TextView audioName, Button buttonCut,
      ImageView imageBackCut, CutMusicView selectMusicCutView, TextView selectMusicName,
      TextView selectMusicTime, ImageView selectMusicUseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.audioName = audioName;
    this.buttonCut = buttonCut;
    this.imageBackCut = imageBackCut;
    this.selectMusicCutView = selectMusicCutView;
    this.selectMusicName = selectMusicName;
    this.selectMusicTime = selectMusicTime;
    this.selectMusicUseBtn = selectMusicUseBtn;
  }

  public static ActivityCutAudioBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the layout is added to root; when it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCutAudioBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCutAudioBinding>inflateInternal(inflater, R.layout.activity_cut_audio, root, attachToRoot, component);
  }

  /**
   * Inflated with no parent, so the returned root stays detached until the caller adds it.
   */
  public static ActivityCutAudioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCutAudioBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityCutAudioBinding>inflateInternal(inflater, R.layout.activity_cut_audio, null, false, component);
  }

  /**
   * view must be the root of an activity_cut_audio layout.
   */
  public static ActivityCutAudioBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly, while the others pass the default one.
   */
  @Deprecated
  public static ActivityCutAudioBinding bind(View view, Object component) {
    return (ActivityCutAudioBinding)bind(component, view, R.layout.activity_cut_audio);
  }
}
