/*
 * Wraps a Retrofit call so that subclasses only implement success and failure: a response counts
 * as success only with HTTP 200 and a body, and anything else is logged, reported to Sentry and
 * sent to mFailure. A 401 instead records the current access token and starts a token refresh,
 * during which App's request flag blocks new calls. A successful refresh stores the new tokens and
 * re-sends a clone of the rejected call through the same path. A refresh rejected with 401 while
 * the session token is unchanged, or having no token at all, sends the local logout broadcast that
 * MainActivity handles.
 */
package com.brisalor.taxi.api.myFlotte;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brisalor.shared.api.json.api.RefreshTokenResponse;
import com.brisalor.taxi.App;
import com.brisalor.taxi.activity.MainActivity;
import com.brisalor.taxi.object.log.LogManager;
import com.brisalor.taxi.object.manager.SessionManager;
import com.brisalor.taxi.object.manager.SettingManager;
import com.google.gson.Gson;

import io.sentry.Sentry;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

public abstract class Retrofit<T> {
    private static final String TAG = Retrofit.class.getSimpleName();
    private static final int UNAUTHORIZED = 401;
    private static final int OK = 200;

    public abstract void mSuccess(Response<T> response);
    public abstract void mFailure();
    /**
     * Access token captured when a 401 arrives; after the refresh it tells whether the session
     * token was already replaced in the meantime. Empty until the first 401.
     */
    private String token = "";

    public void call(Call<T> call) {
        // While a refresh is running the flag is off, and the call is dropped without reaching
        // mSuccess or mFailure.
        if (App.isCanExecuteRequest()){
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(Call<T> call, Response<T> response) {
                    if (new SettingManager().getAppDriverConfig().isTestMode()) {
                        Log.i(TAG, "Retour Envoie Retrofit : " + call.request().url());
                    }

                    try {
                        new LogManager(App.getContext()).addLog("TYPE_API_RETURN", new Gson().toJson(response.body()) + " " + response.code(), String.valueOf(call.request().url()));
                        if (new SettingManager().getAppDriverConfig().isTestMode()) {
                            // Pretty-printed with an indent of 4 in test mode; a body that is not
                            // a JSON object, such as an array or a null body serialized as "null",
                            // throws JSONException and is logged raw instead.
                            Log.i(TAG, "Retour Reponse Retrofit : \n" + new JSONObject(new Gson().toJson(response.body())).toString(4));
                        }
                    } catch (JSONException e) {
                        if (new SettingManager().getAppDriverConfig().isTestMode()) {
                            Log.i(TAG, "Retour Reponse Retrofit : " + new Gson().toJson(response.body()));
                        }
                    }
                    boolean isUnauthorized = false;
                    // Any status other than 200, even another 2xx, or a missing body is treated as
                    // an error.
                    if (response.body() == null || response.code() != OK) {
                        try {
                            if (response.code() == UNAUTHORIZED) {
                                isUnauthorized = true;
                                // If another refresh already holds the flag, this 401 starts no
                                // refresh and, being unauthorized, also skips mFailure, so the
                                // caller gets no callback.
                                if (App.isCanExecuteRequest()){
                                    Retrofit.this.token = new SessionManager().getSession().getToken();
                                    // A Retrofit call can be executed only once, so a clone is
                                    // kept to be re-sent after the refresh.
                                    refreshToken(call.clone());
                                }
                            } else {
                                if (response.errorBody() != null) {
                                    // Non-401 errors report the server's error body when there is
                                    // one, else the status message; reading the body may throw
                                    // IOException, which is reported too.
                                    Sentry.captureMessage(response.errorBody().string());
                                } else {
                                    Sentry.captureMessage(response.message());
                                }
                            }
                        } catch (IOException e) {
                            Sentry.captureMessage(e.toString());
                            e.printStackTrace();
                        }

                        // a 401 is handled by the token refresh instead of failing
                        if (!isUnauthorized) {
                            mFailure();
                        }
                    } else {
                        mSuccess(response);
                    }
                }

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    if (new SettingManager().getAppDriverConfig().isTestMode()) {
                        Log.i(TAG, "Retour Envoie Retrofit : " + call.request().url());
                        Log.i(TAG, "Retour onFailure Retrofit : " + t.getMessage());
                    }
                    Sentry.captureMessage(t.toString());
                    new LogManager(App.getContext()).addLog("TYPE_API_RETURN", t.getMessage(), String.valueOf(call.request().url()));
                    // Network or conversion failures never trigger a refresh; they always go to
                    // mFailure.
                    mFailure();
                }
            });
        }
    }

    private void refreshToken(Call<T> clonedCall) {
        // With no captured token there is nothing to refresh, so the user is logged out at once.
        if (this.token != null && !this.token.isEmpty()){

            // Blocks every new call until either refresh callback turns the flag back on.
            App.setCanExecuteRequest(false);

            RefreshTokenResponse.RefreshTokenBody refreshTokenBody = new RefreshTokenResponse.RefreshTokenBody(new SessionManager().getSession().getRefreshToken());
            Call<RefreshTokenResponse> call = new Api().getCommon().refreshToken(refreshTokenBody);


            call.enqueue(new Callback<RefreshTokenResponse>() {
                @Override
                public void onResponse(Call<RefreshTokenResponse> refreshTokenCall, Response<RefreshTokenResponse> response) {
                    if (new SettingManager().getAppDriverConfig().isTestMode()) {
                        Log.i(TAG, "Retour Refresh Retrofit : " + refreshTokenCall.request().url());
                    }

                    // the body holds the new tokens, so only the status is logged
                    new LogManager(App.getContext()).addLog("TYPE_API_RETURN", String.valueOf(response.code()), String.valueOf(refreshTokenCall.request().url()));
                    if (new SettingManager().getAppDriverConfig().isTestMode()) {
                        Log.i(TAG, "Retour Refresh Retrofit : " + response.code() + " " + response.message());
                    }

                    String currentToken = new SessionManager().getSession().getToken();
                    // Re-enabled before the outcome is handled, because the retry through call
                    // would otherwise be dropped.
                    App.setCanExecuteRequest(true);

                    if (response.body() == null || response.code() != OK) {

                        // Logout happens only if the session still holds the token that was
                        // rejected; if another call already refreshed it, this refresh's 401 just
                        // fails this call.
                        if (currentToken.equals(Retrofit.this.token) && response.code() == UNAUTHORIZED) {
                            //refreshToken a échoué, on declanche un logout via le broadcast
                            Intent intent = new Intent(MainActivity.LOGOUT_ACTION);
                            LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(intent);
                        } else {
                            //Le refreshToken Api a échoué pour une autre raison, mais on ne touche pas à la session ni a la deconnexion
                            mFailure();
                        }
                    } else {
                        new SessionManager().refreshToken(response.body().getAccessToken(), response.body().getRefreshToken());
                        // Re-sent through call, so its response is handled like the first one, and
                        // a further 401 starts another refresh.
                        call(clonedCall);
                    }
                }

                @Override
                public void onFailure(Call<RefreshTokenResponse> refreshTokenCall, Throwable t) {
                    String currentToken = new SessionManager().getSession().getToken();
                    if (new SettingManager().getAppDriverConfig().isTestMode()) {
                        Log.i(TAG, "Retour Envoie Retrofit : " + refreshTokenCall.request().url());
                        Log.i(TAG, "Retour onFailure Retrofit : " + t.getMessage());
                    }
                    new LogManager(App.getContext()).addLog("TYPE_API_RETURN", t.getMessage(), String.valueOf(refreshTokenCall.request().url()));
                    App.setCanExecuteRequest(true);

                    // Only an HttpException carries a status code; any other throwable, such as a
                    // network error, fails the call without touching the session.
                    if (t instanceof HttpException){
                        HttpException httpException = (HttpException) t;
                        if (currentToken.equals(Retrofit.this.token) && httpException.code() == UNAUTHORIZED) {
                            //refreshToken a échoué, on declanche un logout via le broadcast
                            Intent intent = new Intent(MainActivity.LOGOUT_ACTION);
                            LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(intent);
                        } else {
                            //Le refreshToken Api a échoué pour une autre raison, mais on ne touche pas à la session ni a la deconnexion
                            mFailure();
                        }
                    } else {
                        mFailure();
                    }
                }
            });
        }else{
            new LogManager(App.getContext()).addLog("TYPE_API_RETURN", "refreshToken token == null", "");

            Intent intent = new Intent(MainActivity.LOGOUT_ACTION);
            LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(intent);
        }
    }

}
