/*
 * Gives typed access to the fragment_station layout: a RelativeLayout root holding a header, a
 * toolbar, a progress bar, a content area, a RecyclerView, a separator and four text views. Both
 * inflate methods end in bind, which resolves each child in order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException naming the first missing id. The
 * root is exposed twice, through getRoot and the public root field, and both refer to the same
 * object.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentStationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHeaderStation;

  @NonNull
  public final MaterialToolbar mtTitle;

  @NonNull
  public final ProgressBar pbLoad;

  @NonNull
  public final RelativeLayout rlContentStation;

  /**
   * The same RelativeLayout as rootView; bind passes the cast root view for both constructor
   * arguments.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RecyclerView rvFeed;

  /**
   * Typed as plain View, so any view class placed under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View stationSeparator;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvPositionSector;

  @NonNull
  public final TextView tvPositionStation;

  @NonNull
  public final TextView tvSectorStation;

  private FragmentStationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHeaderStation, @NonNull MaterialToolbar mtTitle,
      @NonNull ProgressBar pbLoad, @NonNull RelativeLayout rlContentStation,
      @NonNull RelativeLayout root, @NonNull RecyclerView rvFeed,
      @NonNull View stationSeparator, @NonNull TextView tvEmptyState,
      @NonNull TextView tvPositionSector, @NonNull TextView tvPositionStation,
      @NonNull TextView tvSectorStation) {
    this.rootView = rootView;
    this.llHeaderStation = llHeaderStation;
    this.mtTitle = mtTitle;
    this.pbLoad = pbLoad;
    this.rlContentStation = rlContentStation;
    this.root = root;
    this.rvFeed = rvFeed;
    this.stationSeparator = stationSeparator;
    this.tvEmptyState = tvEmptyState;
    this.tvPositionSector = tvPositionSector;
    this.tvPositionStation = tvPositionStation;
    this.tvSectorStation = tvSectorStation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attach is false so the returned view is
    // the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_station, parent, false);
    // addView is called on parent here, so passing true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the error path. id always holds the id of the lookup most recently
    // attempted, so the message can name it.
    missingId: {
      id = R.id.llHeaderStation;
      LinearLayout llHeaderStation = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderStation == null) {
        break missingId;
      }

      id = R.id.mtTitle;
      MaterialToolbar mtTitle = ViewBindings.findChildViewById(rootView, id);
      if (mtTitle == null) {
        break missingId;
      }

      id = R.id.pbLoad;
      ProgressBar pbLoad = ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.rlContentStation;
      RelativeLayout rlContentStation = ViewBindings.findChildViewById(rootView, id);
      if (rlContentStation == null) {
        break missingId;
      }

      // Not searched for, since this is the view passed to bind itself. There is no null check and
      // id is not updated. A root of another class fails here with ClassCastException before
      // rvFeed is looked up.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.rvFeed;
      RecyclerView rvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFeed == null) {
        break missingId;
      }

      // The lookup uses the resource id station_separator, not the field name, so renaming the id
      // in the layout has to be matched on this line.
      id = R.id.station_separator;
      View stationSeparator = ViewBindings.findChildViewById(rootView, id);
      if (stationSeparator == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvPositionSector;
      TextView tvPositionSector = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionSector == null) {
        break missingId;
      }

      id = R.id.tvPositionStation;
      TextView tvPositionStation = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionStation == null) {
        break missingId;
      }

      id = R.id.tvSectorStation;
      TextView tvSectorStation = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorStation == null) {
        break missingId;
      }

      return new FragmentStationBinding((RelativeLayout) rootView, llHeaderStation, mtTitle, pbLoad,
          rlContentStation, root, rvFeed, stationSeparator, tvEmptyState, tvPositionSector,
          tvPositionStation, tvSectorStation);
    }
    // If tvEmptyState is absent, the first six lookups succeed, id holds R.id.tvEmptyState at the
    // break, and the message ends with its full resource name; the three text views after it are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
