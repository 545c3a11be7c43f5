/*
 * Asks for confirmation in a Dialog2 when an account row is tapped, and sends no request until the
 * user confirms. The three values given at construction are passed unchanged to an
 * AccountRequestRunnable, which is the confirm action.
 */
package app.model;

import android.view.View;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;

public final class AccountActionClickListener implements View.OnClickListener {
    private final AccountRowLayout rowLayout;
    private final ViewRecycleAdapter viewAdapter;
    private final ContractRecord contract;

    public AccountActionClickListener(AccountRowLayout rowLayout, ViewRecycleAdapter viewRecycleAdapter, ContractRecord contractRecord) {
        this.rowLayout = rowLayout;
        this.viewAdapter = viewRecycleAdapter;
        this.contract = contractRecord;
    }

    @Override
    public final void onClick(View view) {
        Act context = (Act) rowLayout.getContext();
        Dialog2.Builder builder = new Dialog2.Builder(context);
        builder.lifecycleCallback = context;
        // Confirm sits on the negative button with its own colour, and cancel on the positive one.
        // The cancel button gets only its text here and no action.
        builder.setMessageRes(R.string.REQUESTING_FREE_GOLD_FOR_ANONYMOUS).setNegativeButton(R.string.GEN_CONFIRM, new AccountRequestRunnable(rowLayout, viewAdapter, contract)).setNegativeColor(((Act) rowLayout.getContext()).getResources().getColor(R.color.blue_e12)).setPositiveTextRes(R.string.GEN_CANCEL).buildAndShow();
    }
}
