/*
 * Binds the fragment_driver_status layout, whose only exposed view is its ConstraintLayout root.
 * With no child fields, bind does no id lookups and only checks and casts the root. The inflate
 * overloads inflate without attaching, optionally add the root to parent, then call bind.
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

public final class FragmentDriverStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDriverStatusBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_driver_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverStatusBinding bind(@NonNull View rootView) {
    // With no child to look up, this is the only validation: a null rootView fails here with the
    // message rootView, and a root that is not a ConstraintLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentDriverStatusBinding((ConstraintLayout) rootView);
  }
}
