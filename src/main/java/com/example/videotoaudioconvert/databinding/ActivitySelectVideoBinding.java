/*
 * Base binding for the video selection layout, holding the nested native ad binding and a
 * RecyclerView, with no bindable variables. The static inflate overloads create the
 * activity_select_video layout through inflateInternal, and the bind overloads wrap a view that
 * already exists. The overloads without a component pass DataBindingUtil's default component.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videotoaudioconvert.R;

public abstract class ActivitySelectVideoBinding extends ViewDataBinding {
  /**
   * This is the binding of the included ad layout rather than a plain view.
   */
  @NonNull
  public final AdLayoutNativeAdmobBinding adContainer;

  @NonNull
  public final RecyclerView recycleListVideo;

  /**
   * Stores the two references resolved by the subclass and forwards the local field count, which
   * the base class uses to size its table of observed fields.
   */
  protected ActivitySelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdLayoutNativeAdmobBinding adContainer, RecyclerView recycleListVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.recycleListVideo = recycleListVideo;
  }

  public static ActivitySelectVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectVideoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySelectVideoBinding>inflateInternal(inflater, R.layout.activity_select_video, root, attachToRoot, component);
  }

  public static ActivitySelectVideoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectVideoBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the returned view is detached until the caller adds it.
    return ViewDataBinding.<ActivitySelectVideoBinding>inflateInternal(inflater, R.layout.activity_select_video, null, false, component);
  }

  public static ActivitySelectVideoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectVideoBinding bind(View view, Object component) {
    // The layout id selects the matching binding class for the view, and the result is cast to
    // this type.
    return (ActivitySelectVideoBinding)bind(component, view, R.layout.activity_select_video);
  }
}
