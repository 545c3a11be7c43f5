/*
 * Marker listener interface for alive checks, declaring no methods.
 */
package com.dorviria.xscan.listener;

public interface OnAliveCheckListener {
}
