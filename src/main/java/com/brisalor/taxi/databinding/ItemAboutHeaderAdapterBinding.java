/*
 * Binds the item_about_header_adapter layout, which exposes no child views, only its LinearLayout
 * root. Both inflate methods end in bind, and bind does nothing but reject null and cast the root.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisalor.taxi.R;

public final class ItemAboutHeaderAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAboutHeaderAdapterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_about_header_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutHeaderAdapterBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only check bind makes; a null view fails with the
    // message "rootView" instead of a later failure elsewhere.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemAboutHeaderAdapterBinding((LinearLayout) rootView);
  }
}
