/*
 * Concrete binding for the cut-output list item: it gathers its four views by id at construction
 * and, with no variables, binds nothing but a dirty flag. The constructor maps the tree into an
 * array whose slot 0 is the root CardView. It forwards slots 1 to 4 to the parent and records
 * itself on the root. It then invalidates so that one rebind pass runs and clears the flag.
 */
package com.example.videotoaudioconvert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.videotoaudioconvert.R;

public class ItemListVideoCutOutputBindingImpl extends ItemListVideoCutOutputBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here are array indices for mapBindings: four ids plus the root CardView at 0
    // give the size 5 used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constaint_video, 1);
    sViewsWithIds.put(R.id.image_video, 2);
    sViewsWithIds.put(R.id.text_duraion_video, 3);
    sViewsWithIds.put(R.id.text_name_video, 4);
  }
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemListVideoCutOutputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemListVideoCutOutputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here slot order matches parameter order: constaint_video 1, image_video 2,
    // text_duraion_video 3, text_name_video 4.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // The root's layout tag is cleared first, then setRootTag stores this binding on it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One set bit marks the binding dirty; requestRebind then schedules executeBindings.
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
    // Returns true for any id without keeping the value, so no variable can change what is shown.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, resetting the flag is all a rebind does.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
