package com.google.android.libraries.places.api.net;

import app.model.Task;
import app.model.TaskImpl;

/**
 * Stand-in for the Google Places SDK's client (not served by a registry). There is no places
 * service to ask here, so every request ends failed with the reason, and the map screen shows no
 * suggestions and no picked place.
 */
public class PlacesClient {

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        return failed("no places service for place " + request.placeId);
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        return failed("no places service for suggestions");
    }

    private static <T> Task<T> failed(String reason) {
        TaskImpl<T> task = new TaskImpl<>();
        task.setException(new IllegalStateException(reason));
        return task;
    }
}
