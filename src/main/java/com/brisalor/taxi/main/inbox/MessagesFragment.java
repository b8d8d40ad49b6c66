/*
 * Shows one inbox thread with its responses and lets the user answer or delete it. The thread
 * arrives serialized in the fragment arguments; onActivityCreated marks it read on the server if
 * needed, builds the list with a title header and an answer/delete footer, then fetches the thread
 * again by id to show its current responses. Read, delete and fetch results come back through
 * repository LiveData observed with the view lifecycle, and errors appear as snack bars mapped
 * from the response errno.
 */
package com.brisalor.taxi.main.inbox;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.brisalor.shared.api.json.inbox.DeleteResponse;
import com.brisalor.shared.api.json.inbox.InboxResponse;
import com.brisalor.shared.api.json.inbox.ReadResponse;
import com.brisalor.shared.utils.Utils;
import com.brisalor.taxi.App;
import com.brisalor.taxi.R;
import com.brisalor.taxi.api.myFlotte.error.ErrorUtils;
import com.brisalor.taxi.api.myFlotte.repositories.InboxRepo;
import com.brisalor.taxi.databinding.MainInboxAdapterMessagesHeaderBinding;
import com.brisalor.taxi.databinding.MainInboxFragmentMessagesBinding;
import com.brisalor.taxi.main.inbox.adapter.MessagesAdapter;
import com.brisalor.taxi.object.menu.MyFlotteFragment;

public class MessagesFragment extends MyFlotteFragment {

    private static final String TAG = "MessagesFragment";

    // the fragment initialization parameters
    private static final String ARG_MESSAGES = "inbox_messages_param";
    private static final String ARG_THREAD_ID = "thread_id_param";
    private MessagesAdapter adapter;
    private InboxRepo repo;
    private MainInboxFragmentMessagesBinding binding;
    private InboxResponse.Inbox inbox;
    private SharedPreferences sp;

    /**
     * The entry is stored as a Serializable argument so it is restored with the fragment.
     */
    public static MessagesFragment newInstance(InboxResponse.Inbox inbox) {
        MessagesFragment fragment = new MessagesFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_MESSAGES, inbox);
        fragment.setArguments(args);
        return fragment;
    }

    public MessagesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments inbox stays null while onActivityCreated reads it, so the fragment
            // must be built through newInstance.
            inbox = (InboxResponse.Inbox) getArguments().getSerializable(ARG_MESSAGES);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.main_inbox_fragment_messages, container, false);

        sp = getPrefs();
        repo = App.getRepositoryFactory().get(InboxRepo.class);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only unread threads trigger the read request; setupLv and refresh follow without waiting
        // for its answer.
        if (!inbox.isReaded())
            readMessage();

        setupLv();
        refresh();
    }

    private void readMessage() {
        final ReadResponse.ReadBody body = new ReadResponse.ReadBody(inbox.getId());
        repo.readMail(body).observe(getViewLifecycleOwner(), response -> {
            if (response!=null)
                if (response.isSuccess()) {
                    // The unread counter drops by one only after the server confirms, and the
                    // local entry is marked read so later checks skip the request.
                    updateNotification();
                    inbox.setReaded(true);
                }
                else
                    showNegativeSnackBar(ErrorUtils.getStringId(
                            new ErrorUtils(getActivity()).getError(response.getErrno()).errno()));
            else
                showNegativeSnackBar(R.string.error);
        });
    }

    private void updateNotification() {
        int nb = sp.getInt("com.brisalor.taxi.nbthreads", 0);
        // Floors the counter at 0: a stored 0 stays 0 instead of becoming -1.
        if (nb > 0)
            sp.edit().putInt("com.brisalor.taxi.nbthreads", nb-1).apply();
    }

    private void setupLv() {
        getFragmentConfig().setCanSwipeFragment(false);
        adapter = new MessagesAdapter(requireActivity().getApplicationContext(), inbox);

        // Header and footer are inflated without a parent and attached to the ListView before
        // setAdapter, the order older ListView versions require.
        MainInboxAdapterMessagesHeaderBinding b = MainInboxAdapterMessagesHeaderBinding.inflate(getLayoutInflater(), null, false);
        b.mtbTitle.setTitle(inbox.getObject());
        b.mtbTitle.setNavigationOnClickListener(v1 -> showBackFragment());

        View view = getLayoutInflater().inflate(R.layout.main_inbox_adapter_messages_footer, null);
        Button answer = view.findViewById(R.id.messages_footer_answer);
        Button delete = view.findViewById(R.id.messages_footer_delete);

        binding.lvExp.addHeaderView(b.getRoot());
        binding.lvExp.addFooterView(view);

        binding.lvExp.setAdapter(adapter);

        getFragmentConfig().setCanSwipeFragment(true);

        // Uses the current entry, which after refresh is the copy fetched from the server, so the
        // reply goes to this thread's id.
        answer.setOnClickListener(v -> {
            if (Utils.preventMultipleClick())
                return;
            AnswerActivity.newActivity(getActivity(), inbox);
        });

        delete.setOnClickListener(v -> {
            if (Utils.preventMultipleClick())
                return;
            deleteMessage();
        });
    }

    private void deleteMessage() {
        // Fragment swiping stays locked until the delete answer arrives.
        getFragmentConfig().setCanSwipeFragment(false);

        final DeleteResponse.DeleteBody body = new DeleteResponse.DeleteBody(inbox.getId());
        // A successful answer counts as deleted and returns to a fresh inbox list. A failed or
        // null answer shows an error and stays here.
        repo.deleteMail(body).observe(getViewLifecycleOwner(), response -> {
            getFragmentConfig().setCanSwipeFragment(true);
            if (response!=null) {
                if (response.isSuccess())
                    showFragment(InboxFragment.newInstance());
                else
                    showNegativeSnackBar(ErrorUtils.getStringId(
                            new ErrorUtils(getActivity()).getError(response.getErrno()).errno()));
            } else
                showNegativeSnackBar(R.string.error);
        });
    }

    public void refresh() {
        getFragmentConfig().setCanSwipeFragment(false);
        repo.getMessage(inbox.getId()).observe(getViewLifecycleOwner(), response -> {

            getFragmentConfig().setCanSwipeFragment(true);

            if (response != null)
                if (response.isSuccess())
                    if (response.getInbox().size()>0) {
                        // The first returned entry replaces the one from the arguments; an empty
                        // result keeps the old entry and shows nothing.
                        inbox = response.getInbox().get(0);
                        adapter.refreshAdapter(inbox);
                    }
                    else {}
                else
                    showNegativeSnackBar(ErrorUtils.getStringId(new ErrorUtils(getActivity()).getError(response.getErrno()).errno()));
            else
                showNegativeSnackBar(ErrorUtils.getStringId(0));
        });
    }
}
