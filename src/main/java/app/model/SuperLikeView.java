package app.model;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.RelativeLayout;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.ui.vip.specialsuperlike.SuperLikeAct;
import rx.Observable;

/**
 * Card for one profile on the super-like screen. The child fields stay null until onFinishInflate
 * runs.
 */
public class SuperLikeView extends RelativeLayout {

    public ZoomLayout photo;
    public ContainerView likeView;
    public EmoticonTextView nameView;
    public EmoticonTextView ageView;
    public ContainerView dislikeView;
    public ContainerView superLikeView;
    public Pair<UserProfile7, ConversationState> pendingLike;
    boolean profileClickEnabled = true;
    int mode = 0;
    String defaultTag = "default";
    String dislikedTag = "disliked";
    private String superLikedTag = "specialsuperliked";
    private String superLikeTag = "superLiked";
    public String showSuperLikeTag = "showSuperlikeBtn";
    /** The tag of a row that shows the super-like button; the same as showSuperLikeTag. */
    public String superlikeBtnTag = showSuperLikeTag;
    /**
     * This is static, so one 350 ms window is shared by every SuperLikeView and by every click
     * handler that calls isRapidClick.
     */
    private static long lastClickTime = 0L;

    public SuperLikeView(Context context) {
        super(context);
    }

    public SuperLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child views are bound by their position in the layout.
        this.photo = (ZoomLayout) this.getChildAt(0);
        this.likeView = (ContainerView) this.getChildAt(1);
        this.nameView = (EmoticonTextView) this.getChildAt(2);
        this.ageView = (EmoticonTextView) this.getChildAt(3);
        this.dislikeView = (ContainerView) this.getChildAt(4);
        this.superLikeView = (ContainerView) this.getChildAt(5);
    }

    /**
     * Sends nothing when SuperLikeEntry.checkAccess takes the flow over. The context must be a
     * SuperLikeAct. A success goes to SuperLikeMatchCallback, and errors are only logged.
     */
    public final void likeProfile(UserProfile7 profile) {
        SuperLikeEntry.getInstance();
        if (SuperLikeEntry.checkAccess((Act) this.getContext())) {
            return;
        }
        ConversationState state = new ConversationState();
        state.state = ChatState.liked;
        Act activity = (SuperLikeAct) this.getContext();
        Observable<ConversationState> request = PutongApp.userSession.likeService.like(profile, state);
        DataCallable callable = new DataCallable(request);
        activity.bind(callable, true).subscribe(new SuperLikeMatchCallback(this), ErrorLogCallback4.instance);
    }

    /**
     * The super-like button of a row whose super like still waits for an answer: like the card's
     * pending button, it sends a special super like. A tap inside the shared window is dropped.
     */
    static void onItemClick(SuperLikeView owner, UserProfile7 profile, android.view.View view) {
        if (!isRapidClick()) {
            ((SuperLikeAct) owner.getContext()).specialSuperLike(profile);
        }
    }

    /**
     * The super-like button of a row whose super like was turned down: like the card's retry
     * button, it sends a special super like to match again.
     */
    static void onAltItemClick(SuperLikeView owner, UserProfile7 profile, android.view.View view) {
        if (!isRapidClick()) {
            ((SuperLikeAct) owner.getContext()).specialSuperLike(profile);
        }
    }

    /** Errors of the like requests are only logged. */
    static void handleError(Throwable error) {
        ErrorLogger2.logError(error);
    }

    // True when called again within 350 ms of the previous call.
    public static boolean isRapidClick() {
        // The first call compares against 0, so it is never rapid. lastClickTime is updated even
        // on a rapid call, so taps every 300 ms keep returning true.
        long now = System.currentTimeMillis();
        boolean rapid = now - lastClickTime < 350L;
        lastClickTime = now;
        return rapid;
    }
}
