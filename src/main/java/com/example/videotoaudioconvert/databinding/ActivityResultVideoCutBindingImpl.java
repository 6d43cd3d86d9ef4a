/*
 * Concrete binding for the video-cut result layout. A static table maps 18 view ids to slots in a
 * 21-element array, mapBindings fills that array from the inflated tree, and the constructor casts
 * each slot into the superclass's public fields. The included native-ad binding is the only
 * observed local field, and its changes go through onFieldChange into mDirtyFlags. Invalidation,
 * pending checks, the lifecycle owner and execution all forward to that binding. The root in slot
 * 0 becomes the superclass's container field, so only slot 1 needs a private reference here.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityResultVideoCutBindingImpl extends ActivityResultVideoCutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 slots are: 0 for the root, 1 for the layout with the include, 2 for the included
        // binding, and 3 to 20 for the ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The view in slot 1 holds one include of ad_layout_native_admob, whose binding is placed
        // in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"ad_layout_native_admob"},
            new int[] {2},
            new int[] {com.example.videotoaudioconvert.R.layout.ad_layout_native_admob});
        // Maps a view id to its slot; for example player_video_result goes to slot 16, which is
        // cast to PlayerView and passed as playerVideoResult.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.linear_toolbar, 3);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_back, 4);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.text_convert_title, 5);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.card_advert, 6);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.relative_item, 7);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_video_result, 8);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.text_name_audio_result, 9);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.text_bitrate_result, 10);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.text_format_result, 11);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.progress_bar_convert, 12);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.text_progress, 13);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.text_run_video_cut_background, 14);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.linear_success, 15);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.player_video_result, 16);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_open_with, 17);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_share_music, 18);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_set_ringtone, 19);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_contact, 20);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityResultVideoCutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 21 must match the IncludedLayouts size and the highest slot used, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityResultVideoCutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ActivityResultVideoCutBinding's constructor; for example slot 7
        // is cast to RelativeLayout for relativeItem, and slot 14 to AppCompatButton for
        // textRunVideoCutBackground.
        super(bindingComponent, root, 1
            , (com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[16]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            );
        // Links the ad binding as a child so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.adContainer);
        // Slots 0 and 1 are found through tags, not ids, and both tags are cleared once the
        // references are held.
        this.container.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Overwrites the all-ones start value with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, so any pending 0x1 is dropped because 0x2 already means
                // rebind all.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both bind together in the scheduled pass.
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
        // A pending ad binding alone keeps the result true even when mDirtyFlags is 0.
        if (adContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored here, and every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdContainer((com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true, so the base schedules a rebind. Any other fieldId
     * changes nothing and returns false.
     */
    private boolean onChangeAdContainer(com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBinding AdContainer, int fieldId) {
        // field id 0 means all properties changed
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
            // Cleared under the lock before running, so a change arriving mid-pass sets its bit
            // anew and leads to another pass.
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so the pass only flushes the included binding.
        executeBindingsOn(adContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
