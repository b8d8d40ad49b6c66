/*
 * Holds the views of the settings layout as final fields: the toolbar, scroll container, switches,
 * radio group, slider and buttons. The inflate overloads create the view tree from
 * R.layout.fragment_settings and pass it to bind. bind resolves eighteen child views by id under
 * the root and builds the object only when every one is present. If any is absent, it throws a
 * NullPointerException naming the first missing id in lookup order. Callers read and wire the
 * public fields. The class itself sets no listeners and holds no state beyond these references.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Layout root, cast from the inflated view in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btBoDispatch;

  @NonNull
  public final MaterialButton btNotificationHail;

  @NonNull
  public final MaterialButton btNotificationOther;

  /**
   * A nested ConstraintLayout with its own id, found like any other child. It is distinct from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clContentRadius;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MaterialRadioButton mrbGoogle;

  @NonNull
  public final MaterialRadioButton mrbWaze;

  @NonNull
  public final MaterialToolbar mtTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RadioGroup rgAppItinerary;

  @NonNull
  public final Slider slRadius;

  /**
   * The four switches are separate fields, one per id. Renaming an id in the layout changes the
   * field name and breaks callers that use it.
   */
  @NonNull
  public final SwitchMaterial smConfirmDestination;

  @NonNull
  public final SwitchMaterial smConfirmOnSpotAuto;

  @NonNull
  public final SwitchMaterial smDarkMode;

  @NonNull
  public final SwitchMaterial smDisplayAllHail;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvRadius;

  /**
   * Private, so a binding exists only after bind has checked every reference; no field can be
   * null.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btBoDispatch, @NonNull MaterialButton btNotificationHail,
      @NonNull MaterialButton btNotificationOther, @NonNull ConstraintLayout clContentRadius,
      @NonNull MaterialDivider divider, @NonNull LinearLayout linearLayout2,
      @NonNull MaterialRadioButton mrbGoogle, @NonNull MaterialRadioButton mrbWaze,
      @NonNull MaterialToolbar mtTitle, @NonNull NestedScrollView nestedScrollView,
      @NonNull RadioGroup rgAppItinerary, @NonNull Slider slRadius,
      @NonNull SwitchMaterial smConfirmDestination, @NonNull SwitchMaterial smConfirmOnSpotAuto,
      @NonNull SwitchMaterial smDarkMode, @NonNull SwitchMaterial smDisplayAllHail,
      @NonNull TextView textView2, @NonNull TextView tvRadius) {
    this.rootView = rootView;
    this.btBoDispatch = btBoDispatch;
    this.btNotificationHail = btNotificationHail;
    this.btNotificationOther = btNotificationOther;
    this.clContentRadius = clContentRadius;
    this.divider = divider;
    this.linearLayout2 = linearLayout2;
    this.mrbGoogle = mrbGoogle;
    this.mrbWaze = mrbWaze;
    this.mtTitle = mtTitle;
    this.nestedScrollView = nestedScrollView;
    this.rgAppItinerary = rgAppItinerary;
    this.slRadius = slRadius;
    this.smConfirmDestination = smConfirmDestination;
    this.smConfirmOnSpotAuto = smConfirmOnSpotAuto;
    this.smDarkMode = smDarkMode;
    this.smDisplayAllHail = smDisplayAllHail;
    this.textView2 = textView2;
    this.tvRadius = tvRadius;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, when asked for, is done by the addView call
    // that follows.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. The view joins the parent before bind checks its
      // children.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all eighteen ids resolve under rootView. Otherwise it throws and
   * returns nothing partly filled.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Lookups run in the order listed, so if both btBoDispatch and tvRadius are absent, only
    // btBoDispatch is reported.
    missingId: {
      id = R.id.btBoDispatch;
      MaterialButton btBoDispatch = ViewBindings.findChildViewById(rootView, id);
      if (btBoDispatch == null) {
        break missingId;
      }

      id = R.id.btNotificationHail;
      MaterialButton btNotificationHail = ViewBindings.findChildViewById(rootView, id);
      if (btNotificationHail == null) {
        break missingId;
      }

      id = R.id.btNotificationOther;
      MaterialButton btNotificationOther = ViewBindings.findChildViewById(rootView, id);
      if (btNotificationOther == null) {
        break missingId;
      }

      id = R.id.clContentRadius;
      ConstraintLayout clContentRadius = ViewBindings.findChildViewById(rootView, id);
      if (clContentRadius == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.mrbGoogle;
      MaterialRadioButton mrbGoogle = ViewBindings.findChildViewById(rootView, id);
      if (mrbGoogle == null) {
        break missingId;
      }

      id = R.id.mrbWaze;
      MaterialRadioButton mrbWaze = ViewBindings.findChildViewById(rootView, id);
      if (mrbWaze == null) {
        break missingId;
      }

      // mtTitle uses the same id name as the toolbar in other layouts. The lookup is scoped to
      // this rootView, so it finds only the toolbar in this tree.
      id = R.id.mtTitle;
      MaterialToolbar mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Found as a RadioGroup. The two radio buttons above are bound separately by their own ids,
      // not through this group.
      id = R.id.rgAppItinerary;
      RadioGroup rgAppItinerary = ViewBindings.findChildViewById(rootView, id);
      if (rgAppItinerary == null) {
        break missingId;
      }

      // The generic lookup returns the type of the local variable. A view of another class under
      // this id fails with ClassCastException, not the missing-view error.
      id = R.id.slRadius;
      Slider slRadius = ViewBindings.findChildViewById(rootView, id);
      if (slRadius == null) {
        break missingId;
      }

      id = R.id.smConfirmDestination;
      SwitchMaterial smConfirmDestination = ViewBindings.findChildViewById(rootView, id);
      if (smConfirmDestination == null) {
        break missingId;
      }

      id = R.id.smConfirmOnSpotAuto;
      SwitchMaterial smConfirmOnSpotAuto = ViewBindings.findChildViewById(rootView, id);
      if (smConfirmOnSpotAuto == null) {
        break missingId;
      }

      id = R.id.smDarkMode;
      SwitchMaterial smDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (smDarkMode == null) {
        break missingId;
      }

      id = R.id.smDisplayAllHail;
      SwitchMaterial smDisplayAllHail = ViewBindings.findChildViewById(rootView, id);
      if (smDisplayAllHail == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvRadius;
      TextView tvRadius = ViewBindings.findChildViewById(rootView, id);
      if (tvRadius == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here; a layout with a different root type fails at
      // this point, after all children were found.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, btBoDispatch,
          btNotificationHail, btNotificationOther, clContentRadius, divider, linearLayout2,
          mrbGoogle, mrbWaze, mtTitle, nestedScrollView, rgAppItinerary, slRadius,
          smConfirmDestination, smConfirmOnSpotAuto, smDarkMode, smDisplayAllHail, textView2,
          tvRadius);
    }
    // Only reached through a break; id then holds the id of the failed lookup, and getResourceName
    // renders it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
