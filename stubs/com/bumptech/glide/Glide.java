package com.bumptech.glide;

/** Stand-in for the Glide (not served by a registry): only what the app calls. */
public class Glide {

}
