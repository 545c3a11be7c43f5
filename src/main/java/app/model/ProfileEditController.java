package app.model;

import com.p1.mobile.android.app.Act;
import com.p1.mobile.putong.R;
import com.p1.mobile.putong.newui.profile.newprofileedit.NewProfileEditAct;
import com.p1.mobile.putong.newui.profile.profileedit.ProfileEditFrag;

import java.util.List;

import rx.Observable;

/**
 * The profile edit page's controller: it holds the page (the edit activity or the edit fragment)
 * and its presenter, the user as loaded and as being edited, the media the page picked, and the
 * save task with its state subscription. Streams it binds end with the page.
 */
public final class ProfileEditController {

    private final NewProfileEditAct editAct;
    private final ProfileEditFrag editFrag;
    /** The attached presenter, a ProfileEditPresenter. */
    public Object view;
    /** The media list each time the page's pictures change. */
    public final AppBehaviorSubject<List<Media>> mediaSubject = AppBehaviorSubject.QZ();
    public String fromSource;
    public boolean isSelf;
    /** The user as loaded, before any edit. */
    public UserProfile7 originalUser;
    /** The user with the edits made so far. */
    public UserProfile7 editingUser;
    public EditTaskHelper taskHelper;
    public CheckableSubscription taskStateSubscription;
    /** Set once an edit of this page has been saved. */
    public boolean edited;

    public ProfileEditController(NewProfileEditAct act) {
        this.editAct = act;
        this.editFrag = null;
    }

    public ProfileEditController(ProfileEditFrag frag) {
        this.editAct = null;
        this.editFrag = frag;
    }

    public void attach(ProfileEditPresenter presenter) {
        this.view = presenter;
        presenter.controller = this;
    }

    /**
     * Sends what user changed against the user as loaded and closes the page once it is saved; a
     * failure is shown and the page stays. With nothing changed the page closes at once.
     */
    public void save(final UserProfile7 user) {
        final Act act = act();
        UserProfile7 changed = user.diff(originalUser);
        if (changed == null) {
            act.finish();
            return;
        }
        act.showProgress(R.string.saving, false);
        PutongApp.users.update(UserProfile7.CONVERTER.toJson(changed), false).subscribe(new ResultSubscriber<SaveResult>(
                ErrorTrace.stackTrace(new Exception()), result -> {
                    act.hideProgress();
                    edited = true;
                    originalUser = user.copy();
                    act.finish();
                }, error -> {
                    act.hideProgress();
                    ToastUtil.show(R.string.profile_save_failed);
                }));
    }

    /** The activity the page runs in. */
    public Act act() {
        return editAct != null ? editAct : editFrag.act();
    }

    /** The source, delivered while the page lives. */
    public <T> eNw<T> bind(Observable<T> source) {
        final Observable<T> bound = editAct != null ? editAct.bind(source) : editFrag.bind(source);
        return new eNw<T>(subscriber -> bound.unsafeSubscribe(subscriber));
    }

    /** Whether the optional row can be edited. Read from the user's experiment groups. */
    public static boolean optionalRowEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_edit_optional_row"));
    }

    /** Whether the extra row can be edited. Read from the user's experiment groups. */
    public static boolean extraRowEnabled() {
        return "1".equals(ABManager.getUserGroupValue("profile_edit_extra_row"));
    }
}
