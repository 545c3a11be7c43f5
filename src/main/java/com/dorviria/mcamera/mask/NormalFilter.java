/*
 * Adds nothing to FilterNode and behaves exactly as its parent.
 */
package com.dorviria.mcamera.mask;

import app.model.FilterNode;

public class NormalFilter extends FilterNode {

}
