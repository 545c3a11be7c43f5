package app.model;

import com.p1.mobile.putong.core.ui.onlinematch.audio.report.AudioReportAct;
import com.p1.mobile.putong.core.ui.onlinematch.audio.report.AudioReportDescriptionFrag;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The logic half of the voice-chat report's description page: it sends the report of the user,
 * as the profile report does (the category's label, a colon and the text the user wrote), with the
 * report's type as its content type, and tells the screen once it is sent.
 */
public final class DescriptionPresenter implements Presenter {
    public final AudioReportDescriptionFrag frag;
    public DescriptionView view;
    public String userId;
    public ReportCategory category;
    public AudioReportAct activity;
    public String channel;
    public Report.Type reportType;

    public DescriptionPresenter(AudioReportDescriptionFrag frag) {
        this.frag = frag;
    }

    public final void submit() {
        ContentItem item = new ContentItem();
        item.category = ContentItem.CATEGORY_DEFAULT;
        item.value = activity.getString(category.labelRes) + ":" + view.inputView.getText();
        item.contentType = reportType == null ? null : reportType.name();
        view.submitButton.setEnabled(false);
        activity.showProgress();
        PutongApp.session.feedRepository.sendContent(userId, item)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<DefaultHolder>() {
                    @Override
                    public void call(DefaultHolder result) {
                        activity.hideProgress();
                        ToastUtil.showToast(ResourceText.combine(2131690901, 2131690892));
                        activity.onReportSubmitted(channel);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        activity.hideProgress();
                        view.submitButton.setEnabled(true);
                        ErrorLogger2.log(error);
                    }
                });
    }
}
