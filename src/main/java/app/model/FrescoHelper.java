package app.model;

import com.facebook.drawee.view.DraweeView;

/** Fresco's controllers for the app's drawee views. */
public final class FrescoHelper {
    private FrescoHelper() {
    }

    /** A builder over the view's current controller, which it reuses where it can. */
    public static ControllerBuilder newControllerBuilder(DraweeView<?> view) {
        return new ControllerBuilder(view);
    }
}
