/*
 * Gives typed access to the three required views of the registration confirmation layout: a
 * validate button, a subtitle and a title. inflate builds the layout without attaching it, adds it
 * to the parent if asked, and hands the root to bind. bind looks each child up by id and wraps
 * them together with the root. A missing child stops the lookup and throws a NullPointerException
 * that names the resource.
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
import com.google.android.material.button.MaterialButton;

/**
 * Only holds view references. Unlike the company binding, it has no variables, no observers and no
 * pending rebind state.
 */
public final class FragmentRegistrationConfirmationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton mbtValidate;

    @NonNull
    public final TextView ttSubtitle;

    @NonNull
    public final TextView ttTitle;

    private FragmentRegistrationConfirmationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton mbtValidate, @NonNull TextView ttSubtitle,
            @NonNull TextView ttTitle) {
        this.rootView = rootView;
        this.mbtValidate = mbtValidate;
        this.ttSubtitle = ttSubtitle;
        this.ttTitle = ttTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRegistrationConfirmationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller has to add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegistrationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and then calls addView itself, so root is the
        // inflated view and not the parent. Passing attachToParent true with a null parent fails
        // at parent.addView.
        View root = inflater.inflate(R.layout.fragment_registration_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRegistrationConfirmationBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block where each lookup that fails breaks out with id still holding the
        // missing id, which the code after the block uses for the message.
        missingId: {
            id = R.id.mbtValidate;
            MaterialButton mbtValidate = ViewBindings.findChildViewById(rootView, id);
            if (mbtValidate == null) {
                break missingId;
            }

            id = R.id.ttSubtitle;
            TextView ttSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (ttSubtitle == null) {
                break missingId;
            }

            id = R.id.ttTitle;
            TextView ttTitle = ViewBindings.findChildViewById(rootView, id);
            if (ttTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new FragmentRegistrationConfirmationBinding((ConstraintLayout) rootView,
                    mbtValidate, ttSubtitle, ttTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
