package app.model;

import com.google.protobuf.Message;

/**
 * The body of a long-link message once unpacked from its envelope: a protobuf message whose class
 * the handler for that message type names (chat, typing, live gift, ...).
 */
public interface Payload extends Message {
}
