/*
 * Concrete binding for the audio-output list item: it finds its views once at construction and has
 * no variables, so its rebind cycle only clears a dirty flag. The constructor maps the view tree
 * into an array and passes the slots to the parent in field order. It then tags the root and calls
 * invalidateAll. invalidateAll sets one dirty bit and requests a rebind, and executeBindings later
 * clears that bit.
 */
package com.example.videotoaudioconvert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;

public class ItemListVideoAudioOutputBindingImpl extends ItemListVideoAudioOutputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array; slot 0 is the root CardView, so five ids
    // plus the root give the size 6 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.have_select_layout, 1);
    sViewsWithIds.put(R.id.image_music, 2);
    sViewsWithIds.put(R.id.text_music_name, 3);
    sViewsWithIds.put(R.id.text_artist, 4);
    sViewsWithIds.put(R.id.text_duraion, 5);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemListVideoAudioOutputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemListVideoAudioOutputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the parent's parameter order, not slot order: text_artist is slot 4,
    // text_duraion slot 5, text_music_name slot 3.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view after its layout tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Starts at all bits set and is narrowed here to a single bit, which is enough to make
        // hasPendingBindings true.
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
    // Accepts any variable id and stores nothing, so setting a variable never schedules a rebind.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is pushed into views; clearing the flag is the whole binding pass, after which
        // hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
