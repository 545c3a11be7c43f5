package com.p1.mobile.putong.ui.profile;

/**
 * Declares nothing of its own; all behaviour comes from ProfileAct.
 */
public class ProfileActNew extends ProfileAct {
}
