package app.model;

/**
 * The presenter half of a page that PutongMvpAct or PutongMvpFrag splits into a presenter and a
 * view; the page's createPresenter makes it, once, before the content is created.
 */
public interface MvpPresenter {
}
