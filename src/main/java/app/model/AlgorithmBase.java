package app.model;

/**
 * The base of the app's algorithms; KeyedBase adds the key size.
 */
public abstract class AlgorithmBase {
}
