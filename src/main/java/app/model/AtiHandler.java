package app.model;

import com.p1.mobile.android.app.Act;

/**
 * Action that receives a PhoneVerificationRequest and passes it, after two text fields, a button
 * and an activity, to PopupDialogs.handleAtiResponse.
 */
final class AtiHandler implements Action1<PhoneVerificationRequest> {
    private final FloatingLabelEditText repository;
    private final SecondaryShadowButton session;
    private final Act activity;
    /**
     * repository and secondRepository share a type, so swapping them at the constructor compiles
     * but changes the order in which PopupDialogs receives them.
     */
    private final FloatingLabelEditText secondRepository;

    public AtiHandler(final FloatingLabelEditText repository, final SecondaryShadowButton session, final Act activity, final FloatingLabelEditText secondRepository) {
        this.repository = repository;
        this.session = session;
        this.activity = activity;
        this.secondRepository = secondRepository;
    }

    @Override
    public final void call(final PhoneVerificationRequest phoneVerificationRequest) {
        PopupDialogs.handleAtiResponse(this.repository, this.session, this.activity, this.secondRepository, phoneVerificationRequest);
    }
}
