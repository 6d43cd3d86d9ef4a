/*
 * The concrete binding for item_list_audio_merge_cut: it finds six id'd views under a root
 * CardView and keeps one view model reference. mapBindings fills an array laid out by the static
 * id table, and the private constructor casts its slots into the base class fields. setVariable
 * sends variable id 2 to setViewModel, which only stores the reference. The dirty flag cycle of
 * invalidateAll, requestRebind and executeBindings ends with the flag cleared and no view property
 * set.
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
import com.example.videotoaudioconvert.function.audioMerge.videomodel.ItemAudioSelectMergeCutViewModel;

public class ItemListAudioMergeCutBindingImpl extends ItemListAudioMergeCutBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Numbers are slots in the bindings array after the root at 0. The table order is not the
        // constructor's argument order: image_drag maps to 6, yet bindings[6] is the second view
        // argument below.
        SparseIntArray includes = new SparseIntArray();
        sViewsWithIds = includes;
        includes.put(R.id.have_select_layout, 1);
        sViewsWithIds.put(R.id.select_music_image, 2);
        sViewsWithIds.put(R.id.select_music_name, 3);
        sViewsWithIds.put(R.id.select_music_time, 4);
        sViewsWithIds.put(R.id.text_preview, 5);
        sViewsWithIds.put(R.id.image_drag, 6);
    }

    @NonNull
    private final CardView mboundView0;

    /**
     * Starts with every bit set, so the binding reports pending work from the start.
     */
    private long mDirtyFlags = -1L;

    public ItemListAudioMergeCutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemListAudioMergeCutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[1],
                (ImageView) bindings[6],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[5]);

        // Clears the root tag that mapBindings used for layout recognition, then ties the root
        // view to this binding with setRootTag.
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a pass is pending, and the lock pairs this write with the
            // read in hasPendingBindings.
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
        // Only id 2 is accepted. Any other id returns false with no change.
        if (2 == variableId) {
            // The cast throws ClassCastException for an object of another type, while null passes
            // through and is stored.
            setViewModel((ItemAudioSelectMergeCutViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemAudioSelectMergeCutViewModel ViewModel) {
        // Assigns the reference only. It marks nothing dirty and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and this reports
        // no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass consists only of clearing the flag, so hasPendingBindings is false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
