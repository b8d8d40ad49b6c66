/*
 * Holds typed references to the four views of the main_inbox_activity_answer form (from, subject,
 * body and showquote) and offers static ways to create the binding. The layout binds no variables,
 * so the binding serves only to reach these views. The inflate overloads create the views through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brisalor.taxi.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for main_inbox_activity_answer, the message form included by main_inbox_activity.
 */
public abstract class MainInboxActivityAnswerBinding extends ViewDataBinding {
  @NonNull
  public final EditText body;

  @NonNull
  public final TextView from;

  @NonNull
  public final MaterialButton showquote;

  @NonNull
  public final EditText subject;

  protected MainInboxActivityAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText body, TextView from, MaterialButton showquote,
      EditText subject) {
    // The subclass passes 0 as the local field count, since nothing observable is listened to.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.from = from;
    this.showquote = showquote;
    this.subject = subject;
  }

  @NonNull
  public static MainInboxActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; with attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInboxActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_inbox_activity_answer and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<MainInboxActivityAnswerBinding>inflateInternal(inflater, R.layout.main_inbox_activity_answer, root, attachToRoot, component);
  }

  @NonNull
  public static MainInboxActivityAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainInboxActivityAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated form detached.
    return ViewDataBinding.<MainInboxActivityAnswerBinding>inflateInternal(inflater, R.layout.main_inbox_activity_answer, null, false, component);
  }

  /**
   * Expects the root view of an inflated main_inbox_activity_answer layout.
   */
  public static MainInboxActivityAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainInboxActivityAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because bind returns the binding registered for this layout id.
    return (MainInboxActivityAnswerBinding)bind(component, view, R.layout.main_inbox_activity_answer);
  }
}
