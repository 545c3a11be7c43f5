package com.p1.mobile.putong.ui.profile;

import android.content.Context;
import android.content.Intent;

/**
 * The profile screen of the new design; all behaviour comes from ProfileAct.
 */
public class ProfileActNew extends ProfileAct {

    /**
     * The intent of ProfileAct's createIntent, opening this screen instead.
     */
    public static Intent createNewDesignIntent(Context context, String userId, String from, boolean showButtons, boolean isEdit,
            boolean openMediaPicker) {
        return createIntent(context, userId, from, showButtons, isEdit, openMediaPicker).setClass(context, ProfileActNew.class);
    }
}
