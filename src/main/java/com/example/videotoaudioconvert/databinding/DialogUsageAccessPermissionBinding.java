/*
 * Declares the binding for the usage-access permission dialog, which holds an allow text view and
 * a close text view set by a subclass constructor. The static inflate and bind overloads load or
 * attach R.layout.dialog_usage_access_permission. The short forms supply the default binding
 * component and delegate to the deprecated forms.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;

public abstract class DialogUsageAccessPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionAllow;

  @NonNull
  public final TextView actionClose;

  protected DialogUsageAccessPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionAllow, TextView actionClose) {
    // The local field count passes through; DialogUsageAccessPermissionBindingImpl sends 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAllow = actionAllow;
    this.actionClose = actionClose;
  }

  /**
   * Uses root for layout parameters and attaches only when attachToRoot is true.
   */
  public static DialogUsageAccessPermissionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsageAccessPermissionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogUsageAccessPermissionBinding>inflateInternal(inflater, R.layout.dialog_usage_access_permission, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, which suits a dialog that sets its own content
   * view.
   */
  public static DialogUsageAccessPermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsageAccessPermissionBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogUsageAccessPermissionBinding>inflateInternal(inflater, R.layout.dialog_usage_access_permission, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_usage_access_permission.
   */
  public static DialogUsageAccessPermissionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsageAccessPermissionBinding bind(View view, Object component) {
    // Casts the base lookup result for this layout to the dialog's binding type.
    return (DialogUsageAccessPermissionBinding)bind(component, view, R.layout.dialog_usage_access_permission);
  }
}
