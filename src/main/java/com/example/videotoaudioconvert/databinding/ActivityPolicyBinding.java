/*
 * Base binding for the policy screen layout; it holds no view fields and no variables, only static
 * factories. Each inflate overload ends in inflateInternal with the activity_policy layout id, and
 * the bind overloads wrap a view that already exists. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;

public abstract class ActivityPolicyBinding extends ViewDataBinding {
  protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityPolicyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root is
    // used only for layout parameters.
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot, component);
  }

  public static ActivityPolicyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and no attach, the view comes back detached, and the caller is responsible
    // for placing it.
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, null, false, component);
  }

  public static ActivityPolicyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyBinding bind(View view, Object component) {
    // The layout id selects the binding class that matches the view; the result is cast to this
    // type.
    return (ActivityPolicyBinding)bind(component, view, R.layout.activity_policy);
  }
}
