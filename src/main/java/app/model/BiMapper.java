package app.model;

/** A function of two values, under the name the mappers implement. */
public interface BiMapper extends Func2 {
}
