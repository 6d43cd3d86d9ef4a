/*
 * Declares the binding for the ringtone permission dialog, which holds an allow text view and a
 * close text view supplied by a subclass constructor. The static inflate and bind overloads load
 * or attach R.layout.dialog_usage_ringtone_permission. The short forms supply the default binding
 * component and delegate to the deprecated forms that take the component explicitly.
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

public abstract class DialogUsageRingtonePermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionAllow;

  @NonNull
  public final TextView actionClose;

  protected DialogUsageRingtonePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionAllow, TextView actionClose) {
    // _localFieldCount is forwarded unchanged; DialogUsageRingtonePermissionBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionAllow = actionAllow;
    this.actionClose = actionClose;
  }

  /**
   * root supplies layout parameters, and the tree is added to it only when attachToRoot is true.
   */
  public static DialogUsageRingtonePermissionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsageRingtonePermissionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogUsageRingtonePermissionBinding>inflateInternal(inflater, R.layout.dialog_usage_ringtone_permission, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, for callers that place the view themselves.
   */
  public static DialogUsageRingtonePermissionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsageRingtonePermissionBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogUsageRingtonePermissionBinding>inflateInternal(inflater, R.layout.dialog_usage_ringtone_permission, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_usage_ringtone_permission.
   */
  public static DialogUsageRingtonePermissionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUsageRingtonePermissionBinding bind(View view, Object component) {
    // Casts the base lookup result for this layout to the ringtone dialog's binding.
    return (DialogUsageRingtonePermissionBinding)bind(component, view, R.layout.dialog_usage_ringtone_permission);
  }
}
