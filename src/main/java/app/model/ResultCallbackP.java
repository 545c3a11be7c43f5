package app.model;

import com.p1.mobile.android.app.Act;

import java.util.List;

/**
 * Action1 callback that receives a result list and passes it, after the list, dialog item,
 * adapter, compound button and activity captured at construction, to PopupDialogs.onResultsLoaded.
 * A non-List argument makes the cast in call throw a ClassCastException.
 */
final class ResultCallbackP implements Action1 {
    private final List list;
    private final Dialog2 item;
    private final QuestionOptionsList adapter;
    private final StyledCompoundButton flow;
    private final Act activity;

    @Override
    public final void call(Object obj) {
        PopupDialogs.onResultsLoaded(list, item, adapter, flow, activity, (List) obj);
    }

    public ResultCallbackP(List list, Dialog2 customDialog, QuestionOptionsList questionOptionsList, StyledCompoundButton flow, Act act) {
        this.list = list;
        this.item = customDialog;
        this.adapter = questionOptionsList;
        this.flow = flow;
        this.activity = act;
    }
}
