/*
 * Lists the user's inbox threads and lets the user open one, select several for deletion, or start
 * a new message. The list lives in the items field, which outlives the fragment's view: setupFeed
 * reuses it if it holds entries and otherwise calls refreshList, which fetches all messages,
 * carries over selection flags and replaces items. Circle taps toggle selection, and the toolbar
 * delete item leads through a confirmation dialog to deleteMessages, which sends one request per
 * selected thread and then reloads. A shared-preferences counter of unread threads is lowered when
 * threads are opened or deleted.
 */
package com.brisalor.taxi.main.inbox;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brisalor.shared.api.json.inbox.DeleteResponse;
import com.brisalor.shared.api.json.inbox.InboxResponse;
import com.brisalor.taxi.App;
import com.brisalor.taxi.R;
import com.brisalor.taxi.api.myFlotte.repositories.InboxRepo;
import com.brisalor.taxi.databinding.MainInboxFragmentInboxBinding;
import com.brisalor.taxi.main.inbox.adapter.InboxAdapter;
import com.brisalor.taxi.object.menu.MyFlotteFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.List;

public class InboxFragment extends MyFlotteFragment implements InboxAdapter.setOnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    private static final String TAG = "InboxFragment";
    /**
     * A field rather than view state, so coming back to this fragment can show the last list
     * without a new request.
     */
    private final List<InboxResponse.Inbox> items = new ArrayList<>();

    private InboxAdapter adapter;
    private InboxRepo repo;
    private MainInboxFragmentInboxBinding binding;
    /**
     * True while a pull-to-refresh or post-delete reload is in flight; setupFeed then leaves the
     * loading state for refreshList's callback to clear.
     */
    private Boolean onRefresh = false;

    public static InboxFragment newInstance() {
        return new InboxFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.main_inbox_fragment_inbox, container, false);
        // The inner Handler class below is bound to the layout; its newMessage method serves the
        // new-message button.
        binding.setHandler(new Handler());

        repo = App.getRepositoryFactory().get(InboxRepo.class);

        initToolbar();
        return binding.getRoot();
    }

    protected void initToolbar() {
        binding.mtbTitle.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId()==R.id.action_delete)
                wantDeleteMessages();
            return false;
        });

        binding.mtbTitle.setNavigationOnClickListener(v ->
            showBackFragment()
        );

        refreshDeleteToolbar();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.swipe.setOnRefreshListener(this);
        binding.swipe.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_green_light,
                android.R.color.holo_red_light);

        setupFeed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupFeed() {
        showLoading();

        binding.swipe.setEnabled(true);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rvFeed.setLayoutManager(manager);
        binding.rvFeed.setHasFixedSize(true);

        adapter = new InboxAdapter(requireActivity().getApplicationContext());
        adapter.setListener(this);
        binding.rvFeed.setAdapter(adapter);

        // An empty list means nothing was loaded yet, so fetch; otherwise redraw the kept entries
        // at once.
        if (items.size()==0)
            refreshList();
        else {
            adapter.refreshAdapter(items);
            if (!onRefresh)
                hideLoading();
        }
    }

    private void refreshList() {
        repo.allMessages().observe(getViewLifecycleOwner(), response -> {

            // The delete item is shown only when the fetch returned at least one thread, and the
            // loading indicators are cleared for every outcome, failure included.
            binding.mtbTitle.getMenu().findItem(R.id.action_delete).setVisible(
                    response != null && !response.getInbox().isEmpty());

            binding.swipe.setRefreshing(false);
            hideLoading();
            onRefresh = false;
            if (response != null)
                if (response.isSuccess()) {
                        if (binding.noinbox == null)
                            return;
                        // Before items is replaced, each fetched thread whose id matches a
                        // selected old entry is marked selected, so a reload keeps the user's
                        // picks; e.g. if thread 7 was ticked and the reload returns threads 5 and
                        // 7, thread 7 comes back ticked.
                        for (InboxResponse.Inbox i : response.getInbox()) {
                            // For restore if the delete menu was deploy
                            for (int j = 0; j < items.size(); j++)
                                if (i.getId() == items.get(j).getId() && items.get(j).isSelected()) {
                                    i.setSelected(true);
                                    break;
                                }
                        }
                        items.clear();
                        items.addAll(response.getInbox());
                        binding.noinbox.setVisibility(items.size()==0 ? View.VISIBLE : View.GONE);
                        adapter.refreshAdapter(response.getInbox());
                    } else
                        showNegativeSnackBar(R.string.error);
                else
                    showNegativeSnackBar(R.string.error);

        });
    }

    @Override
    public void onClick(int pos) {

        /** For update inbox response */
        if (items.get(pos).getResponses()!=null) {
            // Subtracts the thread's unread responses from the stored counter, clamped at 0; e.g.
            // a stored 5 with 2 unread responses becomes 3, while a stored 1 becomes 0 rather than
            // -1.
            int nb = 0;
            for (int i=0; i<items.get(pos).getResponses().size(); i++)
                if (!items.get(pos).getResponses().get(i).isReaded())
                    nb++;
            nb = getPrefs().getInt("com.brisalor.taxi.nbthreads", 0) - nb;
            getPrefs().edit().putInt("com.brisalor.taxi.nbthreads", Math.max(nb, 0)).apply();
        }

        showFragment(MessagesFragment.newInstance(items.get(pos)));
    }

    @Override
    public void onClickCircle(int position) {
        // Flips the flag and redraws every row, since the adapter is not told which position
        // changed.
        items.get(position).setSelected(
                items.get(position).isSelected()?false:true
        );
        adapter.notifyDataSetChanged();
        refreshDeleteToolbar();
    }

    public void refreshDeleteToolbar() {
        boolean hidden = true;
        for (InboxResponse.Inbox i : items)
            if (i.isSelected())
                hidden = false;
    }

    private void wantDeleteMessages() {
        new MaterialAlertDialogBuilder(getContext())
                .setMessage(R.string.inbox_delete)
                .setCancelable(false)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    deleteMessages();
                })
                .setNegativeButton(R.string.no, (dialog, which) -> {
                })
                .show();
    }

    /**
     * Sends one delete request per selected thread. The list reload below runs 1000 ms after
     * every request has answered.
     */
    private void deleteMessages() {
        getFragmentConfig().setCanSwipeFragment(false);

        // Written in full because the inner class Handler below shadows android.os.Handler in this
        // file; the main looper keeps the reload on the UI thread.
        android.os.Handler handler = new android.os.Handler(Looper.getMainLooper());
        Runnable reload = new Runnable() {
            @Override
            public void run() {
                getFragmentConfig().setCanSwipeFragment(true);
                // The reload runs a second after the requests, when the view may be gone, so it
                // stops there; the swipe lock is released first either way.
                if (getView() == null)
                    return;
                binding.swipe.setRefreshing(true);
                onRefresh = true;
                refreshList();
            }
        };
        // A one-element array, because lambdas can only capture effectively final locals and every
        // callback must decrement the same count.
        final int[] pending = {0};
        for (InboxResponse.Inbox inbox : items)
            if (inbox.isSelected())
                pending[0]++;
        // With nothing selected no callback would bring the count to zero, so the reload is
        // scheduled directly.
        if (pending[0] == 0)
            handler.postDelayed(reload, 1000);

        for (InboxResponse.Inbox inbox : items) {
            if (inbox.isSelected()) {
                final DeleteResponse.DeleteBody body = new DeleteResponse.DeleteBody(inbox.getId());
                // Each observer captures its own entry, so the unread check applies to the thread
                // this request deleted.
                repo.deleteMail(body).observe(getViewLifecycleOwner(), response -> {
                    if (response != null && response.isSuccess()) {
                        // Only a successful answer counts as a deletion. Only unread threads
                        // lower the counter, and it never goes below 0.
                        if (!inbox.isReaded()) {
                            int nb = getPrefs().getInt("com.brisalor.taxi.nbthreads", 0);
                            if (nb > 0)
                                getPrefs().edit().putInt("com.brisalor.taxi.nbthreads", nb-1).apply();
                        }
                    }
                    else
                        showNegativeSnackBar(R.string.error);
                    // Failures count down too, so one failed deletion still lets the reload run
                    // once all answers are in.
                    if (--pending[0] == 0)
                        handler.postDelayed(reload, 1000);
                });
            }
        }
    }

    @Override
    public void onRefresh() {
        binding.swipe.setRefreshing(true);
        onRefresh = true;
        refreshList();
    }

    /**
     * Fragment swiping is locked while the spinner replaces the list, and unlocked again in
     * hideLoading.
     */
    private void showLoading() {
        binding.rvFeed.setVisibility(View.GONE);
        binding.loading.setVisibility(View.VISIBLE);
        getFragmentConfig().setCanSwipeFragment(false);
    }

    private void hideLoading() {
        binding.rvFeed.setVisibility(View.VISIBLE);
        binding.loading.setVisibility(View.GONE);
        getFragmentConfig().setCanSwipeFragment(true);
    }

    public class Handler {

        public void newMessage(View v) {
            // Opens the compose screen with an entry whose id is 0, which AnswerActivity sends as
            // a new thread.
            AnswerActivity.newActivity(getActivity(), new InboxResponse.Inbox(0));
        }

    }
}
