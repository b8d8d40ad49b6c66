/*
 * Declares the typed view fields and the single waypoint variable of the item_waypoint_primary
 * binding, together with static ways to create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_waypoint_primary. Every bind overload ends in
 * ViewDataBinding.bind with that same layout id. The concrete subclass hands the views to the
 * constructor and implements setWaypoint, which feeds getWaypoint.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;
import com.brisalor.taxi.binding.ItemWaypointObservable;

/**
 * Binding for item_waypoint_primary, the primary-coloured variant of item_waypoint, with a single
 * ItemWaypointObservable variable.
 */
public abstract class ItemWaypointPrimaryBinding extends ViewDataBinding {
  /**
   * Found by its id; the subclass fills it from slot 2 of its mapped view array.
   */
  @NonNull
  public final ImageView imageView10;

  /**
   * Root of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final LinearLayout llOrigin;

  /**
   * Receives the waypoint's text each time the subclass rebinds.
   */
  @NonNull
  public final TextView textView15;

  @Bindable
  protected ItemWaypointObservable mWaypoint;

  /**
   * The argument order must match what the subclass passes.
   */
  protected ItemWaypointPrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, LinearLayout llOrigin, TextView textView15) {
    // The subclass passes 1 as the local field count: one observable slot, used for the waypoint's
    // text field.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.llOrigin = llOrigin;
    this.textView15 = textView15;
  }

  /**
   * Implementations store the value and request a rebind. Null is allowed.
   */
  public abstract void setWaypoint(@Nullable ItemWaypointObservable waypoint);

  @Nullable
  public ItemWaypointObservable getWaypoint() {
    return mWaypoint;
  }

  @NonNull
  public static ItemWaypointPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload; the plain one uses DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static ItemWaypointPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWaypointPrimaryBinding>inflateInternal(inflater, R.layout.item_waypoint_primary, root, attachToRoot, component);
  }

  /**
   * Creates the views with no parent, so the root is left detached.
   */
  @NonNull
  public static ItemWaypointPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWaypointPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach: the views are inflated detached, with no parent layout params.
    return ViewDataBinding.<ItemWaypointPrimaryBinding>inflateInternal(inflater, R.layout.item_waypoint_primary, null, false, component);
  }

  @NonNull
  public static ItemWaypointPrimaryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated item_waypoint_primary layout.
   */
  @Deprecated
  @NonNull
  public static ItemWaypointPrimaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding registered for this layout id.
    return (ItemWaypointPrimaryBinding)bind(component, view, R.layout.item_waypoint_primary);
  }
}
