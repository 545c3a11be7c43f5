/*
 * Editor-action listener that delegates to SignUpDetailsNewAct.onEditorActionStatic and returns
 * its boolean, which Android reads as whether the editor action was handled.
 */
package app.model;

import android.view.KeyEvent;
import android.widget.TextView;

import com.p1.mobile.putong.ui.accountnew.SignUpDetailsNewAct;

public final class SignUpDetailsEditorActionListener implements TextView.OnEditorActionListener {
	private final SignUpDetailsNewAct activity;
	
	public SignUpDetailsEditorActionListener(SignUpDetailsNewAct activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		return SignUpDetailsNewAct.onEditorActionStatic(activity, view, actionId, event);
	}
}
