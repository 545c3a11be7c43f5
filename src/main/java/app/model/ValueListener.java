package app.model;

/** Hears a value (the keyboard shown or hidden): a Receiver under the comment pages' name. */
public interface ValueListener<T> extends Receiver<T> {
}
