package app.model;

/**
 * Base of the stream ciphers: the size of the state each keeps, in bytes.
 */
public abstract class CipherEngine {
    protected final int stateSize;

    protected CipherEngine(int stateSize) {
        this.stateSize = stateSize;
    }
}
