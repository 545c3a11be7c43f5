package app.model;

import android.text.style.ClickableSpan;
import android.view.View;

import com.p1.mobile.putong.ui.gift.RedPacketAct;

import java.net.URI;

/**
 * A tantan://redpacket link opens the red packet page.
 */
final class RedPacketLinkFactory extends SpanFactory {
    @Override
    final boolean accept() {
        return true;
    }

    @Override
    final ClickableSpan createSpan(final URI uri) {
        if (uri != null && "tantan".equals(uri.getScheme()) && "redpacket".equals(uri.getHost())) {
            return new ClickableSpan() {
                @Override
                public final void onClick(View view) {
                    view.getContext().startActivity(RedPacketAct.createIntent(view.getContext()));
                }
            };
        }
        return null;
    }
}
