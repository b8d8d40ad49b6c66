/*
 * Abstract data-binding base for the item_map_driver layout: it holds the tvInfoDriver view and a
 * bindable Driver entity, and leaves setDriver to a generated subclass. Every inflate overload
 * ends in inflateInternal with R.layout.item_map_driver, and every bind overload ends in
 * ViewDataBinding's bind. Each uses the default component when none is passed.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.shared.entities.Driver;
import com.brisalor.taxi.R;

public abstract class ItemMapDriverBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvInfoDriver;

  /**
   * Typed as the shared Driver entity; getDriver returns it as is, and it is null until setDriver
   * runs.
   */
  @Bindable
  protected Driver mDriver;

  protected ItemMapDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfoDriver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInfoDriver = tvInfoDriver;
  }

  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  @NonNull
  public static ItemMapDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's type selects the Object overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMapDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and the attach flag together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with this layout's id.
    return ViewDataBinding.<ItemMapDriverBinding>inflateInternal(inflater, R.layout.item_map_driver, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMapDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMapDriverBinding>inflateInternal(inflater, R.layout.item_map_driver, null, false, component);
  }

  public static ItemMapDriverBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_map_driver.
    return (ItemMapDriverBinding)bind(component, view, R.layout.item_map_driver);
  }
}
