package com.p1.mobile.putong.ui.messages;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.p1.mobile.putong.app.PutongAct;
import com.p1.mobile.putong.ui.main.MainAct;

import app.model.ContactPickBinder;
import app.model.ContactSelectBinder;
import app.model.UiHandler;

/**
 * After the sign-in: the user may pick a contact to invite before the main screen opens. The
 * sign-in's intent goes on to the main screen.
 */
public class SelectContactAct extends PutongAct {
    static final int REQUEST_CONTACT = 81;
    public static final String EXTRA_CONTACT = "contact";

    public TextView skipButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ContactSelectBinder(this).call(savedInstanceState);
    }

    public static void initViews(SelectContactAct act, Bundle bundle) {
        act.skipButton = new TextView(act);
        act.skipButton.setText(android.R.string.ok);
        act.skipButton.setOnClickListener(v -> onContactPicked(act, act.getIntent(), null));
        act.setContentView(act.skipButton);
        if (bundle == null) {
            act.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CONTACT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CONTACT) {
            new ContactPickBinder(this, getIntent()).call(resultCode == RESULT_OK && data != null ? phoneOf(data.getData()) : null);
        }
    }

    final String phoneOf(Uri contact) {
        if (contact == null) {
            return null;
        }
        try (Cursor cursor = getContentResolver().query(contact,
                new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * The main screen opens with the sign-in's extras and the picked number, if any.
     */
    public static void onContactPicked(SelectContactAct act, Intent source, String phone) {
        Intent intent = new Intent(act, MainAct.class);
        UiHandler.copyIntent(intent, source);
        if (phone != null) {
            intent.putExtra(EXTRA_CONTACT, phone);
        }
        act.startActivity(intent);
        act.finish();
    }
}
