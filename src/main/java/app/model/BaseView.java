package app.model;

import android.content.Context;

/**
 * The view side of a screen split into a view and its presenter: it takes its presenter and
 * gives the context the presenter works in.
 */
public interface BaseView {

    void setPresenter(Presenter presenter);

    Context getViewContext();
}
