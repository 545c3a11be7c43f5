package app.model;

/**
 * A five-argument action over untyped values; the implementations cast each argument.
 */
interface FiveArgCallback extends rx.functions.Action5<Object, Object, Object, Object, Object> {
}
