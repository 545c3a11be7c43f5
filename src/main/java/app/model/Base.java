/*
 * Empty marker interface at the root of the model interface chain.
 */
package app.model;

public interface Base {
}
