/*
 * Presents one conversation as an expandable list: group 0 is the original message, and each later
 * group is one of its responses, with exactly one child per group holding the full text. Group
 * headers show the sender, a badge letter, the date and a single-line preview, while the child
 * shows the full message and, for responses, the quote rendered from HTML. Header views are
 * remembered by position in viewList so onGroupExpanded and onGroupCollapsed can hide or show that
 * preview. On first display the newest response is expanded once, which the expand flag tracks.
 */
package com.brisalor.taxi.main.inbox.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.brisalor.shared.api.json.inbox.InboxResponse;
import com.brisalor.shared.utils.Utils;
import com.brisalor.taxi.R;

import java.util.ArrayList;
import java.util.List;

public class MessagesAdapter extends BaseExpandableListAdapter {

    private static final String TAG = "MessagesAdapter";

    private final Context context;
    /**
     * Holds the last header view bound for each group position; the expand and collapse callbacks
     * read from it, so a group's header must have been drawn through getGroupView before the group
     * can be toggled.
     */
    private final List<View> viewList = new ArrayList<>();
    private InboxResponse.Inbox inbox;
    /**
     * Stays true after the first automatic expansion, so later rebinds don't force the last
     * response open again; refreshAdapter does not reset it.
     */
    private Boolean expand;

    public MessagesAdapter(Context context, InboxResponse.Inbox inbox) {
        this.context = context;
        this.inbox = inbox;
        this.expand = false;
    }

    /**
     * Swaps in the new conversation and asks the list to rebind all groups.
     */
    public synchronized void refreshAdapter(InboxResponse.Inbox inbox) {
        this.inbox = inbox;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // One group for the original plus one per response, e.g. two responses give 3 groups; a
        // null response list yields only the original.
        return inbox.getResponses() != null ? 1 + inbox.getResponses().size() : 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 0;
    }

    @Override
    public View getGroupView(int pos, boolean isExpanded, View view, ViewGroup parent) {
        Log.d(TAG, "getGroupView for " + pos);
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_inbox_adapter_messages_group, null);
        }
        // The parent is cast so that expandGroup can be called below, which means it must be an
        // ExpandableListView.
        ExpandableListView exList = (ExpandableListView) parent;

        // Keeps viewList in step with group positions by replacing an existing entry at pos with
        // the view just bound, or otherwise inserting it at pos.
        if (viewList.size() > pos) viewList.remove(pos);
        viewList.add(pos, view);

        TextView source = view.findViewById(R.id.header_from);
        TextView message = view.findViewById(R.id.header_body);
        TextView circleText = view.findViewById(R.id.header_circle_text);
        TextView incomingDate = view.findViewById(R.id.header_date);
        // A recycled header may carry another group's state, so set the preview from this group.
        message.setVisibility(isExpanded ? View.GONE : View.VISIBLE);

        if (pos == 0) {
            source.setText(inbox.getSource());
            message.setText(inbox.getMessage());
            message.setText(inbox.getMessage().replace("\n", "").replace("\r", ""));
            circleText.setText(inbox.getSource().toUpperCase().substring(0, 1));
            incomingDate.setText(Utils.parseDate(inbox.getDate()));
        } else {
            // Group positions are offset by one because group 0 is the original message, so group
            // 1 maps to response index 0.
            InboxResponse.Inbox response = inbox.getResponses().get(pos - 1);
            source.setText(response.getSource());
            message.setText(response.getMessage());
            message.setText(response.getMessage().replace("\n", "").replace("\r", ""));
            circleText.setText(response.getSource().toUpperCase().substring(0, 1));
            incomingDate.setText(Utils.parseDate(response.getDate()));

            // Expand the latest response once
            if (pos == inbox.getResponses().size() && !expand) {
                // With two responses the last group is at position 2, which equals the response
                // count, so only that group is expanded.
                exList.expandGroup(pos);
                expand = true;
            }
        }

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, which holds the full text of that message.
        return 1;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public View getChildView(int pos, int i1, boolean isLastChild, View view, ViewGroup parent) {
        Log.d(TAG, "getChildView");
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_inbox_adapter_messages_item, null);
        }

        TextView message = view.findViewById(R.id.inbox_item_body);
        TextView quote = view.findViewById(R.id.inbox_item_quote);

        // The original message has nothing to quote, so its quote view is hidden, while responses
        // show their quote parsed as HTML.
        if (pos == 0) {
            message.setText(inbox.getMessage());
            quote.setVisibility(View.GONE);
        } else {
            InboxResponse.Inbox response = inbox.getResponses().get(pos - 1);
            message.setText(response.getMessage());
            quote.setVisibility(View.VISIBLE);
            quote.setText(Html.fromHtml(response.getQuote()));
        }

        return view;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Hides the header preview while the group is open, using the header cached in viewList for
     * that position.
     */
    public void onGroupExpanded(int pos){
        super.onGroupExpanded(pos);
        View view = viewList.get(pos);
        Log.d(TAG, "onGroupExpanded: hide for " + pos +" View ID = "+view.getId());
        TextView message = view.findViewById(R.id.header_body);
        message.setVisibility(View.GONE);

    }
    /**
     * Shows the one-line preview in the header again when the group closes.
     */
    public void onGroupCollapsed (int pos){
        super.onGroupCollapsed(pos);
        View view = viewList.get(pos);
        Log.d(TAG, "onGroupExpanded: show for " + pos +" View ID = "+view.getId());
        TextView message = view.findViewById(R.id.header_body);
        message.setVisibility(View.VISIBLE);
    }
}
