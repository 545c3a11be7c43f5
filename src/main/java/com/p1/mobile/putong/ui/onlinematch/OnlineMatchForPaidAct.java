package com.p1.mobile.putong.ui.onlinematch;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongAct;

import java.util.ArrayList;
import java.util.List;

import app.model.ErrorLogger2;
import app.model.EventType2;
import app.model.ForPaidBundleAction;
import app.model.ForPaidInflateListener;
import app.model.ForPaidNetworkAction;
import app.model.ForPaidResultAction;
import app.model.UserProfile7;

/**
 * Online matching for paying users: while it runs, the users being tried pass by; a match opens
 * the result, and the page closes with it.
 */
public class OnlineMatchForPaidAct extends PutongAct {
    public static final String EXTRA_SOURCE = "source";
    static final int MAX_NAME_LENGTH = 10;

    public String source;
    public ViewStub resultStub;
    public View resultView;
    public TextView statusView;
    public TextView candidatesView;
    public final List<String> candidates = new ArrayList<>();
    public UserProfile7 matchedUser;
    public boolean matching;

    public static Intent createIntent(Context context, String source) {
        return new Intent(context, OnlineMatchForPaidAct.class).putExtra(EXTRA_SOURCE, source);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(this);
        candidatesView = new TextView(this);
        resultStub = new ViewStub(this);
        resultStub.setLayoutResource(android.R.layout.simple_list_item_1);
        resultStub.setOnInflateListener(new ForPaidInflateListener(this));
        root.addView(statusView);
        root.addView(candidatesView);
        root.addView(resultStub);
        setContentView(root);
        new ForPaidBundleAction(this).call(savedInstanceState);
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        new ForPaidNetworkAction(this).call(connectivity == null ? null : connectivity.getActiveNetworkInfo());
        lifecycleSubject.subscribe(new ForPaidResultAction(this));
    }

    public static void onBundle(OnlineMatchForPaidAct act, Bundle bundle) {
        act.source = act.getIntent().getStringExtra(EXTRA_SOURCE);
        act.matching = true;
    }

    public static void onStubInflate(OnlineMatchForPaidAct act, ViewStub stub, View inflated) {
        act.resultView = inflated;
    }

    /**
     * The users that the matching tries, by name.
     */
    public static void onList(OnlineMatchForPaidAct act, List names) {
        act.candidates.clear();
        for (Object name : names) {
            act.candidates.add(mapName(String.valueOf(name)));
        }
        act.candidatesView.setText(TextUtils.join(", ", act.candidates));
    }

    public static void onUser(OnlineMatchForPaidAct act, UserProfile7 user) {
        act.statusView.setText(mapUser(user));
    }

    public static void onNetworkChanged(OnlineMatchForPaidAct act, NetworkInfo info) {
        boolean connected = info != null && info.isConnected();
        act.statusView.setText(connected ? null : mapText(act.getString(android.R.string.dialog_alert_title)));
        act.matching = connected && act.matchedUser == null;
    }

    /**
     * Matching stops while the page is in the background.
     */
    public static void onEvent(OnlineMatchForPaidAct act, EventType2 event) {
        if (event == EventType2.PAUSED || event == EventType2.STOPPED) {
            act.matching = false;
        } else if (event == EventType2.RESUMED || event == EventType2.ON_RESUME) {
            act.matching = act.matchedUser == null;
        }
    }

    public static void onError(OnlineMatchForPaidAct act, Throwable error) {
        ErrorLogger2.log(error);
        act.matching = false;
        act.statusView.setText(error.getMessage());
    }

    public static void onMatchSuccess(OnlineMatchForPaidAct act, UserProfile7 user) {
        act.matchedUser = user;
        act.matching = false;
        act.resultStub.inflate();
        act.setResult(RESULT_OK);
    }

    public static void onMatchError(Throwable error) {
        ErrorLogger2.log(error);
    }

    public static String mapUser(UserProfile7 user) {
        return user == null ? "" : mapName(user.name);
    }

    /**
     * Long names are cut with an ellipsis.
     */
    public static String mapName(String name) {
        if (name == null) {
            return "";
        }
        return name.length() > MAX_NAME_LENGTH ? name.substring(0, MAX_NAME_LENGTH) + "\u2026" : name;
    }

    public static String mapText(String text) {
        return text == null ? "" : text.trim();
    }
}
