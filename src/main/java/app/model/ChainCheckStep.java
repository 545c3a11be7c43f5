package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;

import java.util.ArrayList;

/**
 * The first step of PopupDialogs.startCheckChain: the list of report reasons. The reason picked
 * is handed to the next step of the chain.
 */
final class ChainCheckStep implements Func1<Object, Dialog2> {
    private final Act act;
    private final Callback<String> callback;

    public ChainCheckStep(final Act act, final Callback<String> callback) {
        this.act = act;
        this.callback = callback;
    }

    @Override
    public final Dialog2 call(final Object chain) {
        final DialogKeyController controller = (DialogKeyController) chain;
        // The same five reasons, in the same order, as the other report dialogs.
        final ArrayList list = CollectionUtils.arrayListOf(new String[]{act.getString(2131690899), act.getString(2131690896),
                act.getString(2131690894), act.getString(2131690898), act.getString(2131690897)});
        Dialog2.Builder builder = new Dialog2.Builder(act);
        builder.activity = act;
        return builder.title(2131690905).items(list).itemsCallback(new Dialog2.ListItemCallback() {
            @Override
            public void onItemSelected(Dialog2 dialog, View view, int which, CharSequence text) {
                controller.moveTo(1, null, list.get(which));
            }
        }).build();
    }
}
