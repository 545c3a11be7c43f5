package app.model;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * The base of the app's dialogs: a themed Dialog that keeps the state of its show and dismiss
 * animation.
 */
public class DialogBase extends Dialog {

    /**
     * The animated view, and where its animation stands.
     */
    public static final class DialogStateHolder {
        public View mView;
        public int animationState;
        public boolean animating;
    }

    protected final DialogStateHolder stateHolder = new DialogStateHolder();

    public DialogBase(Context context, int theme) {
        super(context, theme);
    }

    /** The dialog shows the view its subclass built and handed to the state holder. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (stateHolder.mView != null && stateHolder.mView.getParent() == null) {
            setContentView(stateHolder.mView);
        }
    }
}
