/*
 * Handler contract keyed by a payload class and a string key, with accepts receiving each payload
 * and packet.
 */
package app.model;

public interface MessageHandler2<T> {

    boolean accepts(Payload msg, Packet packet);

    Class<T> getMessageClass();

    String getKey();
}
