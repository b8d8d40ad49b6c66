/*
 * Inflates or wraps the page_fixed layout, a MyFlotteGridLayout holding three tiles: a plain Item,
 * a MyResaItem and a PropositionResaItem. Both inflate overloads funnel into bind, which resolves
 * the tiles by id in order. It returns a fully populated binding, or throws naming the first tile
 * it does not find.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.brisalor.taxi.object.itemMenu.MyResaItem;
import com.brisalor.taxi.object.itemMenu.PropositionResaItem;
import com.brisalor.taxi.object.menu.view.Item;
import com.brisalor.taxi.object.menu.view.MyFlotteGridLayout;

public final class PageFixedBinding implements ViewBinding {
  @NonNull
  private final MyFlotteGridLayout rootView;

  @NonNull
  public final Item menuHistory;

  @NonNull
  public final MyResaItem menuNextRun;

  @NonNull
  public final PropositionResaItem mfiResaProposition;

  private PageFixedBinding(@NonNull MyFlotteGridLayout rootView, @NonNull Item menuHistory,
      @NonNull MyResaItem menuNextRun, @NonNull PropositionResaItem mfiResaProposition) {
    this.rootView = rootView;
    this.menuHistory = menuHistory;
    this.menuNextRun = menuNextRun;
    this.mfiResaProposition = mfiResaProposition;
  }

  @Override
  @NonNull
  public MyFlotteGridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; attaching happens in the next step, and it
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.page_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageFixedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With menu_history found and menu_next_run absent, the second lookup breaks, id holds
    // menu_next_run, and the thrown message ends with its resource name.
    missingId: {
      id = R.id.menu_history;
      Item menuHistory = ViewBindings.findChildViewById(rootView, id);
      if (menuHistory == null) {
        break missingId;
      }

      id = R.id.menu_next_run;
      MyResaItem menuNextRun = ViewBindings.findChildViewById(rootView, id);
      if (menuNextRun == null) {
        break missingId;
      }

      id = R.id.mfiResaProposition;
      PropositionResaItem mfiResaProposition = ViewBindings.findChildViewById(rootView, id);
      if (mfiResaProposition == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a MyFlotteGridLayout is reported by
      // ClassCastException only when all three tiles are present.
      return new PageFixedBinding((MyFlotteGridLayout) rootView, menuHistory, menuNextRun,
          mfiResaProposition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
