package app.model;

import android.app.Activity;

/**
 * The live teen-mode dialog: shows the text its starter passed for one of the four page types;
 * the confirm button closes it, and Back closes it once its text is shown.
 */
public final class TeenPresenter {

    public final Activity act;
    public final String content;
    public final int pageType;
    public TeenView view;
    private boolean shown;

    public TeenPresenter(Activity act, String content, int pageType) {
        this.act = act;
        this.content = content;
        this.pageType = pageType;
    }

    public void bindView(TeenView view) {
        this.view = view;
        view.presenter = this;
    }

    public void start() {
        view.show(content);
        shown = true;
    }

    public void confirm() {
        act.finish();
    }

    /** Back closes the page once it has shown its text. */
    public boolean canExit() {
        return shown;
    }
}
