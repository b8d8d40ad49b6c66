/*
 * Holds typed references to the six views of the message group layout: header body, circle text,
 * content container, date, sender and a menu icon. No bindable variables are declared, so the
 * binding only supplies view references. The inflate and bind overloads pass the layout id to the
 * data-binding base class, which creates the concrete subclass and fills these fields through the
 * protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;

public abstract class MainInboxAdapterMessagesGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerBody;

  @NonNull
  public final TextView headerCircleText;

  @NonNull
  public final LinearLayout headerContent;

  @NonNull
  public final TextView headerDate;

  @NonNull
  public final TextView headerFrom;

  @NonNull
  public final ImageView menuCircle;

  /**
   * The subclass passes the views in already resolved, and each one is stored once in a final
   * field.
   */
  protected MainInboxAdapterMessagesGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView headerBody, TextView headerCircleText,
      LinearLayout headerContent, TextView headerDate, TextView headerFrom, ImageView menuCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBody = headerBody;
    this.headerCircleText = headerCircleText;
    this.headerContent = headerContent;
    this.headerDate = headerDate;
    this.headerFrom = headerFrom;
    this.menuCircle = menuCircle;
  }

  @NonNull
  public static MainInboxAdapterMessagesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is not attached and gets no container
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainInboxAdapterMessagesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, adding the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInboxAdapterMessagesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with this layout id, and that id selects the
    // binding class returned.
    return ViewDataBinding.<MainInboxAdapterMessagesGroupBinding>inflateInternal(inflater, R.layout.main_inbox_adapter_messages_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainInboxAdapterMessagesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainInboxAdapterMessagesGroupBinding>inflateInternal(inflater, R.layout.main_inbox_adapter_messages_group, null, false, component);
  }

  @NonNull
  public static MainInboxAdapterMessagesGroupBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainInboxAdapterMessagesGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class building the binding registered for this layout id.
    return (MainInboxAdapterMessagesGroupBinding)bind(component, view, R.layout.main_inbox_adapter_messages_group);
  }
}
