/*
 * Callback that takes two EglCore instances, the second named share.
 */
package app.model;

public interface DualCallback {
        void accept(EglCore egl, EglCore share);
}
