/*
 * Declares a chainable builder step that takes a CancelListener and returns a builder.
 */
package app.model;

public abstract class ChainedBuilder {

   public abstract ChainedBuilder with(CancelListener listener);
}
