package com.talvetra.doki.media.entity;

/** Stand-in for the media SDK (not served by a registry): only what the app calls. */
public class LandMarksEntity {

}
