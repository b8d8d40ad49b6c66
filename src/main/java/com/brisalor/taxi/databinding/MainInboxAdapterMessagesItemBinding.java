/*
 * Holds the message item layout's body and quote text views, both found by id under a LinearLayout
 * root. inflate creates the view tree and calls bind. bind checks the body first, then the quote,
 * and either returns the binding or throws naming the first view it could not find.
 */
package com.brisalor.taxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brisalor.taxi.R;

public final class MainInboxAdapterMessagesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inboxItemBody;

  @NonNull
  public final TextView inboxItemQuote;

  private MainInboxAdapterMessagesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inboxItemBody, @NonNull TextView inboxItemQuote) {
    this.rootView = rootView;
    this.inboxItemBody = inboxItemBody;
    this.inboxItemQuote = inboxItemQuote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainInboxAdapterMessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainInboxAdapterMessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand so inflation can still use the parent's layout params. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.main_inbox_adapter_messages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainInboxAdapterMessagesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.inbox_item_body;
      TextView inboxItemBody = ViewBindings.findChildViewById(rootView, id);
      if (inboxItemBody == null) {
        break missingId;
      }

      // Reached only once the body was found. If the quote is missing, the message names the
      // quote's id.
      id = R.id.inbox_item_quote;
      TextView inboxItemQuote = ViewBindings.findChildViewById(rootView, id);
      if (inboxItemQuote == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new MainInboxAdapterMessagesItemBinding((LinearLayout) rootView, inboxItemBody,
          inboxItemQuote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
