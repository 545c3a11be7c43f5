package app.model;

import android.view.View;

import app.model.dWL;

/**
 * Stateless, so the shared INSTANCE is reused. Input must be a View; fades it in.
 */
final class ViewIdMapper implements dWL {
    public static final ViewIdMapper INSTANCE = new ViewIdMapper();

    public ViewIdMapper() {}

    @Override
    public final Object ˋᶥ(Object obj) {
        return ProfileMediaView.fadeIn((View) obj);
    }
}
