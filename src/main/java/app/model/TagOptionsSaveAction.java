package app.model;

import com.p1.mobile.putong.ui.profile.ProfileFrag;
import java.util.List;

/**
 * Saves the chosen options into the row's values.
 */
public final class TagOptionsSaveAction implements Runnable {

    private final ProfileFrag frag;
    private final List<String> options;
    private final String row;
    private final DialogKeyController c;

    public TagOptionsSaveAction(ProfileFrag frag, List<String> options, String row, DialogKeyController c) {
        this.frag = frag;
        this.options = options;
        this.row = row;
        this.c = c;
    }

    @Override
    public final void run() {
        ProfileFrag.applyTagChoice(frag, options, row, c);
    }
}
