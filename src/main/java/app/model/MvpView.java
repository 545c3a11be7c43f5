package app.model;

/**
 * The view half of a page that PutongMvpAct or PutongMvpFrag splits into a presenter and a view;
 * the page's createMvpView makes it, once, next to the presenter, and the page's content comes
 * from it.
 */
public interface MvpView {
}
