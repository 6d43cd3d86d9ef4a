/*
 * The concrete binding for item_list_audio_cutter: it finds the five id'd views under a root
 * CardView and keeps one view model reference. mapBindings fills an array whose slots follow the
 * static id table, and the private constructor casts those slots into the base class fields.
 * setVariable sends variable id 2 to setViewModel, which only stores the reference. The dirty flag
 * cycle of invalidateAll, requestRebind and executeBindings ends with the flag cleared and no view
 * properties written.
 */
package com.example.videotoaudioconvert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.example.videotoaudioconvert.R;
import com.example.videotoaudioconvert.function.audioMerge.videomodel.ItemAudioSelectMergeViewModel;

public class ItemListAudioCutterBindingImpl extends ItemListAudioCutterBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each number is a slot in the bindings array after the root at 0. For example,
        // text_selected maps to 5, so bindings[5] becomes textSelected.
        SparseIntArray includes = new SparseIntArray();
        sViewsWithIds = includes;
        includes.put(R.id.relative_item, 1);
        sViewsWithIds.put(R.id.image_audio, 2);
        sViewsWithIds.put(R.id.text_name_audio, 3);
        sViewsWithIds.put(R.id.text_audio_duration, 4);
        sViewsWithIds.put(R.id.text_selected, 5);
    }

    @NonNull
    private final CardView mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemListAudioCutterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemListAudioCutterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (RelativeLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5]);

        // Clears the root tag that mapBindings used to recognise the layout, then ties the root
        // view to this binding with setRootTag.
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a pass is pending, and the lock keeps the read in
            // hasPendingBindings consistent with this write.
            mDirtyFlags = 0x2L;
        }
        // Schedules the pass that ends in executeBindings.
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
        // Id 2 is the only id accepted here. Any other id leaves the state unchanged and returns
        // false, so a caller can tell that the variable does not belong to this layout.
        if (2 == variableId) {
            // The cast throws ClassCastException if the object passed is not an
            // ItemAudioSelectMergeViewModel. A null passes the cast and is stored as null.
            setViewModel((ItemAudioSelectMergeViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemAudioSelectMergeViewModel ViewModel) {
        // Stores the reference only. It sets no dirty flag and requests no rebind, so no pass is
        // triggered.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag, so after it hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
