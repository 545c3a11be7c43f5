package com.rengwuxian.materialedittext;

/** Stand-in for the MaterialEditText (not served by a registry): only what the app calls. */
public class MaterialEditText {

}
