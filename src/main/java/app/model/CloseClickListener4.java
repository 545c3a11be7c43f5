/*
 * Tap handler for the result overlay: each click calls dismissResult, which removes resultView
 * from the decor view when present.
 */
package app.model;

import android.view.View;

final class CloseClickListener4 implements View.OnClickListener {
    private final RedPacketRadioView radioView;

    public CloseClickListener4(RedPacketRadioView radioView) {
        this.radioView = radioView;
    }

    @Override
    public final void onClick(View view) {
        this.radioView.dismissResult();
    }
}
