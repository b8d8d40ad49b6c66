/*
 * Shows a list of inbox entries in a RecyclerView, inflating one data-bound row per entry and
 * passing the entry plus a fresh Util helper into the binding so the layout can format subject,
 * sender, body and date. Callers replace the whole list through refreshAdapter and register a
 * setOnItemClickListener, which receives the row position for taps on the row and on its circle
 * badge. Unread entries are drawn in bold, and selected ones get the secondary color for their
 * subject.
 */
package com.brisalor.taxi.main.inbox.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brisalor.shared.api.json.inbox.InboxResponse;
import com.brisalor.shared.utils.Utils;
import com.brisalor.taxi.R;
import com.brisalor.taxi.databinding.MainInboxAdapterInboxBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.InboxViewHolder> {

    private static final String TAG = "InboxAdapter";

    /**
     * Replaced as a whole by refreshAdapter; getItemCount treats a null list as empty.
     */
    private List<InboxResponse.Inbox> items = new ArrayList<>();
    private InboxAdapter.setOnItemClickListener listener;
    private final Context context;

    public InboxAdapter(Context context) {
        this.context = context;
    }

    @Override
    public InboxAdapter.InboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MainInboxAdapterInboxBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.main_inbox_adapter_inbox, parent, false);
        return new InboxViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(InboxAdapter.InboxViewHolder holder, int position) {
        InboxResponse.Inbox inbox = items.get(position);
        holder.binding.setInbox(inbox);
        holder.binding.setUtil(new Util());
        // The badge shows the sender's first letter in upper case, e.g. source "driver" gives "D",
        // so the source must hold at least one character.
        holder.binding.circleText.setText(inbox.getSource().toUpperCase().substring(0, 1));

        // Typefaces are set in both branches because rows are recycled and would otherwise keep
        // the bold style of an unread entry bound earlier.
        if (!inbox.isReaded()) {
            holder.binding.fromdate.setTypeface(Typeface.DEFAULT_BOLD);
            holder.binding.subject.setTypeface(Typeface.DEFAULT_BOLD);
            holder.binding.source.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.binding.fromdate.setTypeface(Typeface.DEFAULT);
            holder.binding.subject.setTypeface(Typeface.DEFAULT);
            holder.binding.source.setTypeface(Typeface.DEFAULT);
        }

        if (inbox.isSelected()) {
            holder.binding.subject.setTextColor(ContextCompat.getColor(context, R.color.secondaryColor));
        } else {
            holder.binding.llItem.setBackgroundColor(Color.TRANSPARENT);
            holder.binding.subject.setTextColor(ContextCompat.getColor(context, R.color.primaryColor));
        }

        // The position is captured at bind time, and the listener has to be set through
        // setListener before any row is clicked.
        holder.binding.getRoot().setOnClickListener(view -> listener.onClick(position));
        holder.binding.circle.setOnClickListener(view -> listener.onClickCircle(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void refreshAdapter(List<InboxResponse.Inbox> items) {
        this.items = items;
        // Every row is redrawn because the new list is not compared with the old one.
        notifyDataSetChanged();
    }

    public void setListener(setOnItemClickListener listener) {
        this.listener = listener;
    }

    public class Util {

        /**
         * Only the first character is upper-cased, e.g. "late pickup" becomes "Late pickup"; an
         * empty object returns "" so substring is never called on it.
         */
        public String getSubject(InboxResponse.Inbox item) {
            String object = item.getObject();

            if (object.isEmpty()) {
                return "";
            } else {
                return object.substring(0, 1).toUpperCase() + object.substring(1);
            }
        }

        /**
         * Same capitalization as getSubject but without the empty check, so the source needs at
         * least one character.
         */
        public String getSource(InboxResponse.Inbox item) {
            String source = item.getSource();
            return source.substring(0, 1).toUpperCase() + source.substring(1);
        }

        /**
         * Removes line breaks so a multi-line body fits a one-line preview, e.g. "Hi\r\nthere"
         * becomes "Hithere".
         */
        public String getBody(String message) {
            return message.replace("\n", "").replace("\r", "");
        }

        public String getFromdate(InboxResponse.Inbox item) {
            // The reformatted date is inserted into the inbox_date string resource.
            return context.getString(R.string.inbox_date, parseDate(item.getDate()));
        }

        /**
         * Reads a timestamp in yyyy-MM-dd HH:mm:ss form and rewrites it as day, abbreviated month
         * and time using the French locale.
         */
        public String parseDate(String date) {
            return Utils.parseDate(date, "yyyy-MM-dd HH:mm:ss", "dd MMM à HH:mm", Locale.FRANCE);
        }
    }

    /**
     * Both callbacks receive the adapter position: onClick fires for the whole row and
     * onClickCircle for the circle badge only.
     */
    public interface setOnItemClickListener {

        void onClick(int position);

        void onClickCircle(int position);
    }

    public class InboxViewHolder extends RecyclerView.ViewHolder {

        MainInboxAdapterInboxBinding binding;

        public InboxViewHolder(MainInboxAdapterInboxBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
