/*
 * Composes an inbox message and sends it either as a new thread or as a reply, depending on the
 * entry passed in the launching Intent. onCreate fills the From and subject fields, optionally
 * appends the last response's quote, and wires the toolbar send item to sendMessage. sendMessage
 * builds a create or reply body, and callAPI observes the repository result and routes it to
 * apiSuccess or apiFailure. A successful send closes the screen with RESULT_OK.
 */
package com.brisalor.taxi.main.inbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.brisalor.shared.api.json.inbox.InboxResponse;
import com.brisalor.shared.api.json.inbox.ReplyResponse;
import com.brisalor.shared.utils.Utils;
import com.brisalor.taxi.App;
import com.brisalor.taxi.R;
import com.brisalor.taxi.activity.MyFlotteBaseActivity;
import com.brisalor.taxi.api.myFlotte.Api;
import com.brisalor.taxi.api.myFlotte.error.ErrorUtils;
import com.brisalor.taxi.api.myFlotte.repositories.InboxRepo;
import com.brisalor.taxi.databinding.MainInboxActivityBinding;

import retrofit2.Call;

public class AnswerActivity extends MyFlotteBaseActivity {

    private static final String TAG = "AnswerActivity";
    private static final String PARAM_INBOX = "arg_param_inbox";
    private MainInboxActivityBinding binding;

    private InboxRepo repo;

    private InboxResponse.Inbox inbox;

    /**
     * Starts the screen for a result, with the entry as a Serializable extra; an entry with id 0,
     * as InboxFragment's new-message button builds, means a fresh thread.
     */
    public static void newActivity(Activity activity, InboxResponse.Inbox inbox) {
        Intent intent = new Intent(activity, AnswerActivity.class);
        intent.putExtra(PARAM_INBOX, inbox);
        activity.startActivityForResult(intent, 42);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        binding = DataBindingUtil.setContentView(this, R.layout.main_inbox_activity);

        binding.mtbTitle.setNavigationOnClickListener(v -> finish());

        repo = App.getRepositoryFactory().get(InboxRepo.class);
        // The lines below dereference inbox, so the extra is required; newActivity always supplies
        // it.
        if (getIntent().getSerializableExtra(PARAM_INBOX)!=null)
            inbox = (InboxResponse.Inbox) getIntent().getSerializableExtra(PARAM_INBOX);

        String name = App.getSp().getString("com.brisalor.taxi.name", "");
        binding.content.from.setText(name);
        binding.content.subject.setText(inbox.getObject());

        binding.content.body.requestFocus();

        // The quote button appears only when the thread has responses, and it quotes the last one
        // in the list; hiding it on click means the quote is appended once.
        if (inbox.getResponses()!=null && inbox.getResponses().size()>0) {
            binding.content.showquote.setVisibility(View.VISIBLE);
            final InboxResponse.Inbox lastResponse = inbox.getResponses().get(inbox.getResponses().size()-1);
            binding.content.showquote.setOnClickListener(v -> {
                binding.content.showquote.setVisibility(View.GONE);
                String start = binding.content.body.getText().toString();
                // Only the quote is parsed as HTML; the text typed so far is kept as plain text.
                binding.content.body.setText(TextUtils.concat(start,
                        "\n\n", Html.fromHtml(lastResponse.getQuote())));
                // Puts the cursor after the typed text, ahead of the quote; e.g. with "Hi" typed
                // the body becomes "Hi", two newlines, the quote, and the cursor sits at index 2.
                binding.content.body.setSelection(start.length());

            });
        }

        binding.mtbTitle.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId()==R.id.action_send)
                sendMessage();
            return false;
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.inbox_answer, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    public void sendMessage() {
        // Repeated taps are dropped, and an empty body sends nothing.
        if (Utils.preventMultipleClick())
            return;
        if (binding.content.body.getText().toString().isEmpty())
            return;

        // Id 0 marks a new thread, so the form's subject goes with a create request; otherwise the
        // reply is tied to the thread id and no subject is sent.
        if (inbox.getId()==0) {
            final ReplyResponse.CreateBody body = new ReplyResponse.CreateBody(
                    Utils.getTimestamp(),
                    binding.content.subject.getText().toString(),
                    binding.content.body.getText().toString());

            callAPI(new Api().getInbox().createMessage(body));
        } else {
            final ReplyResponse.ReplyBody body = new ReplyResponse.ReplyBody(inbox.getId(), Utils.getTimestamp(),
                    binding.content.body.getText().toString());

            callAPI(new Api().getInbox().sendMail(body));
        }
    }

    private void callAPI(Call<ReplyResponse> call) {
        // Observed with this activity as owner, so the callback stops once it is destroyed; a null
        // value counts as a failed call.
        repo.sendMessage(call).observe(this, replyResponse -> {
            if (replyResponse != null)
                apiSuccess(replyResponse);
            else
                apiFailure();
        });
    }

    private void apiSuccess(ReplyResponse response) {
        // A server-side refusal maps the response's errno to a string resource and keeps the
        // screen open, so the typed text is not lost.
        if (response.isSuccess()) {
            setResult(Activity.RESULT_OK);
            finish();
        } else
            showNegativeSnackBar(ErrorUtils.getStringId(new ErrorUtils(getParent()).getError(response.getErrno()).errno()));

    }

    private void apiFailure() {
        showNegativeSnackBar(getResources().getString(R.string.error));
    }

}
