/*
 * Declares the binding for the map_marker layout: four view fields set once by the constructor, a
 * bindable Driver, and static factories that inflate the layout or bind an existing view.
 * setDriver is left to subclasses; MapMarkerBindingImpl stores the driver in mDriver and rewrites
 * the name and phone texts from it.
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

import com.brisalor.shared.entities.Driver;
import com.brisalor.taxi.R;

public abstract class MapMarkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btn;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected Driver mDriver;

  protected MapMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn, ConstraintLayout clData, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.clData = clData;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  public abstract void setDriver(@Nullable Driver driver);

  /**
   * Returns the last driver set. It is null before any call or after setDriver(null).
   */
  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  @NonNull
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Here root is marked non-null, while the overload taking a component accepts a null root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MapMarkerBinding>inflateInternal(inflater, R.layout.map_marker, root, attachToRoot, component);
  }

  @NonNull
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned view
    // itself.
    return ViewDataBinding.<MapMarkerBinding>inflateInternal(inflater, R.layout.map_marker, null, false, component);
  }

  public static MapMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapMarkerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MapMarkerBinding)bind(component, view, R.layout.map_marker);
  }
}
