/*
 * Binds the inbox row by keeping a bit mask of pending changes; when the base class runs
 * executeBindings, it pushes Inbox and Util values into the views. setInbox sets bit 0x1, setUtil
 * sets bit 0x2 and invalidateAll sets bit 0x4, and each then requests a rebind. executeBindings
 * takes and clears the mask under the object lock and reads only what the set bits require. The
 * four text views refresh on any bit, while the checkbox and the two visibility toggles refresh
 * only when the Inbox changed or everything was invalidated.
 */
package com.brisalor.taxi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MainInboxAdapterInboxBindingImpl extends MainInboxAdapterInboxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no id-to-index map, so mapBindings locates all eight views
    // without an id lookup.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public MainInboxAdapterInboxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 8 views, and the private constructor relies on their indices.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private MainInboxAdapterInboxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The index order decides which view lands in which field: for example, bindings[0] is the
    // root LinearLayout and bindings[7] is body. Reordering these casts would swap views or throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.CheckBox) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the tags that mapBindings used to find these views.
    this.body.setTag(null);
    this.circle.setTag(null);
    this.circleRemoveImg.setTag(null);
    this.circleText.setTag(null);
    this.fromdate.setTag(null);
    this.llItem.setTag(null);
    this.source.setTag(null);
    this.subject.setTag(null);
    // Marks the root as belonging to this binding, so a later bind on the same view can find it.
    setRootTag(root);
    // Schedules the first full pass. Bit 0x4 makes executeBindings fill every view even if no
    // setter was called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask rather than ORing into it, which drops the all-ones starting value.
        // Bit 0x4 lies inside both the 0x7 and 0x5 masks, so every view is written.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the all-ones starting value, means a bind pass is still owed.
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
    // Ids 11 and 15 are the ones setInbox and setUtil pass to notifyPropertyChanged. Any other id
    // returns false, telling the caller this layout has no such variable.
    if (11 == variableId) {
      setInbox((com.brisalor.shared.api.json.inbox.InboxResponse.Inbox) variable);
    }
    else if (15 == variableId) {
      setUtil((com.brisalor.taxi.main.inbox.adapter.InboxAdapter.Util) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInbox(@Nullable com.brisalor.shared.api.json.inbox.InboxResponse.Inbox Inbox) {
    this.mInbox = Inbox;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings holds while it copies and clears
      // the mask.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners, then schedules a bind pass instead of writing the views at
    // once.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  public void setUtil(@Nullable com.brisalor.taxi.main.inbox.adapter.InboxAdapter.Util Util) {
    this.mUtil = Util;
    synchronized(this) {
      // Bit 0x2 reaches only the text views, because 0x2 & 0x5 is 0, so the checkbox and
      // visibility stay as they were.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing the mask lets a setter called during this pass queue a new rebind
      // without being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String inboxGetMessage = null;
    com.brisalor.shared.api.json.inbox.InboxResponse.Inbox inbox = mInbox;
    java.lang.String utilBody = null;
    com.brisalor.taxi.main.inbox.adapter.InboxAdapter.Util util = mUtil;
    java.lang.String utilSource = null;
    java.lang.String utilSubject = null;
    java.lang.String utilFromdate = null;
    int inboxIsSelectedViewVISIBLEViewGONE = 0;
    boolean inboxIsSelected = false;
    int inboxIsSelectedViewGONEViewVISIBLE = 0;

    // The strings are computed for any change. inbox may be null here: inboxGetMessage then stays
    // null, and the Util methods still receive that null.
    if ((dirtyFlags & 0x7L) != 0) {
      if (inbox != null) {
        // read inbox.getMessage()
        inboxGetMessage = inbox.getMessage();
      }
      if (util != null) {
        // read util.getSource(inbox)
        utilSource = util.getSource(inbox);
        // read util.getSubject(inbox)
        utilSubject = util.getSubject(inbox);
        // read util.getFromdate(inbox)
        utilFromdate = util.getFromdate(inbox);
        // read util.getBody(inbox.getMessage())
        utilBody = util.getBody(inboxGetMessage);
      }


      // Selection state is read only when the Inbox changed (0x1) or everything was invalidated
      // (0x4). For example, isSelected true gives a checked box, a VISIBLE circleRemoveImg and a
      // GONE circleText. False, or a null inbox, gives unchecked, GONE and VISIBLE.
      if ((dirtyFlags & 0x5L) != 0) {

        if (inbox != null) {
          // read inbox.isSelected()
          inboxIsSelected = inbox.isSelected();
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(inboxIsSelected) {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
          }
        }
            // read inbox.isSelected() ? View.VISIBLE : View.GONE
            inboxIsSelectedViewVISIBLEViewGONE = ((inboxIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read inbox.isSelected() ? View.GONE : View.VISIBLE
            inboxIsSelectedViewGONEViewVISIBLE = ((inboxIsSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    }

    // Guarded by the same 0x7 mask that computed the strings, so a null util writes null text into
    // all four views.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, utilBody);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromdate, utilFromdate);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.source, utilSource);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, utilSubject);
    }
    // Uses the values from the 0x5 block. Outside that block these locals hold defaults, which is
    // why the same mask guards both.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.circle, inboxIsSelected);
      this.circleRemoveImg.setVisibility(inboxIsSelectedViewVISIBLEViewGONE);
      this.circleText.setVisibility(inboxIsSelectedViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
