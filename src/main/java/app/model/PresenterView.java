package app.model;

import android.content.Context;

/**
 * The view half of a screen split in two: the screen or frag that shows what its presenter
 * decides. The presenter is handed to it as a Presenter, under the setter name each view gives.
 */
public interface PresenterView extends Presenter {

    void bindPresenter(Presenter presenter);

    /** The presenter is done with the view. */
    void destroy();

    Context getHostContext();
}
