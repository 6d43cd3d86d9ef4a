/*
 * Declares the typed view fields of the feedback dialog layout as an abstract data-binding class
 * and leaves binding execution to a subclass. Every inflate overload passes the layout id to
 * ViewDataBinding.inflateInternal, and every bind overload passes it to ViewDataBinding.bind.
 * Overloads without a component argument supply DataBindingUtil's default component. The
 * deprecated overloads take the component explicitly.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;

public abstract class DialogFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionClose;
    @NonNull
    public final AppCompatButton actionSend;
    @NonNull
    public final AppCompatTextView appCompatTextView;
    @NonNull
    public final AppCompatTextView appCompatTextView2;
    @NonNull
    public final EditText imageView2;
    @NonNull
    public final View view;
    protected DialogFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout actionClose
        , AppCompatButton actionSend
        , AppCompatTextView appCompatTextView
        , AppCompatTextView appCompatTextView2
        , EditText imageView2
        , View view
    ) {
        // The superclass records the component and root. _localFieldCount is the number of
        // observable fields the subclass tracks. The view fields are final and are set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionClose = actionClose;
        this.actionSend = actionSend;
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.imageView2 = imageView2;
        this.view = view;
    }

    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.dialog_feedback and returns its binding. With attachToRoot true the
        // inflated view is also added to root, so root must then be non-null.
        return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // The same as inflating with a null parent and no attach, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogFeedbackBinding>inflateInternal(inflater, R.layout.dialog_feedback, null, false, component);
    }
    public static DialogFeedbackBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create for this view. The cast assumes
        // the view came from dialog_feedback.
        return (DialogFeedbackBinding)bind(component, view, R.layout.dialog_feedback);
    }
}
