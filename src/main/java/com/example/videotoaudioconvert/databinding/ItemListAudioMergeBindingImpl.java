/*
 * The concrete binding for item_list_audio_merge: it finds five id'd views under a root CardView
 * and holds one view model reference. mapBindings fills an array laid out by the static id table,
 * and the private constructor casts its slots into the base class fields. setVariable sends
 * variable id 2 to setViewModel, which only stores the reference. The dirty flag cycle of
 * invalidateAll, requestRebind and executeBindings clears the flag without writing any view
 * property.
 */
package com.example.videotoaudioconvert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.example.videotoaudioconvert.R;
import com.example.videotoaudioconvert.function.audioMerge.videomodel.ItemAudioSelectMergeViewModel;

public class ItemListAudioMergeBindingImpl extends ItemListAudioMergeBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Numbers are slots in the bindings array after the root at 0. For example, check_selected
        // maps to 5, and bindings[5] is cast to CheckBox below.
        SparseIntArray includes = new SparseIntArray();
        sViewsWithIds = includes;
        includes.put(R.id.relative_item, 1);
        sViewsWithIds.put(R.id.image_audio, 2);
        sViewsWithIds.put(R.id.text_name_audio, 3);
        sViewsWithIds.put(R.id.text_audio_duration, 4);
        sViewsWithIds.put(R.id.check_selected, 5);
    }

    @NonNull
    private final CardView mboundView0;

    /**
     * All bits are set at first, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemListAudioMergeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemListAudioMergeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CheckBox) bindings[5],
                (ImageView) bindings[2],
                (RelativeLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3]);

        // The root tag has served mapBindings and is cleared, and setRootTag then ties the root
        // view to this binding.
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass, and the lock keeps this write consistent
            // with hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        // Schedules the pass that leads to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = false;
        // Only id 2 is handled. Other ids return false and change nothing, which tells the caller
        // the variable is not part of this layout.
        if (2 == variableId) {
            // An object that is not an ItemAudioSelectMergeViewModel throws ClassCastException
            // here, while null is stored as null.
            setViewModel((ItemAudioSelectMergeViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemAudioSelectMergeViewModel ViewModel) {
        // Stores the reference only. No dirty flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the local field count is 0, so there is nothing
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag, after which hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
}
