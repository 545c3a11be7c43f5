/*
 * Wraps a fixed-length boolean array whose flags start false; reads outside 0 to length minus one
 * throw.
 */
package app.model;

import javax.annotation.concurrent.NotThreadSafe;

@NotThreadSafe
final class FlagArray
{
    final boolean[] flags;

    FlagArray(int length)
    {
        this.flags = new boolean[length];
    }

    final boolean get(int i)
    {
        return this.flags[i];
    }
}
