package app.model;

/**
 * A source of values that can say where its current value came from.
 */
interface ValueSource {
    ValueResult readValueResult();
}
