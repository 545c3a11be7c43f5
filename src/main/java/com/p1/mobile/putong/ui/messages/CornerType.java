package com.p1.mobile.putong.ui.messages;

/**
 * Which piece of a chat bubble an image is: the whole bubble, or its top, middle or bottom part,
 * on the left (received) or right (sent) side. ItemImages rounds the corners by it.
 */
public enum CornerType {
    LEFT,
    LEFT_TOP,
    LEFT_CENTER,
    LEFT_BOTTOM,
    RIGHT,
    RIGHT_TOP,
    RIGHT_CENTER,
    RIGHT_BOTTOM
}
