package app.model;

/**
 * A two-argument action over untyped values; the implementations cast each argument.
 */
interface TwoArgCallback extends Action2<Object, Object> {
}
