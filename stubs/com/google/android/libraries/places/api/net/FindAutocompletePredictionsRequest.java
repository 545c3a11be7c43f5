package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;

/** Stand-in for the Google Places SDK (not served by a registry): a request for suggested places. */
public class FindAutocompletePredictionsRequest {

    public final String query;
    public final AutocompleteSessionToken sessionToken;
    public final Object cancellationToken;

    FindAutocompletePredictionsRequest(String query, AutocompleteSessionToken sessionToken, Object cancellationToken) {
        this.query = query;
        this.sessionToken = sessionToken;
        this.cancellationToken = cancellationToken;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String query;
        private AutocompleteSessionToken sessionToken;
        private Object cancellationToken;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public Builder setSessionToken(AutocompleteSessionToken token) {
            this.sessionToken = token;
            return this;
        }

        public Builder setCancellationToken(Object token) {
            this.cancellationToken = token;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query, sessionToken, cancellationToken);
        }
    }
}
