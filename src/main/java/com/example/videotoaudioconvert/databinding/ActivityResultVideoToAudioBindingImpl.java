/*
 * Binds the conversion result screen, whose layout includes the native ad layout as a nested
 * binding. The constructor maps 23 views into an array, passes 21 of them plus the nested ad
 * binding to the parent, registers that nested binding as a child, and invalidates. From then on
 * the nested binding follows this one: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. A change the nested binding reports sets bit 0x1, so this
 * binding rebinds as well.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.videotoaudioconvert.R;

public class ActivityResultVideoToAudioBindingImpl extends ActivityResultVideoToAudioBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots: the root at 0, the view hosting the include at 1, the ad binding at
        // 2, and the id-mapped views at 3 to 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The view in slot 1 contains the ad_layout_native_admob include, and its binding is
        // stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"ad_layout_native_admob"},
            new int[] {2},
            new int[] {R.layout.ad_layout_native_admob});
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-mapped views start at slot 3, after the slots taken by the root, the include host
        // and the ad binding.
        sViewsWithIds.put(R.id.linear_toolbar, 3);
        sViewsWithIds.put(R.id.image_back, 4);
        sViewsWithIds.put(R.id.text_convert_title, 5);
        sViewsWithIds.put(R.id.card_advert, 6);
        sViewsWithIds.put(R.id.relative_item, 7);
        sViewsWithIds.put(R.id.image_video_result, 8);
        sViewsWithIds.put(R.id.text_name_audio_result, 9);
        sViewsWithIds.put(R.id.text_bitrate_result, 10);
        sViewsWithIds.put(R.id.text_format_result, 11);
        sViewsWithIds.put(R.id.progress_bar_convert, 12);
        sViewsWithIds.put(R.id.text_progress, 13);
        sViewsWithIds.put(R.id.text_run_video_audio_background, 14);
        sViewsWithIds.put(R.id.linear_success, 15);
        sViewsWithIds.put(R.id.image_play_pause, 16);
        sViewsWithIds.put(R.id.seekBar, 17);
        sViewsWithIds.put(R.id.text_duraion_audio, 18);
        sViewsWithIds.put(R.id.image_open_with, 19);
        sViewsWithIds.put(R.id.image_share_music, 20);
        sViewsWithIds.put(R.id.image_set_ringtone, 21);
        sViewsWithIds.put(R.id.image_contact, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityResultVideoToAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 23 must match the table size above, since slot 22 is the highest index
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityResultVideoToAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field for the nested ad binding, which
        // onFieldChange receives as id 0. Slots are passed in the parent's parameter order rather
        // than index order; for example, slot 22 is the fourth view argument.
        super(bindingComponent, root, 1
            , (com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            );
        // Makes this binding the container of the ad binding, so rebind requests from the ad
        // binding are routed through this one.
        setContainedBinding(this.adContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        // The tags that mapBindings used to find the root and the include host are cleared on both
        // views.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for the layout itself; bit 0x1 is set only when the ad binding
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so one pass refreshes both.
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
        // Pending work in the ad binding counts as pending here, because executeBindings is what
        // runs it.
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
        // Forwarded so the included ad layout observes lifecycle-aware data with the same owner as
        // this screen.
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ad binding, is handled; any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAdContainer((com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdContainer(com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBinding AdContainer, int fieldId) {
        // Field id 0 is the catch-all change notice: it sets bit 0x1 and returns true to request a
        // rebind, so flags 0x0 become 0x1. Any other field id returns false and leaves the flags
        // unchanged.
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
            // Flags are cleared under the lock before any work starts, so a change that arrives
            // during the rebind sets new bits instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the ad binding's pending bindings after this binding's own flags are cleared,
        // outside the lock.
        executeBindingsOn(adContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
