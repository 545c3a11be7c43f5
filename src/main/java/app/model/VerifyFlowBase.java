package app.model;

import android.content.Context;
import android.content.Intent;

import com.p1.mobile.android.app.Act;

/**
 * Base class for verification steps. mode stays UNKNOWN until a subclass sets it. onActivityResult
 * does nothing unless a subclass overrides it.
 */
public abstract class VerifyFlowBase<T extends Credential> implements VerifyStep<T> {
	public VerifyFlowBase(Act activity) {
		this.activity = activity;
	}

	protected final Act activity;
	protected VerifyMethod mode = VerifyMethod.UNKNOWN;

	@Override
	public void onActivityResult(Context context, int kind, int code, Intent data) {}

	/** Whether the user may skip this step; a step allows it unless it says otherwise. */
	public boolean isSkipAllowed() {
		return true;
	}

	public enum VerifyMethod {
		VERIFYCODE,
		PASSWORD,
		ACCOUNTKIT,
		UNKNOWN
	}
}
