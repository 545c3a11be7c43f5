/*
 * Holds the RegisterResult type used to hand back a registration outcome; it declares no members.
 */
package com.dorviria.xscan.net.listener;

public interface IProxyRegisterNetRequest {

    public interface RegisterResult {
    }
}
