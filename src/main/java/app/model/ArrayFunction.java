package app.model;

/**
 * A function of all its arguments at once, handed over as one array.
 */
interface ArrayFunction {
    Object apply(Object[] args);
}
