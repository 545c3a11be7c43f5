/*
 * AlgorithmBase subclass that carries a mutable public keySize, set from the constructor argument.
 */
package app.model;

public abstract class KeyedBase extends AlgorithmBase {
    public int keySize;

    public KeyedBase(int i) {
        this.keySize = i;
    }
}
