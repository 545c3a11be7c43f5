package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** Stand-in for the Google Places SDK (not served by a registry): the details of a place. */
public class FetchPlaceResponse {

    private final Place place;

    public FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
