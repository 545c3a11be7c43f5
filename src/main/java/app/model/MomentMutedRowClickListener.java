/*
 * A click listener that fixes an adapter and a userId at construction; onClick passes both and the
 * clicked view to MomentMutedAct.MutedUserAdapter.onRowClick, so each instance always reports the
 * same userId.
 */
package app.model;

import android.view.View;

import com.p1.mobile.putong.ui.settings.MomentMutedAct;

public final class MomentMutedRowClickListener implements View.OnClickListener
{
    private final MomentMutedAct.MutedUserAdapter adapter;
    private final String userId;
    
    public MomentMutedRowClickListener(final MomentMutedAct.MutedUserAdapter adapter, final String userId) {
        this.adapter = adapter;
        this.userId = userId;
    }
    
    @Override
    public final void onClick(final View view) {
        MomentMutedAct.MutedUserAdapter.onRowClick(this.adapter, this.userId, view);
    }
}
