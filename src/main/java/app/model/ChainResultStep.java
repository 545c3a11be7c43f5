package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The last step of PopupDialogs.startCheckChain: the reason the first step handed on goes to the
 * callback, and the chain's dialog closes (the step shows none). Without a reason nothing is sent.
 */
final class ChainResultStep implements Func1<Object, Dialog2> {
    private final Act act;
    private final Callback<String> callback;

    public ChainResultStep(final Act act, final Callback<String> callback) {
        this.act = act;
        this.callback = callback;
    }

    @Override
    public final Dialog2 call(final Object chain) {
        final DialogKeyController controller = (DialogKeyController) chain;
        final Object[] args = controller.args;
        controller.args = null;
        if (args != null && args.length > 0 && args[0] != null && !act.isFinishing()) {
            callback.call((String) args[0]);
        }
        return null;
    }
}
