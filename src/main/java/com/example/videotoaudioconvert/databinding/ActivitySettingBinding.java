/*
 * Declares the settings screen's binding: a back image and four text views, each passed in by a
 * subclass constructor and held in a final field. The static inflate and bind methods load or
 * attach R.layout.activity_setting. The short overloads supply the default binding component and
 * delegate to the deprecated overloads that take the component explicitly.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageBackSetting;

  @NonNull
  public final TextView textPolicy;

  @NonNull
  public final TextView textReport;

  @NonNull
  public final TextView textShare;

  @NonNull
  public final TextView tvStudioName;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageBackSetting, TextView textPolicy, TextView textReport, TextView textShare,
      TextView tvStudioName) {
    // _localFieldCount goes to the base binding unchanged; ActivitySettingBindingImpl passes 0
    // because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageBackSetting = imageBackSetting;
    this.textPolicy = textPolicy;
    this.textReport = textReport;
    this.textShare = textShare;
    this.tvStudioName = tvStudioName;
  }

  /**
   * With attachToRoot true the inflated tree is added under root; with false, root only supplies
   * layout parameters, as LayoutInflater does.
   */
  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root to a
   * container.
   */
  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps a view tree that has already been inflated from activity_setting, using the default
   * component.
   */
  public static ActivitySettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(View view, Object component) {
    // Looks up the binding for a view from the activity_setting layout and casts it to this type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
