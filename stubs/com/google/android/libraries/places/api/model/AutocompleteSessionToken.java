package com.google.android.libraries.places.api.model;

import java.util.UUID;

/** Stand-in for the Google Places SDK (not served by a registry): the token that groups the queries of one search. */
public class AutocompleteSessionToken {

    private final String id;

    private AutocompleteSessionToken(String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
