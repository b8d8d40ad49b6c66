/*
 * Wraps the menu_my_flotte_item_empty layout, whose root ConstraintLayout is also the only exposed
 * view, tlItem. bind needs no child lookups: it checks for null and casts the root.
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

public final class MenuMyFlotteItemEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tlItem;

  private MenuMyFlotteItemEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tlItem) {
    this.rootView = rootView;
    this.tlItem = tlItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMyFlotteItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMyFlotteItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_my_flotte_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMyFlotteItemEmptyBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message rootView when given a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tlItem is the root itself, so both fields refer to the same view. A root that isn't a
    // ConstraintLayout throws ClassCastException here.
    ConstraintLayout tlItem = (ConstraintLayout) rootView;

    return new MenuMyFlotteItemEmptyBinding((ConstraintLayout) rootView, tlItem);
  }
}
