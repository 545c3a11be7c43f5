package com.facebook.accountkit.ui;

/** Stand-in for the Facebook Account Kit sign-in (not served by a registry): only what the app calls. */
public class ThemeUIManager {

}
