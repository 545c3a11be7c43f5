package com.dorviria.mcamera.mask;

/** Stand-in for the camera effects SDK (not served by a registry): the versions of its skin filter. */
public class VersionType {
    public enum CXSkinVersion {
        VersionType1, VersionType2
    }
}
