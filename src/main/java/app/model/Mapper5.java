package app.model;

/**
 * A five-argument function over untyped values, for the combiners that cast each argument
 * themselves.
 */
interface Mapper5 extends Func5<Object, Object, Object, Object, Object, Object> {
}
