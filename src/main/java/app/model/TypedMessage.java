/*
 * Marker interface with a type parameter and no members.
 */
package app.model;

public interface TypedMessage<MessageType> {
}
