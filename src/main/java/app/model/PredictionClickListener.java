/*
 * Click listener bound to one AutocompletePrediction. Each click passes that same prediction to
 * the Action1 given at construction and ignores which view was clicked.
 */
package app.model;

import android.view.View;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

public final class PredictionClickListener implements View.OnClickListener {
    private final Action1 callback;
    private final AutocompletePrediction prediction;

    @Override
    public final void onClick(View v) {
        this.callback.call(this.prediction);
    }

    public PredictionClickListener(Action1 callback, AutocompletePrediction prediction) {
        this.callback = callback;
        this.prediction = prediction;
    }
}
