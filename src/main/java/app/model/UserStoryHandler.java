package app.model;

import com.p1.mobile.putong.ui.AccessTokenWebViewAct;
import com.p1.mobile.putong.ui.moments.UserStoryAct;

/**
 * The user story page's bridge to the app: the page's calls and callbacks go through JsBridge,
 * signed with the access token the page was opened with.
 */
public class UserStoryHandler extends JsBridge {

    public UserStoryHandler(UserStoryAct act) {
        super(act, act.getIntent().getStringExtra(AccessTokenWebViewAct.EXTRA_ACCESS_TOKEN), act.webView);
    }
}
