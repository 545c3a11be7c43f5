package com.p1.mobile.putong.core.newui.talk.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.model.Moment;
import app.model.PutongApp;
import app.model.ToastUtil;
import app.model.UserProfile7;

/**
 * The logic half of the my-talk screen (TalkEditAct): the user writes the talk that others see in
 * the talk feed, and publishing posts it as the user's moment (MomentRepository.post). The panel
 * of topic hints shows for the female state and stays hidden for the male one; the state comes
 * from the signed-in profile's gender, and the debug entries switch it.
 */
public final class TalkEditPresenter {
    private final TalkEditAct act;
    public TalkEditView view;
    /** Where the screen was opened from (param_talk_edit_from); null when createIntent opened it. */
    public String editFrom;
    /** The talk being written. */
    public String talkData;
    public boolean female;

    public TalkEditPresenter(TalkEditAct act) {
        this.act = act;
        Intent intent = act.getIntent();
        if (intent != null) {
            editFrom = intent.getStringExtra("param_talk_edit_from");
        }
    }

    public final void attach(TalkEditView view) {
        this.view = view;
        view.presenter = this;
    }

    /** Takes back where the screen came from and the talk written before it was recreated. */
    public final void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            editFrom = savedInstanceState.getString("param_talk_edit_from", editFrom);
            Object saved = savedInstanceState.getSerializable("param_talk_data");
            if (saved instanceof String) {
                talkData = (String) saved;
                view.input.setText(talkData);
            }
        }
    }

    public final void start() {
        UserProfile7 me = PutongApp.userSession == null ? null
                : PutongApp.userSession.findUser(PutongApp.userSession.getUserId());
        setFemale(me != null && me.isFemale());
    }

    /** Switches the screen to the female (hints shown) or male (hints hidden) state. */
    public final void setFemale(boolean female) {
        this.female = female;
        if (female) {
            TalkEditAct.showView(act);
        } else {
            TalkEditAct.hideView(act);
        }
    }

    /** Posts the talk as the user's moment and closes the screen; an empty talk is not posted. */
    public final void publish(String text) {
        talkData = text;
        if (text == null || text.trim().isEmpty()) {
            ToastUtil.showText("请输入你想聊的话题");
            return;
        }
        Moment moment = new Moment();
        moment.value = text.trim();
        PutongApp.userSession.momentRepository.post(moment);
        act.setResult(Activity.RESULT_OK);
        act.finish();
    }
}
