/*
 * Names a Supplier of Long values as its own type, adding no members.
 */
package app.model;

public interface LongValueSource extends Supplier<Long> {}
