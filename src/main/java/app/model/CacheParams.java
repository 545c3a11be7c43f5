/*
 * Immutable holder of five int settings: the constructor stores each argument unchanged in its
 * matching public final field.
 */
package app.model;

public final class CacheParams {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;

    public CacheParams(int first, int second, int third, int fourth, int fifth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
}
