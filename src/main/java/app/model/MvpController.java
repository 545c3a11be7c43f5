package app.model;

/**
 * The part of a page that PutongMvpAct splits off to handle its events, apart from the
 * presenter and the view; the page's createController makes it, once.
 */
public interface MvpController {
}
