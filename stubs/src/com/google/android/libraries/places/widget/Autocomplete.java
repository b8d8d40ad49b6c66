// Stand-in for Google Places' place picker: AutocompleteActivity looks the typed address up with the
// framework's Geocoder and answers the place found; getPlaceFromIntent reads it back.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    static final String EXTRA_NAME = "place_name";
    static final String EXTRA_ADDRESS = "place_address";
    static final String EXTRA_LAT = "place_lat";
    static final String EXTRA_LNG = "place_lng";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        if (!intent.hasExtra(EXTRA_LAT)) {
            return null;
        }
        LatLng latLng = new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0));
        String address = intent.getStringExtra(EXTRA_ADDRESS);
        // The id is the address, not a Places place ID, and the fields list given to IntentBuilder
        // is ignored, unlike the library.
        return new Place(address, intent.getStringExtra(EXTRA_NAME), address, latLng);
    }

    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class).putExtra("mode", mode.name());
        }
    }
}
