/*
 * Holds typed references to the about screen's root LinearLayout, its toolbar and its
 * RecyclerView. Both inflate overloads build the layout detached and then pass the root to bind,
 * which resolves the two children by ID and throws a NullPointerException naming the first one
 * missing.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar mtbAbout;

  @NonNull
  public final RecyclerView rvAbout;

  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar mtbAbout,
      @NonNull RecyclerView rvAbout) {
    this.rootView = rootView;
    this.mtbAbout = mtbAbout;
    this.rvAbout = rvAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the returned binding wraps the inflated root rather than the
    // parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The toolbar is looked up before the list, so when both are absent the error names mtbAbout.
    missingId: {
      id = R.id.mtbAbout;
      MaterialToolbar mtbAbout = ViewBindings.findChildViewById(rootView, id);
      if (mtbAbout == null) {
        break missingId;
      }

      id = R.id.rvAbout;
      RecyclerView rvAbout = ViewBindings.findChildViewById(rootView, id);
      if (rvAbout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FragmentAboutBinding((LinearLayout) rootView, mtbAbout, rvAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
