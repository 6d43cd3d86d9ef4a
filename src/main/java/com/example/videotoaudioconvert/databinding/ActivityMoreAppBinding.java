/*
 * A typed handle for the more-app layout whose public final fields are a back icon, a ProgressBar,
 * a RecyclerView and an error TextView. Factories inflate the layout or bind an existing view.
 * Unlike the other screens, it has no included ad layout, so there is no nested binding to forward
 * to.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videotoaudioconvert.R;

public abstract class ActivityMoreAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backSetting;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvMoreApp;

  @NonNull
  public final TextView tvError;

  /**
   * Takes only views; the value passed as _localFieldCount is chosen by the concrete subclass.
   */
  protected ActivityMoreAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backSetting, ProgressBar loading, RecyclerView rvMoreApp, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backSetting = backSetting;
    this.loading = loading;
    this.rvMoreApp = rvMoreApp;
    this.tvError = tvError;
  }

  /**
   * When attachToRoot is true the layout is added to root; when it is false, root is used only for
   * layout params.
   */
  public static ActivityMoreAppBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreAppBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMoreAppBinding>inflateInternal(inflater, R.layout.activity_more_app, root, attachToRoot, component);
  }

  /**
   * Inflated without a parent, so the caller attaches the returned root.
   */
  public static ActivityMoreAppBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreAppBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityMoreAppBinding>inflateInternal(inflater, R.layout.activity_more_app, null, false, component);
  }

  /**
   * view must be the root of an activity_more_app layout.
   */
  public static ActivityMoreAppBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreAppBinding bind(View view, Object component) {
    return (ActivityMoreAppBinding)bind(component, view, R.layout.activity_more_app);
  }
}
