/*
 * Binds the video-to-audio screen's views to typed references. A static table gives each view id a
 * slot. mapBindings fills a 12-slot array from the inflated root, and the constructor hands those
 * slots to the parent class while keeping slot 0 as the root ConstraintLayout. The layout has no
 * variables or observed fields, so binding state is one dirty-flag long: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still
 * set.
 */
package com.example.videotoaudioconvert.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.videoconvert.videotoaudio.mp3cutter.R;

public class ActivityVideoToAudioBindingImpl extends ActivityVideoToAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its array slot, 1 to 11. Slot 0 is not listed here and is read back
        // as the root in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_trim_view, 1);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.videoName, 2);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.linear_setting, 3);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.appCompatTextView3, 4);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.formatList, 5);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.appCompatTextView4, 6);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.bitrateList, 7);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.actionCut, 8);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.actionEditTag, 9);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.actionAdvanced, 10);
        sViewsWithIds.put(com.example.videotoaudioconvert.R.id.actionConvert, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityVideoToAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVideoToAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Slots follow the parent constructor's
        // parameter order, not slot order: slot 10 (actionAdvanced) comes first and slot 1 (the
        // trimmer view) comes last. A wrong index here casts the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.example.videotoaudioconvert.function.videoToAudio.widget.VideoTrimmerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped, then setRootTag ties this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to push to the views, so clearing the flag is the whole
            // pass. After it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
