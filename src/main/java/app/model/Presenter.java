package app.model;

/**
 * One part of a screen split in two (its logic, or its view), as the screen and its other part
 * hand it to each other: setPresenter, createPresenter and createViewDelegate pass it under this
 * type, and the receiver casts it to the part it expects.
 */
public interface Presenter {
}
