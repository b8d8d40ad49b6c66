/*
 * Holds typed references to the eight views of the inbox row layout, plus the two values the row
 * displays: an InboxResponse.Inbox and an InboxAdapter.Util. Callers get an instance through
 * inflate or bind, which hand the layout id to the data-binding base class. That class builds the
 * concrete subclass and fills the view fields through the protected constructor. The subclass
 * implements setInbox and setUtil, which store into mInbox and mUtil, and the getters here read
 * those fields back.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.shared.api.json.inbox.InboxResponse;
import com.brisalor.taxi.R;
import com.brisalor.taxi.main.inbox.adapter.InboxAdapter;

public abstract class MainInboxAdapterInboxBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final CheckBox circle;

  @NonNull
  public final ImageView circleRemoveImg;

  @NonNull
  public final TextView circleText;

  @NonNull
  public final TextView fromdate;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView subject;

  /**
   * The row's data. It stays null until setInbox stores a value, and getInbox returns it as is.
   */
  @Bindable
  protected InboxResponse.Inbox mInbox;

  /**
   * The helper asked for the source, subject, date and body strings. It stays null until setUtil
   * stores a value.
   */
  @Bindable
  protected InboxAdapter.Util mUtil;

  /**
   * Views arrive already resolved. Each is stored once in a final field, and _localFieldCount goes
   * to the base class unchanged.
   */
  protected MainInboxAdapterInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, CheckBox circle, ImageView circleRemoveImg, TextView circleText,
      TextView fromdate, LinearLayout llItem, TextView source, TextView subject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.circle = circle;
    this.circleRemoveImg = circleRemoveImg;
    this.circleText = circleText;
    this.fromdate = fromdate;
    this.llItem = llItem;
    this.source = source;
    this.subject = subject;
  }

  public abstract void setInbox(@Nullable InboxResponse.Inbox inbox);

  @Nullable
  public InboxResponse.Inbox getInbox() {
    return mInbox;
  }

  public abstract void setUtil(@Nullable InboxAdapter.Util util);

  @Nullable
  public InboxAdapter.Util getUtil() {
    return mUtil;
  }

  @NonNull
  public static MainInboxAdapterInboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root is not attached and gets no
    // container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainInboxAdapterInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, adding the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInboxAdapterInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload. The layout id decides which layout is
    // inflated and which binding type comes back.
    return ViewDataBinding.<MainInboxAdapterInboxBinding>inflateInternal(inflater, R.layout.main_inbox_adapter_inbox, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainInboxAdapterInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainInboxAdapterInboxBinding>inflateInternal(inflater, R.layout.main_inbox_adapter_inbox, null, false, component);
  }

  @NonNull
  public static MainInboxAdapterInboxBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component. The view must come from
    // the inbox row layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainInboxAdapterInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class building the binding registered for this layout id.
    return (MainInboxAdapterInboxBinding)bind(component, view, R.layout.main_inbox_adapter_inbox);
  }
}
