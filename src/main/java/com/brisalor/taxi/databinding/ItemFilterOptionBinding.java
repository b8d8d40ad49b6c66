/*
 * Wraps the filter-option row layout, exposing the root ConstraintLayout, a SwitchMaterial and a
 * name TextView. bind looks up each child by id and fails fast with a NullPointerException that
 * names the first missing id. inflate always inflates detached and then adds the root to the
 * parent if asked.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * A view binding class for the layout '{@code item_filter_option}'
 */
public final class ItemFilterOptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView.
     */
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final SwitchMaterial swFilter;

    @NonNull
    public final TextView tvNameFilter;

    private ItemFilterOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItem, @NonNull SwitchMaterial swFilter,
            @NonNull TextView tvNameFilter) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.swFilter = swFilter;
        this.tvNameFilter = tvNameFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the root itself is returned; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_filter_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemFilterOptionBinding.bind(root);
    }

    @NonNull
    public static ItemFilterOptionBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out while id still holds the missing
        // view's id. swFilter is checked before tvNameFilter, so if both are missing the error
        // names swFilter.
        missingId: {
            ConstraintLayout clItem = (ConstraintLayout) rootView;

            id = R.id.swFilter;
            SwitchMaterial swFilter = ViewBindings.findChildViewById(rootView, id);
            if (swFilter == null) {
                break missingId;
            }

            id = R.id.tvNameFilter;
            TextView tvNameFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvNameFilter == null) {
                break missingId;
            }

            return new ItemFilterOptionBinding((ConstraintLayout) rootView, clItem, swFilter,
                    tvNameFilter);
        }
        // getResourceName gives the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
