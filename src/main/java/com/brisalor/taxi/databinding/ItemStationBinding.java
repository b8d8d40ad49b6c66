/*
 * Gives typed access to the views of the item_station layout and holds the two variables, a
 * Station and a StationAdapter.Util, that decide what those views show. Instances come from one of
 * the inflate overloads or from bind on a view that already exists. Every overload ends in
 * ViewDataBinding with the item_station layout id. The overloads that take no component pass
 * DataBindingUtil's default component. Storing the variables is left to the concrete subclass, and
 * the getters here return the stored fields unchanged.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;
import com.brisalor.taxi.adapter.StationAdapter;
import com.brisalor.taxi.model.station.Station;

public abstract class ItemStationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout20;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView stationAverage;

  @NonNull
  public final TextView stationDistance;

  @NonNull
  public final TextView stationFirst;

  @NonNull
  public final TextView stationLast;

  @NonNull
  public final View stationSeparator;

  @NonNull
  public final TextView stationTaxi;

  @NonNull
  public final TextView stationTitle;

  @NonNull
  public final TextView stationUptime;

  @NonNull
  public final TextView tv120At180;

  @NonNull
  public final TextView tv30At60;

  @NonNull
  public final TextView tv60At120;

  @NonNull
  public final TextView tvEmtyState;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Station last handed to setStation, which the subclass reads when it rebinds; it is null until
   * a station is set.
   */
  @Bindable
  protected Station mStation;

  /**
   * Helper that turns the station's numbers into display strings; it is null until setUtil is
   * called.
   */
  @Bindable
  protected StationAdapter.Util mUtil;

  /**
   * _localFieldCount tells the base class how many observable fields this binding watches. The
   * view arguments are stored in the public fields of the same names, in the order given.
   */
  protected ItemStationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout20, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, TextView stationAverage,
      TextView stationDistance, TextView stationFirst, TextView stationLast, View stationSeparator,
      TextView stationTaxi, TextView stationTitle, TextView stationUptime, TextView tv120At180,
      TextView tv30At60, TextView tv60At120, TextView tvEmtyState, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout20 = constraintLayout20;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.stationAverage = stationAverage;
    this.stationDistance = stationDistance;
    this.stationFirst = stationFirst;
    this.stationLast = stationLast;
    this.stationSeparator = stationSeparator;
    this.stationTaxi = stationTaxi;
    this.stationTitle = stationTitle;
    this.stationUptime = stationUptime;
    this.tv120At180 = tv120At180;
    this.tv30At60 = tv30At60;
    this.tv60At120 = tv60At120;
    this.tvEmtyState = tvEmtyState;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * The concrete binding stores the station, marks it dirty and schedules a rebind; the views
   * change only on that later pass.
   */
  public abstract void setStation(@Nullable Station station);

  @Nullable
  public Station getStation() {
    return mStation;
  }

  public abstract void setUtil(@Nullable StationAdapter.Util util);

  @Nullable
  public StationAdapter.Util getUtil() {
    return mUtil;
  }

  /**
   * Inflates item_station with root's layout parameters; attachToRoot decides whether the new view
   * is also added to root.
   */
  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a component makes the layout use that binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStationBinding>inflateInternal(inflater, R.layout.item_station, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStationBinding>inflateInternal(inflater, R.layout.item_station, null, false, component);
  }

  /**
   * The view must have been inflated from item_station, because the lookup is made against that
   * layout id.
   */
  @NonNull
  public static ItemStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStationBinding)bind(component, view, R.layout.item_station);
  }
}
