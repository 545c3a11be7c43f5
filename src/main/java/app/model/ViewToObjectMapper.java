package app.model;

import android.view.View;

import app.model.dWL;

/**
 * Stateless, so the shared INSTANCE is reused. Input must be a View; fades it out.
 */
final class ViewToObjectMapper implements dWL {
    public static final ViewToObjectMapper INSTANCE = new ViewToObjectMapper();

    public ViewToObjectMapper() {}

    @Override
    public final Object ˋᶥ(Object obj) {
        return ProfileMediaView.fadeOut((View) obj);
    }
}
