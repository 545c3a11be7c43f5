/*
 * Adapts an Action1 callback to SpecialAttentionAct.initPage: the received object is cast to a
 * Bundle and passed with the stored activity, and any other type throws ClassCastException.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.ui.growth.attention.SpecialAttentionAct;

public final class AttentionBundleCallback implements Action1
{
    private final SpecialAttentionAct activity;

    public AttentionBundleCallback( SpecialAttentionAct specialAttentionAct )
    {
        super();
        activity = specialAttentionAct;
    }

    @Override
    public final void call( Object obj )
    {
        SpecialAttentionAct.initPage(activity,(Bundle)obj);
    }
}
