/*
 * The concrete cut-audio binding finds the layout's views by slot and nests the ad layout's
 * binding. A dirty-flag word decides whether a rebind is pending. Construction requests a first
 * bind, and executeBindings clears the flags and runs the nested binding's pending work.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.videotoaudioconvert.R;

public class ActivityCutAudioBindingImpl extends ActivityCutAudioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the included ad layout, and 2 to 8 are the views with
        // ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The include inside slot 0 is stored as a binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"ad_layout_native_admob"},
            new int[] {1},
            new int[] {R.layout.ad_layout_native_admob});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_back_cut, 2);
        sViewsWithIds.put(R.id.audio_name, 3);
        sViewsWithIds.put(R.id.select_music_name, 4);
        sViewsWithIds.put(R.id.select_music_time, 5);
        sViewsWithIds.put(R.id.select_music_cut_view, 6);
        sViewsWithIds.put(R.id.select_music_use_btn, 7);
        sViewsWithIds.put(R.id.button_cut, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCutAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a nine-element array by these slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCutAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id map: R.id.audio_name maps to 3, so audioName is bindings[3]. The
        // 1 is the single observed slot, adContainer.
        super(bindingComponent, root, 1
            , (com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.example.videotoaudioconvert.function.audioMerge.CutMusicView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            );
        // Links the ad binding to this one so that it is rebound along with the parent.
        setContainedBinding(this.adContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Field initializers have already run, so this leaves the flags at 0x2 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, so any other bits are dropped and only
                // flag 1 stays.
                mDirtyFlags = 0x2L;
        }
        adContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the ad binding also counts as pending here.
        if (adContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ad container; any other slot id returns false.
                return onChangeAdContainer((com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdContainer(com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBinding AdContainer, int fieldId) {
        // Only field id 0 marks flag 0 dirty, and other field ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the nested bind, so a change arriving meanwhile sets
            // its flag again and leaves a bind pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(adContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
