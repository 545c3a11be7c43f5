/*
 * Namespaces error-code groups for registration and feature handling; both groups declare no
 * constants.
 */
package com.dorviria.xscan.constance;

public interface ErrorCode {

    public interface Register {
    }


    public interface Feature {
    }
}
