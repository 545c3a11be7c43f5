package app.model;

/**
 * Told what was picked on an option screen: the option and the values chosen under it.
 */
public interface OptionSelector<O, V> {
    void onSelected(O option, V values);
}
