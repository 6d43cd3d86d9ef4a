/*
 * Base binding for the output screen layout; it exposes no view fields and no variables, only
 * static factories. Every inflate overload ends in inflateInternal with the activity_output layout
 * id, and the bind overloads attach to a view that is already inflated. The overloads that take no
 * component fill in DataBindingUtil's default component.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;

public abstract class ActivityOutputBinding extends ViewDataBinding {
  protected ActivityOutputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityOutputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutputBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityOutputBinding>inflateInternal(inflater, R.layout.activity_output, root, attachToRoot, component);
  }

  public static ActivityOutputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutputBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent and false attach flag create the view detached, so the caller must add it to
    // a window or container itself.
    return ViewDataBinding.<ActivityOutputBinding>inflateInternal(inflater, R.layout.activity_output, null, false, component);
  }

  public static ActivityOutputBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutputBinding bind(View view, Object component) {
    // Uses the layout id to pick the binding class that matches the view, then casts the result to
    // this type.
    return (ActivityOutputBinding)bind(component, view, R.layout.activity_output);
  }
}
