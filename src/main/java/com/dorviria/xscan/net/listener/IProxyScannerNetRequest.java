/*
 * Marker interface for scanner network requests, declaring no methods.
 */
package com.dorviria.xscan.net.listener;

public interface IProxyScannerNetRequest {
}
