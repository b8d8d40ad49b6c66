package com.brisalor.taxi.object.manager;

import android.content.SharedPreferences;

import com.brisalor.taxi.App;
import com.brisalor.taxi.model.Credit;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The driver's remaining credit and the credit packs on sale. MyCreditItem listens to
 * spCreditRemaining to refresh its badge.
 */
public class CreditManager {
    private static final String spCreditRemaining = "spCreditRemaining";
    private static final String spCreditList = "spCreditList";
    private final SharedPreferences sp = App.getSp();

    public float getCreditRemaining() {
        return sp.getFloat(spCreditRemaining, 0f);
    }

    public void setCreditRemaining(float creditRemaining) {
        sp.edit().putFloat(spCreditRemaining, creditRemaining).apply();
    }

    /**
     * An empty list while none is stored.
     */
    public List<Credit> getCreditList() {
        List<Credit> creditList = new Gson().fromJson(sp.getString(spCreditList, ""), new TypeToken<List<Credit>>() {}.getType());
        return creditList != null ? creditList : new ArrayList<>();
    }

    public void setCreditList(List<Credit> creditList) {
        sp.edit().putString(spCreditList, new Gson().toJson(creditList)).apply();
    }
}
