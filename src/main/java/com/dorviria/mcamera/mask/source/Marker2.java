/*
 * Empty interface with no members, usable only as a type tag.
 */
package com.dorviria.mcamera.mask.source;

public interface Marker2 {
}
