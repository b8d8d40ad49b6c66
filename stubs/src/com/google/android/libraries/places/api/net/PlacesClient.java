// Stand-in for Google Places: the client that Places.createClient hands out.
package com.google.android.libraries.places.api.net;

import android.content.Context;

public class PlacesClient {
    final Context context;

    public PlacesClient(Context context) {
        this.context = context;
    }
}
