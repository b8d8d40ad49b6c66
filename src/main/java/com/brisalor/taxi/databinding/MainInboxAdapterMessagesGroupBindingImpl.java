/*
 * Binds the message group header by resolving views only. The layout has no variables, so
 * executeBindings just clears the dirty mask. Five views are found through the id-to-index map
 * built in the static block, and the root sits at index 0 of the array that mapBindings fills.
 */
package com.brisalor.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;

public class MainInboxAdapterMessagesGroupBindingImpl extends MainInboxAdapterMessagesGroupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, and the private constructor reads the
    // same slots. For example, R.id.menu_circle maps to slot 1, which becomes menuCircle.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu_circle, 1);
    sViewsWithIds.put(R.id.header_circle_text, 2);
    sViewsWithIds.put(R.id.header_from, 3);
    sViewsWithIds.put(R.id.header_body, 4);
    sViewsWithIds.put(R.id.header_date, 5);
  }

  public MainInboxAdapterMessagesGroupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root at 0 plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MainInboxAdapterMessagesGroupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    // Only headerContent, the root, has its tag cleared; the other five views come from the id
    // map.
    this.headerContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, and it just records that a bind pass is pending.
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
    // No variable is stored: every id gets true back and nothing is bound.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push to the views, so the pass only resets the mask, which makes
      // hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
