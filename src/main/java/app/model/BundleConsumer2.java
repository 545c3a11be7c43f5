/*
 * Stateless shared callback that casts each received object to a Bundle and passes it to
 * ConversationsFrag.handleBundle.
 */
package app.model;

import android.os.Bundle;

import com.p1.mobile.putong.newui.messages.ConversationsFrag;

public final class BundleConsumer2 implements Action1
{
    public static final BundleConsumer2 INSTANCE = new BundleConsumer2();
    
    @Override
    public final void call(final Object o) {
        ConversationsFrag.handleBundle((Bundle)o);
    }
}
