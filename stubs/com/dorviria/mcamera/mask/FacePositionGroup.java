package com.dorviria.mcamera.mask;

import java.util.List;

/** Stand-in for the camera/face effects SDK (not served by a registry): a plain stand-in with only the members the app calls. */
public class FacePositionGroup {
    public List<FacePosition> positions;
}
