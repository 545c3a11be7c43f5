package app.model;

import android.content.Context;

/**
 * The view half of a page with a presenter: it takes its presenter, gives the context the
 * presenter works in and the page name it is tracked under, and lets go of what it holds.
 */
public interface PageLifecycle {

    void setPresenter(Presenter presenter);

    Context getAppContext();

    String getTrackingPage();

    void destroy();
}
