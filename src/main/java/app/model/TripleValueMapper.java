package app.model;

/** A function of three values, under the name the mappers implement. */
public interface TripleValueMapper extends Func3 {
}
