package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.wallet.CoinAct;

/**
 * Starts a purchase that a Builder describes: coins on the coin page (opened at the position), any
 * other type in the membership purchase guide. The type is kept for PaymentEvents.
 */
public final class PurchaseLauncher {

    public static final class Request {
        final Act act;
        final PickCardFactory.PurchaseType type;
        final int position;
        final String source;

        Request(Act act, PickCardFactory.PurchaseType type, int position, String source) {
            this.act = act;
            this.type = type;
            this.position = position;
            this.source = source;
        }
    }

    public static final class Builder {
        final Act act;
        public PickCardFactory.PurchaseType type;
        public int position;
        public String source;

        public Builder(Act act) {
            this.act = act;
        }

        public Request build() {
            return new Request(act, type, position, source);
        }
    }

    private PurchaseLauncher() {
    }

    public static void start(Request request) {
        PaymentEvents.pending = request.type;
        if (request.type == PickCardFactory.PurchaseType.TYPE_GET_COIN) {
            request.act.startActivity(CoinAct.newIntent(request.act, request.position, request.source));
        } else {
            VipLauncher.launch(request.act, request.type, null, false, request.source);
        }
    }
}
