package com.p1.mobile.putong.core.newui.home.frag.base;

/**
 * The home guides that show once for each user; each names its preference.
 */
public enum GuideKey {
    /** The see tab's like animation, the flag that LikeFlashController reads. */
    SEE_ANIM("is_see_animation_has_Show ");

    public final String prefix;

    GuideKey(String prefix) {
        this.prefix = prefix;
    }
}
