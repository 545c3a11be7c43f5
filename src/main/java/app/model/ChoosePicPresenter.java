package app.model;

import com.p1.mobile.putong.ui.growth.signup2good.SignUp2GoodChoosePicAct;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

/**
 * The sign-up picture step's logic: the sign-up data and the pictures chosen so far (from the
 * saved state or the launch intent), the profile the step sends on, and the view it drives.
 */
public final class ChoosePicPresenter {

    /** Request code of the picture picker this step opens. */
    public static final int REQUEST_PICK = 787;

    public final SignUp2GoodChoosePicAct act;
    public ChoosePicView view;
    public SignupInfo.Data signupData;
    public List<Picture> selectedPics;
    /** The profile the sign-up is made with; the page fills it from signupData. */
    public final Profile profile = new Profile();
    /** The latest profile handed to profileAction. */
    public final BehaviorSubject<Profile> profiles = BehaviorSubject.create();
    public final Action1<Profile> profileAction = profiles::onNext;

    public ChoosePicPresenter(SignUp2GoodChoosePicAct act) {
        this.act = act;
    }

    public void attachView(ChoosePicView view) {
        this.view = view;
    }

    /** Shows the chosen pictures once the view exists. */
    public void afterCreate() {
        if (selectedPics != null) {
            view.adapter.pics = view.adapter.arrange(new ArrayList<>(selectedPics));
            view.adapter.notifyDataSetChanged();
        }
    }

    /** Ends what the page state still runs. */
    public static void release(Object pageState) {
        if (pageState instanceof Subscription) {
            ((Subscription) pageState).unsubscribe();
        }
    }

    /** The profile fields the sign-up sends. */
    public static final class Profile {
        public String name;
        /** yyyy-MM-dd. */
        public String birthday;
        public Object gender;
        public String phoneNumber;
        /** With its plus sign, e.g. "+86". */
        public String countryCode;
        public String verifyCode;
    }
}
