/*
 * Holds one FindAutocompletePredictionsRequest; when call runs, the subscriber is cast to dWk and
 * handed with that request to GoogleMapAct.fetchPredictions.
 */
package app.model;

import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.p1.mobile.putong.ui.map.GoogleMapAct;

public final class RequestConsumer implements dWe.u1c3 {
    /**
     * The same request object is reused for every call.
     */
    private final FindAutocompletePredictionsRequest request;

    public RequestConsumer(FindAutocompletePredictionsRequest request) {
        this.request = request;
    }

    @Override
    public final void call(Object subscriber) {
        GoogleMapAct.fetchPredictions(this.request, (dWk) subscriber);
    }
}
