/*
 * Builds the main_inbox_activity binding around its included answer form, and passes its lifecycle
 * and rebind calls on to that child binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the child. executeBindings clears this binding's own flags and then
 * runs the child's pending bindings, since this layout has no expressions of its own.
 */
package com.brisalor.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brisalor.taxi.R;

public class MainInboxActivityBindingImpl extends MainInboxActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots. The include is declared under the root, view index 0; its binding goes to slot
        // 1, inflated from main_inbox_activity_answer.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"main_inbox_activity_answer"},
            new int[] {1},
            new int[] {R.layout.main_inbox_activity_answer});
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by id in slot 2.
        sViewsWithIds.put(R.id.mtbTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainInboxActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainInboxActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers slot 0, which listens to the included binding held in slot 1.
        super(bindingComponent, root, 1
            , (com.brisalor.taxi.databinding.MainInboxActivityAnswerBinding) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's mapping tag is cleared, then replaced by the binding's own tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the form.
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child has work.
        if (content.hasPendingBindings()) {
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
        // The child gets the same owner, so its LiveData expressions follow the same lifecycle.
        content.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the contained content binding.
                return onChangeContent((com.brisalor.taxi.databinding.MainInboxActivityAnswerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.brisalor.taxi.databinding.MainInboxActivityAnswerBinding Content, int fieldId) {
        // A fieldId 0 change sets bit 0x1; executeBindings clears it without reading it.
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass.
        executeBindingsOn(content);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): null
    flag mapping end*/
}
