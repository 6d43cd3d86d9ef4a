/*
 * Gives typed access to the views of the item_list_audio_merge layout: a selection checkbox, an
 * image, the row container and the name and duration text, plus one ItemAudioSelectMergeViewModel
 * variable. A caller inflates the layout through an inflate overload or wraps an existing view
 * with bind. The overloads without a component add DataBindingUtil's default component and forward
 * to the component forms, which give the layout id to ViewDataBinding.
 * ItemListAudioMergeBindingImpl sets the final view fields once. Its setViewModel fills
 * mViewModel, which getViewModel returns.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;
import com.example.videotoaudioconvert.function.audioMerge.videomodel.ItemAudioSelectMergeViewModel;

/**
 * Abstract so that ViewDataBinding can build the concrete subclass for this layout id, while
 * callers see only the view fields and the model accessors.
 */
public abstract class ItemListAudioMergeBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkSelected;

    @NonNull
    public final ImageView imageAudio;

    @NonNull
    public final RelativeLayout relativeItem;

    @NonNull
    public final TextView textAudioDuration;

    @NonNull
    public final TextView textNameAudio;

    /**
     * Takes the views already found in the inflated tree. _localFieldCount goes to the base class
     * as the number of observable fields to track.
     */
    protected ItemListAudioMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CheckBox checkSelected, ImageView imageAudio,
                                        RelativeLayout relativeItem, TextView textAudioDuration,
                                        TextView textNameAudio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkSelected = checkSelected;
        this.imageAudio = imageAudio;
        this.relativeItem = relativeItem;
        this.textAudioDuration = textAudioDuration;
        this.textNameAudio = textNameAudio;
    }

    /**
     * The concrete class stores the value. A null value is allowed and clears the model.
     */
    public abstract void setViewModel(@Nullable ItemAudioSelectMergeViewModel viewModel);

    @Nullable
    public ItemAudioSelectMergeViewModel getViewModel() {
        // Returns the last value given to setViewModel, or null if there was none.
        return mViewModel;
    }

    /**
     * A bindable property kept protected so that the subclass can assign it directly.
     */
    @Bindable
    @Nullable
    protected ItemAudioSelectMergeViewModel mViewModel;

    /**
     * As with LayoutInflater, root gives layout params and, when attachToRoot is true, becomes the
     * parent.
     */
    @NonNull
    public static ItemListAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root,
                                                    boolean attachToRoot,
                                                    @Nullable Object component) {
        // inflateInternal inflates R.layout.item_list_audio_merge and returns its binding, typed
        // by the explicit type argument.
        return ViewDataBinding.<ItemListAudioMergeBinding>inflateInternal(
                inflater,
                R.layout.item_list_audio_merge,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static ItemListAudioMergeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // A null root and false give no parent layout params and leave the view detached for the
        // caller to place.
        return ViewDataBinding.<ItemListAudioMergeBinding>inflateInternal(
                inflater,
                R.layout.item_list_audio_merge,
                null,
                false,
                component);
    }

    /**
     * Binds a view that already contains this layout instead of inflating again.
     */
    @NonNull
    public static ItemListAudioMergeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemListAudioMergeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to build, and the result is narrowed to
        // this class.
        return (ItemListAudioMergeBinding) bind(component, view, R.layout.item_list_audio_merge);
    }
}
