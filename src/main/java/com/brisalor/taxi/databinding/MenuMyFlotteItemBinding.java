/*
 * Holds direct references to the views of the menu_my_flotte_item layout, a RelativeLayout root
 * with seven required children. inflate builds the layout without attaching it, adds it to parent
 * only on request, then calls bind. bind looks up each child by id in a fixed order. It either
 * constructs the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;

public final class MenuMyFlotteItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout ctlContentPbIv;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ProgressBar pbItem;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvTitleItem;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private MenuMyFlotteItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout ctlContentPbIv, @NonNull ImageView ivItem,
      @NonNull ProgressBar pbItem, @NonNull RelativeLayout rlItem, @NonNull TextView tvBadge,
      @NonNull TextView tvItem, @NonNull TextView tvTitleItem) {
    this.rootView = rootView;
    this.ctlContentPbIv = ctlContentPbIv;
    this.ivItem = ivItem;
    this.pbItem = pbItem;
    this.rlItem = rlItem;
    this.tvBadge = tvBadge;
    this.tvItem = tvItem;
    this.tvTitleItem = tvTitleItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMyFlotteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMyFlotteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off even when attachToParent is true, so inflate returns the new
    // root rather than the parent. parent must be non-null when attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.menu_my_flotte_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMyFlotteItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception names the first missing view.
    int id;
    // A break leaves this block with id still holding the failed lookup and skips the return. For
    // example, if ivItem is absent, the message names ivItem's resource.
    missingId: {
      id = R.id.ctlContentPbIv;
      ConstraintLayout ctlContentPbIv = ViewBindings.findChildViewById(rootView, id);
      if (ctlContentPbIv == null) {
        break missingId;
      }

      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.pbItem;
      ProgressBar pbItem = ViewBindings.findChildViewById(rootView, id);
      if (pbItem == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvTitleItem;
      TextView tvTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleItem == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type throws ClassCastException here.
      return new MenuMyFlotteItemBinding((RelativeLayout) rootView, ctlContentPbIv, ivItem, pbItem,
          rlItem, tvBadge, tvItem, tvTitleItem);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
