/*
 * Abstract cipher base passing a size to CipherEngine; Rc4Cipher passes 256.
 */
package app.model;

public abstract class BaseCipher extends CipherEngine {
    public BaseCipher(int size) {
        super(size);
    }
}
