package app.model;

/**
 * What the request managers have in common as a type; they share no methods.
 */
interface Manager {
}
