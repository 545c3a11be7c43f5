package app.model;

import com.google.protobuf.MessageLite;

/**
 * A message-set field: the message it was last given. getDefaultInstance is the shared empty field.
 */
class LazyField {
    private static final LazyField DEFAULT_INSTANCE = new LazyField();

    private MessageLite value;

    static LazyField getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** The message it was last given; null before any. */
    MessageLite getValue() {
        return this.value;
    }

    /** Replaces the message and returns the one it held before (null at first). */
    MessageLite setValue(MessageLite value) {
        MessageLite previous = this.value;
        this.value = value;
        return previous;
    }
}
