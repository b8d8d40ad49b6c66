/*
 * Abstract data-binding base for the item_file layout: it holds the tvNameFile view and the
 * bindable mFile, while setFile and the rebind logic come from a concrete subclass such as
 * ItemFileBindingImpl. Every inflate overload ends in inflateInternal with R.layout.item_file, and
 * every bind overload ends in the base bind. Each uses the default component whenever none is
 * passed.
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

import com.brisalor.taxi.R;
import com.brisalor.taxi.binding.ItemFileObservable;

public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNameFile;

  /**
   * Written only by the subclass's setFile; getFile returns it as is, and it is null before any
   * set.
   */
  @Bindable
  protected ItemFileObservable mFile;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; ItemFileBindingImpl
   * passes 1.
   */
  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNameFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameFile = tvNameFile;
  }

  public abstract void setFile(@Nullable ItemFileObservable file);

  @Nullable
  public ItemFileObservable getFile() {
    return mFile;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component's type selects the Object overload below, which inflates without a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the single-argument form, but forwards the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFileBinding>inflateInternal(inflater, R.layout.item_file, null, false, component);
  }

  public static ItemFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFileBinding)bind(component, view, R.layout.item_file);
  }
}
