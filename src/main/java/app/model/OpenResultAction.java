/*
 * Receives the open-packet response requested by showLoading and passes it to handleOpenResult,
 * then always emits an empty value on the session's dismissSubject.
 */
package app.model;

final class OpenResultAction implements dWB {
    private final RedPacketRadioView radioView;
    private final UserInfo4 redPacket;

    public OpenResultAction(RedPacketRadioView radioView, UserInfo4 redPacket) {
        this.radioView = radioView;
        this.redPacket = redPacket;
    }

    @Override
    public final void call(Object o) {
        dWf result = (dWf) o;
        // When FL() is true, a summary holding only the nickName takes the error path; when FL()
        // is false and the value is null, neither branch runs.
        if (result.FL()) {
            radioView.handleOpenResult(GiftSummary.fromResponse(redPacket.nickName, null, null), true);
        } else if (result.value != null) {
            radioView.handleOpenResult((GiftSummary) result.value, false);
        }
        PutongApp.userSession.session.dismissSubject.onNext(Absent.empty());
    }
}
