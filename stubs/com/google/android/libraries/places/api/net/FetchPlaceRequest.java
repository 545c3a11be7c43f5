package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;

import java.util.List;

/** Stand-in for the Google Places SDK (not served by a registry): a request for the details of a place. */
public class FetchPlaceRequest {

    public final String placeId;
    public final List<Place.Field> fields;
    public final AutocompleteSessionToken sessionToken;

    FetchPlaceRequest(String placeId, List<Place.Field> fields, AutocompleteSessionToken sessionToken) {
        this.placeId = placeId;
        this.fields = fields;
        this.sessionToken = sessionToken;
    }

    public static Builder builder(String placeId, List<Place.Field> fields) {
        return new Builder(placeId, fields);
    }

    public static final class Builder {
        private final String placeId;
        private final List<Place.Field> fields;
        private AutocompleteSessionToken sessionToken;

        Builder(String placeId, List<Place.Field> fields) {
            this.placeId = placeId;
            this.fields = fields;
        }

        public Builder setSessionToken(AutocompleteSessionToken token) {
            this.sessionToken = token;
            return this;
        }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(placeId, fields, sessionToken);
        }
    }
}
