package app.model;

import com.p1.mobile.android.app.Act;

/**
 * The profile screen opened from the home cards of the old layout, with the default activity
 * animation and no shared card.
 */
public final class DefaultProfileTransition extends Act.TransitionHelper {
}
