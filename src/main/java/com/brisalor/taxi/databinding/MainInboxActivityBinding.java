/*
 * Gives typed access to the main_inbox_activity layout: its toolbar and the binding of the
 * included answer form. The constructor registers that included binding as contained, which links
 * it to this binding. Creation goes through the inflate and bind overloads.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for main_inbox_activity: a toolbar over the included main_inbox_activity_answer form.
 */
public abstract class MainInboxActivityBinding extends ViewDataBinding {
  @NonNull
  public final MainInboxActivityAnswerBinding content;

  @NonNull
  public final MaterialToolbar mtbTitle;

  protected MainInboxActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainInboxActivityAnswerBinding content, MaterialToolbar mtbTitle) {
    // The subclass passes 1 as the local field count, for the slot that watches the included
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    // Links the form's binding as a child, once the field holding it is set.
    setContainedBinding(this.content);
    this.mtbTitle = mtbTitle;
  }

  @NonNull
  public static MainInboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_inbox_activity, including the answer form, and returns the
    // binding typed by the type argument.
    return ViewDataBinding.<MainInboxActivityBinding>inflateInternal(inflater, R.layout.main_inbox_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainInboxActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInboxActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and false attach.
    return ViewDataBinding.<MainInboxActivityBinding>inflateInternal(inflater, R.layout.main_inbox_activity, null, false, component);
  }

  public static MainInboxActivityBinding bind(@NonNull View view) {
    // Wraps an inflated main_inbox_activity root, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainInboxActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind returns the binding registered for this layout id.
    return (MainInboxActivityBinding)bind(component, view, R.layout.main_inbox_activity);
  }
}
