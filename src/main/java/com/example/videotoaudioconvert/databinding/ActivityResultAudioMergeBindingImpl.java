/*
 * Builds the concrete view binding for the audio-merge result screen. A static table maps each
 * view id to a slot in a 25-element array, the base class's mapBindings fills that array from the
 * inflated tree, and the constructor passes the slots to the superclass as typed views. The only
 * observed local field is the included native-ad binding. Its changes arrive through onFieldChange
 * and set a bit in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then forward to the included binding, so the ad
 * layout is refreshed in the same pass as the screen.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityResultAudioMergeBindingImpl extends ActivityResultAudioMergeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 25 covers slot 0 for the root, slot 1 for the layout holding the include, slot
        // 2 for the included binding and slots 3 to 24 for the ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The view in slot 1 holds one include of ad_layout_native_admob, and its binding is
        // stored in slot 2, which the constructor casts to AdLayoutNativeAdmobBinding.
        sIncludes.setIncludes(1, 
            new String[] {"ad_layout_native_admob"},
            new int[] {2},
            new int[] {com.example.videotoaudioconvert.R.layout.ad_layout_native_admob});
        // Each entry pairs a view id with its slot in the bindings array; for example seekBar
        // lands in slot 19 and is later cast to AppCompatSeekBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.linear_toolbar, 3);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_back, 4);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.text_convert_title, 5);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.card_advert, 6);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.view10, 7);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.view11, 8);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.relative_item, 9);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_video_result, 10);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.text_name_audio_result, 11);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.text_bitrate_result_merge, 12);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.text_format_result, 13);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.progress_bar_convert, 14);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.text_progress, 15);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.text_run_audio_merge_background, 16);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.linear_success, 17);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.image_play_pause, 18);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.seekBar, 19);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.text_duraion_audio, 20);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_open_with, 21);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_share_music, 22);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_set_ringtone, 23);
        sViewsWithIds.put(com.videoconvert.videotoaudio.mp3cutter.R.id.image_contact, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public ActivityResultAudioMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled array, so the count 25 here must
        // match the IncludedLayouts size and the highest slot used, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityResultAudioMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and onFieldChange sees that field as id 0
        // for adContainer.
        super(bindingComponent, root, 1
            , (com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            );
        // Registers the included binding as a child so its changes reach onFieldChange.
        setContainedBinding(this.adContainer);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0 and 1 have no id in the table, so they are found through tags, which are cleared
        // once the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidate-all bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below. It is a plain assignment, so any pending 0x1
                // from the ad binding is dropped because 0x2 already covers a full rebind.
                mDirtyFlags = 0x2L;
        }
        adContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after onChangeAdContainer sets 0x1 until executeBindings clears it, and a
            // pending ad binding alone also makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Nothing is stored here, and every variableId gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAdContainer((com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdContainer(com.example.videotoaudioconvert.databinding.AdLayoutNativeAdmobBinding AdContainer, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 0, and returning true tells the base class to schedule a rebind.
                    // Any other fieldId returns false and changes nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before running, so a change that arrives mid-pass sets its
            // bit anew.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass only flushes the included
        // binding.
        executeBindingsOn(adContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
