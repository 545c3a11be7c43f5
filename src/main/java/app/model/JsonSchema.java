package app.model;

/**
 * The JSON codec of a message class, as the message classes declare it.
 */
public abstract class JsonSchema<T> extends JsonAdapter<T> {
}
