/*
 * Wraps the log row layout. bind finds the tvLog child by id under the root and, if it is absent,
 * fails with a NullPointerException that names it. inflate inflates the layout detached and then
 * adds the root to the parent if asked.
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

/**
 * A view binding class for the layout '{@code item_log_adapter}'
 */
public final class ItemLogAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLog;

    private ItemLogAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLog) {
        this.rootView = rootView;
        this.tvLog = tvLog;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLogAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLogAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_log_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemLogAdapterBinding.bind(root);
    }

    @NonNull
    public static ItemLogAdapterBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of the labeled block with id set to tvLog, which the error
        // message then names.
        missingId: {
            id = R.id.tvLog;
            TextView tvLog = ViewBindings.findChildViewById(rootView, id);
            if (tvLog == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ItemLogAdapterBinding((ConstraintLayout) rootView, tvLog);
        }
        // The message carries the full package:type/entry resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
