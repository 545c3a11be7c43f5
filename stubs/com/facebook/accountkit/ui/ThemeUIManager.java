package com.facebook.accountkit.ui;

/** Stand-in for Facebook Account Kit (not served by a registry), a plain stand-in for the sign-in service: the theme of the login screens. */
public class ThemeUIManager {

    public final int themeResId;

    public ThemeUIManager(int themeResId) {
        this.themeResId = themeResId;
    }
}
