/*
 * Inflates or wraps the page_1 layout, a MyFlotteGridLayout grid whose nine menu tiles are exposed
 * as fields. Six are plain Item and three are the AvailableItem, InboxItem and ResaLaterItem
 * types. Both inflate overloads end in bind, which looks each tile up by id in a fixed order. It
 * either returns a binding with every field non-null or throws with the resource name of the first
 * tile it cannot find. The root is cast rather than searched for, and only after all nine lookups
 * succeed.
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
import com.brisalor.taxi.object.itemMenu.AvailableItem;
import com.brisalor.taxi.object.itemMenu.InboxItem;
import com.brisalor.taxi.object.itemMenu.ResaLaterItem;
import com.brisalor.taxi.object.menu.view.Item;
import com.brisalor.taxi.object.menu.view.MyFlotteGridLayout;

public final class Page1Binding implements ViewBinding {
  @NonNull
  private final MyFlotteGridLayout rootView;

  @NonNull
  public final Item menuArea;

  @NonNull
  public final AvailableItem menuAvailable;

  @NonNull
  public final Item menuCreateResa;

  @NonNull
  public final Item menuEod;

  @NonNull
  public final InboxItem menuInbox;

  @NonNull
  public final Item menuReceipt;

  @NonNull
  public final Item menuResaFutur;

  @NonNull
  public final Item menuStations;

  @NonNull
  public final ResaLaterItem myfResaLater;

  /**
   * Private, so a Page1Binding exists only once bind has found all nine tiles.
   */
  private Page1Binding(@NonNull MyFlotteGridLayout rootView, @NonNull Item menuArea,
      @NonNull AvailableItem menuAvailable, @NonNull Item menuCreateResa, @NonNull Item menuEod,
      @NonNull InboxItem menuInbox, @NonNull Item menuReceipt, @NonNull Item menuResaFutur,
      @NonNull Item menuStations, @NonNull ResaLaterItem myfResaLater) {
    this.rootView = rootView;
    this.menuArea = menuArea;
    this.menuAvailable = menuAvailable;
    this.menuCreateResa = menuCreateResa;
    this.menuEod = menuEod;
    this.menuInbox = menuInbox;
    this.menuReceipt = menuReceipt;
    this.menuResaFutur = menuResaFutur;
    this.menuStations = menuStations;
    this.myfResaLater = myfResaLater;
  }

  @Override
  @NonNull
  public MyFlotteGridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Page1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the grid is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Page1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout params; addView then
    // attaches only on request, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.page_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Page1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id on the missing tile; with
    // menu_area through menu_eod found and menu_inbox absent, the fifth lookup breaks and the
    // message carries menu_inbox's resource name.
    missingId: {
      id = R.id.menu_area;
      Item menuArea = ViewBindings.findChildViewById(rootView, id);
      if (menuArea == null) {
        break missingId;
      }

      id = R.id.menu_available;
      // The result is assigned to AvailableItem, so a view under this id of another class raises
      // ClassCastException here instead of the missing-view error.
      AvailableItem menuAvailable = ViewBindings.findChildViewById(rootView, id);
      if (menuAvailable == null) {
        break missingId;
      }

      id = R.id.menu_create_resa;
      Item menuCreateResa = ViewBindings.findChildViewById(rootView, id);
      if (menuCreateResa == null) {
        break missingId;
      }

      id = R.id.menu_eod;
      Item menuEod = ViewBindings.findChildViewById(rootView, id);
      if (menuEod == null) {
        break missingId;
      }

      id = R.id.menu_inbox;
      InboxItem menuInbox = ViewBindings.findChildViewById(rootView, id);
      if (menuInbox == null) {
        break missingId;
      }

      id = R.id.menu_receipt;
      Item menuReceipt = ViewBindings.findChildViewById(rootView, id);
      if (menuReceipt == null) {
        break missingId;
      }

      id = R.id.menu_resa_futur;
      Item menuResaFutur = ViewBindings.findChildViewById(rootView, id);
      if (menuResaFutur == null) {
        break missingId;
      }

      id = R.id.menu_stations;
      Item menuStations = ViewBindings.findChildViewById(rootView, id);
      if (menuStations == null) {
        break missingId;
      }

      id = R.id.myfResaLater;
      ResaLaterItem myfResaLater = ViewBindings.findChildViewById(rootView, id);
      if (myfResaLater == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a MyFlotteGridLayout only shows up, as
      // ClassCastException, once every tile exists.
      return new Page1Binding((MyFlotteGridLayout) rootView, menuArea, menuAvailable, menuCreateResa,
          menuEod, menuInbox, menuReceipt, menuResaFutur, menuStations, myfResaLater);
    }
    // Runs only after a break; the numeric id is turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
