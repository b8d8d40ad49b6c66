// Stand-in for Google Places' place picker screen: a search field; the typed address is looked up
// with the framework's Geocoder and the first match is answered as the picked place.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.io.IOException;
import java.util.List;

public class AutocompleteActivity extends Activity {
    EditText search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        search = new EditText(this);
        search.setHint("Adresse");
        search.setSingleLine();
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Searches only when the search key is pressed and takes the first Geocoder match, while
        // the library suggests places from the Places service as the user types.
        search.setOnEditorActionListener((v, actionId, event) -> {
            pick(v.getText().toString());
            return true;
        });
        setContentView(search);
    }

    void pick(String query) {
        List<Address> found;
        try {
            found = new Geocoder(this).getFromLocationName(query, 1);
        } catch (IOException e) {
            found = null;
        }
        if (found == null || found.isEmpty()) {
            search.setError("Aucun résultat");
            return;
        }
        Address address = found.get(0);
        String line = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : query;
        setResult(RESULT_OK, new Intent()
                .putExtra(Autocomplete.EXTRA_NAME, address.getFeatureName() != null ? address.getFeatureName() : line)
                .putExtra(Autocomplete.EXTRA_ADDRESS, line)
                .putExtra(Autocomplete.EXTRA_LAT, address.getLatitude())
                .putExtra(Autocomplete.EXTRA_LNG, address.getLongitude()));
        finish();
    }
}
