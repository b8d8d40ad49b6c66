/*
 * Holds the two buttons of the message-list footer layout, each found by id under a LinearLayout
 * root. inflate builds the view tree and passes it to bind. bind looks up the answer button first
 * and then the delete button, and either returns the binding or throws naming the first id it
 * could not find.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;
import com.google.android.material.button.MaterialButton;

public final class MainInboxAdapterMessagesFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton messagesFooterAnswer;

  @NonNull
  public final MaterialButton messagesFooterDelete;

  private MainInboxAdapterMessagesFooterBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton messagesFooterAnswer, @NonNull MaterialButton messagesFooterDelete) {
    this.rootView = rootView;
    this.messagesFooterAnswer = messagesFooterAnswer;
    this.messagesFooterDelete = messagesFooterDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainInboxAdapterMessagesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainInboxAdapterMessagesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand keeps the parent's layout params while
    // letting attachToParent decide attachment. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.main_inbox_adapter_messages_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainInboxAdapterMessagesFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.messages_footer_answer;
      MaterialButton messagesFooterAnswer = ViewBindings.findChildViewById(rootView, id);
      if (messagesFooterAnswer == null) {
        break missingId;
      }

      id = R.id.messages_footer_delete;
      MaterialButton messagesFooterDelete = ViewBindings.findChildViewById(rootView, id);
      if (messagesFooterDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw.
      return new MainInboxAdapterMessagesFooterBinding((LinearLayout) rootView,
          messagesFooterAnswer, messagesFooterDelete);
    }
    // Turns the numeric id of the first missing button into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
