/*
 * Inflates or wraps the page_2 layout, a MyFlotteGridLayout grid of seven menu tiles held as
 * fields: six plain Item views and one SurveyItem. Both inflate overloads end in bind. bind
 * resolves the tiles by id in a fixed order and returns a binding only when all of them are
 * present; otherwise it throws with the resource name of the first absent one.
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
import com.brisalor.taxi.object.itemMenu.SurveyItem;
import com.brisalor.taxi.object.menu.view.Item;
import com.brisalor.taxi.object.menu.view.MyFlotteGridLayout;

public final class Page2Binding implements ViewBinding {
  @NonNull
  private final MyFlotteGridLayout rootView;

  @NonNull
  public final Item menuAbout;

  @NonNull
  public final Item menuGooglemap;

  @NonNull
  public final Item menuInfo;

  @NonNull
  public final Item menuMapSupervisor;

  @NonNull
  public final Item menuSettings;

  @NonNull
  public final SurveyItem menuSurvey;

  @NonNull
  public final Item menuWaze;

  /**
   * Private, so the only way to get an instance is through bind with every tile resolved.
   */
  private Page2Binding(@NonNull MyFlotteGridLayout rootView, @NonNull Item menuAbout,
      @NonNull Item menuGooglemap, @NonNull Item menuInfo, @NonNull Item menuMapSupervisor,
      @NonNull Item menuSettings, @NonNull SurveyItem menuSurvey, @NonNull Item menuWaze) {
    this.rootView = rootView;
    this.menuAbout = menuAbout;
    this.menuGooglemap = menuGooglemap;
    this.menuInfo = menuInfo;
    this.menuMapSupervisor = menuMapSupervisor;
    this.menuSettings = menuSettings;
    this.menuSurvey = menuSurvey;
    this.menuWaze = menuWaze;
  }

  @Override
  @NonNull
  public MyFlotteGridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Page2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the grid is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Page2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; addView attaches it afterwards, and it needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.page_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Page2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order with id updated first; if menu_about, menu_googlemap and
    // menu_info exist but menu_map_supervisor does not, the fourth lookup breaks and the message
    // names menu_map_supervisor.
    missingId: {
      id = R.id.menu_about;
      Item menuAbout = ViewBindings.findChildViewById(rootView, id);
      if (menuAbout == null) {
        break missingId;
      }

      id = R.id.menu_googlemap;
      Item menuGooglemap = ViewBindings.findChildViewById(rootView, id);
      if (menuGooglemap == null) {
        break missingId;
      }

      id = R.id.menu_info;
      Item menuInfo = ViewBindings.findChildViewById(rootView, id);
      if (menuInfo == null) {
        break missingId;
      }

      id = R.id.menu_map_supervisor;
      Item menuMapSupervisor = ViewBindings.findChildViewById(rootView, id);
      if (menuMapSupervisor == null) {
        break missingId;
      }

      id = R.id.menu_settings;
      Item menuSettings = ViewBindings.findChildViewById(rootView, id);
      if (menuSettings == null) {
        break missingId;
      }

      id = R.id.menu_survey;
      // Assigned to SurveyItem, so a view of another class under this id throws ClassCastException
      // here rather than the missing-view error.
      SurveyItem menuSurvey = ViewBindings.findChildViewById(rootView, id);
      if (menuSurvey == null) {
        break missingId;
      }

      id = R.id.menu_waze;
      Item menuWaze = ViewBindings.findChildViewById(rootView, id);
      if (menuWaze == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups, so a wrong root type shows up as
      // ClassCastException at this point.
      return new Page2Binding((MyFlotteGridLayout) rootView, menuAbout, menuGooglemap, menuInfo,
          menuMapSupervisor, menuSettings, menuSurvey, menuWaze);
    }
    // id still holds the lookup that broke out; getResourceName gives its package:type/name form
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
