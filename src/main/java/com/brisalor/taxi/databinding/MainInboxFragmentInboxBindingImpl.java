/*
 * Connects an inbox screen's views to an InboxFragment.Handler so that the floating action button
 * calls the handler's newMessage. The constructor fills six view slots through mapBindings and
 * schedules a first pass. setHandler and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, then installs or clears the
 * button's click listener through one reused OnClickListenerImpl.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisalor.taxi.R;

public class MainInboxFragmentInboxBindingImpl extends MainInboxFragmentInboxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root swipe layout and
        // the button, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mtbTitle, 2);
        sViewsWithIds.put(R.id.rvFeed, 3);
        sViewsWithIds.put(R.id.noinbox, 4);
        sViewsWithIds.put(R.id.loading, 5);
    }
    // variables
    private OnClickListenerImpl newMessageListener;

    public MainInboxFragmentInboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must exceed the highest slot used, which is 5 for the loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MainInboxFragmentInboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields, so onFieldChange never reports a change. The casts
        // follow the superclass parameter order, so reordering them would assign views to the
        // wrong fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.fab.setTag(null);
        this.swipe.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass before any handler is set, so the button's listener
        // state is written at least once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because executeBindings tests
                // both bits together.
                mDirtyFlags = 0x2L;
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
        // Only id 10 is handled: setVariable(10, h) calls setHandler and returns true, and any
        // other id returns false and changes nothing. A non-null value of another type fails the
        // cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setHandler((com.brisalor.taxi.main.inbox.InboxFragment.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.brisalor.taxi.main.inbox.InboxFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setter that runs during
            // binding sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brisalor.taxi.main.inbox.InboxFragment.Handler handler = mHandler;
        android.view.View.OnClickListener androidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener handlerNewMessageHandlerJavaLangObject = null;

        // Mask 0x3 reacts to either the handler bit or the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {



                    // A null handler leaves the listener variable null, so the button's click
                    // listener is cleared.
                    if (handler != null) {
                        // read handler::newMessage
                        handlerNewMessageHandlerJavaLangObject = (((newMessageListener == null) ? (newMessageListener = new OnClickListenerImpl()) : newMessageListener).setValue(handler));
                    }
            androidViewViewOnClickListenerNull = handlerNewMessageHandlerJavaLangObject;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.fab.setOnClickListener(androidViewViewOnClickListenerNull);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.brisalor.taxi.main.inbox.InboxFragment.Handler value;
        public OnClickListenerImpl setValue(com.brisalor.taxi.main.inbox.InboxFragment.Handler value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the button's listener
            // instead of installing one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.newMessage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
