/*
 * Gives typed access to the views of the item_area layout and holds two bindable values, an Area
 * and an AreaAdapter.Util, whose setters a subclass must supply. The static inflate and bind
 * methods create an instance, either by inflating R.layout.item_area or by attaching to a view
 * that is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component. The getters only return what the setters stored.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;
import com.brisalor.taxi.adapter.AreaAdapter;
import com.brisalor.taxi.model.area.Area;

/**
 * Each view field is final and set once in the constructor, so it points at the same view for the
 * binding's whole life.
 */
public abstract class ItemAreaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrivers;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView count2;

  @NonNull
  public final ImageView imgPers;

  @NonNull
  public final ImageView imgPers2;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView time;

  /**
   * Read by the subclass when it writes texts; assigned only through setArea, so that a change
   * also schedules a rebind.
   */
  @Bindable
  protected Area mArea;

  @Bindable
  protected AreaAdapter.Util mUtil;

  /**
   * The views arrive already located in the layout; _localFieldCount tells ViewDataBinding how
   * many observable fields it must track.
   */
  protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDrivers, ConstraintLayout clTime, TextView count, TextView count2,
      ImageView imgPers, ImageView imgPers2, ImageView imgTime, TextView locationName,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrivers = clDrivers;
    this.clTime = clTime;
    this.count = count;
    this.count2 = count2;
    this.imgPers = imgPers;
    this.imgPers2 = imgPers2;
    this.imgTime = imgTime;
    this.locationName = locationName;
    this.time = time;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind; a plain field
   * write would not refresh the views.
   */
  public abstract void setArea(@Nullable Area area);

  @Nullable
  public Area getArea() {
    return mArea;
  }

  public abstract void setUtil(@Nullable AreaAdapter.Util util);

  @Nullable
  public AreaAdapter.Util getUtil() {
    return mUtil;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_area, attaches it to root only when attachToRoot is true, and
    // returns the binding tied to the new views.
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attaching, the new view has no parent, so the caller must add it to
    // a container.
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, null, false, component);
  }

  public static ItemAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_area; the cast relies on bind returning a binding for that
    // layout.
    return (ItemAreaBinding)bind(component, view, R.layout.item_area);
  }
}
