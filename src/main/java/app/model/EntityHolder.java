/*
 * Contract for any object that can return the ChatMessage it holds.
 */
package app.model;

public interface EntityHolder {
    public ChatMessage getMessage();
}
