/*
 * Wraps the empty-state layout, whose root ConstraintLayout is the only view it exposes. bind does
 * no child lookups, and inflate inflates the layout detached and then adds the root to the parent
 * itself when asked.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisalor.taxi.R;

/**
 * A view binding class for the layout '{@code item_empty_view}'
 */
public final class ItemEmptyViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView, since bind passes the root for both arguments.
     */
    @NonNull
    public final ConstraintLayout clContent;

    private ItemEmptyViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent) {
        this.rootView = rootView;
        this.clContent = clContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root rather than the parent; when
        // attachToParent is true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemEmptyViewBinding.bind(root);
    }

    @NonNull
    public static ItemEmptyViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        ConstraintLayout clContent = (ConstraintLayout) rootView;

        return new ItemEmptyViewBinding((ConstraintLayout) rootView, clContent);
    }
}
