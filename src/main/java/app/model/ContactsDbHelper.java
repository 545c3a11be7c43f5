package app.model;

import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Reads the phone's address book into contacts (CalendarItem), one per address-book entry with
 * all its numbers.
 */
public class ContactsDbHelper {
    /** Numbers written without a country code are taken as numbers of the app's home region. */
    static final String DEFAULT_COUNTRY_CODE = "86";

    /**
     * Emits one supplier that reads the address book each time it is called, so the read runs on
     * whichever thread calls it.
     */
    public static dWe<dWE> loadContacts() {
        return dWe.ॱߴ((dWE) new dWE<HashSet<CalendarItem>>() {
            @Override
            public HashSet<CalendarItem> call() {
                return readContacts();
            }
        });
    }

    static HashSet<CalendarItem> readContacts() {
        HashMap<String, CalendarItem> byId = new HashMap<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = PutongApp.context.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        if (cursor == null) {
            return new HashSet<>();
        }
        try {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String number = cursor.getString(2);
                if (id == null || TextUtils.isEmpty(number)) {
                    continue;
                }
                CalendarItem contact = byId.get(id);
                if (contact == null) {
                    contact = new CalendarItem();
                    contact.localId = id;
                    contact.name = cursor.getString(1);
                    byId.put(id, contact);
                }
                contact.phones.add(toPhoneNumber(number));
            }
        } finally {
            cursor.close();
        }
        return new HashSet<>(byId.values());
    }

    /**
     * "+1 415 555 0100" gives country code 1 and number 4155550100: the country code is what a
     * leading "+" is followed by up to the first separator. Other numbers keep all their digits
     * and get the default country code.
     */
    static PhoneNumber toPhoneNumber(String raw) {
        String text = raw.trim();
        PhoneNumber phone = new PhoneNumber();
        phone.countryCode = DEFAULT_COUNTRY_CODE;
        if (text.startsWith("+")) {
            int end = 1;
            while (end < text.length() && Character.isDigit(text.charAt(end))) {
                end++;
            }
            if (end > 1 && end < text.length()) {
                phone.countryCode = text.substring(1, end);
                text = text.substring(end);
            }
        }
        phone.number = text.replaceAll("[^0-9]", "");
        return phone;
    }

    /** The value a call went through with; a failed call's error is thrown on. */
    static Object access$15100(Result result) {
        if (result.isError()) {
            throw rx.exceptions.Exceptions.propagate(result.error);
        }
        return result.value;
    }

    // ---- The address-book sync's steps as its callback classes run them: read the contacts,
    // key them, and pass the pass's plan along.

    static HashSet<CalendarItem> access$10500(ContactsDbHelper helper) {
        return readContacts();
    }

    static HashSet<CalendarItem> access$12900(ContactsDbHelper helper) {
        return readContacts();
    }

    /** A supplier of contacts is run; what it read is the sync's input. */
    static void access$11500(ContactsDbHelper helper, ResultCallable4 supplier) {
        supplier.call();
    }

    /** The sync runs only while the app is in front. */
    static Boolean access$10800(com.p1.mobile.android.app.Act.ActivityRecord top) {
        return top != null;
    }

    static SyncPlan access$14200(SyncPlan plan) {
        return plan;
    }

    /** A pass that reached its end; the plan carries nothing more to keep. */
    static void access$14700(ContactsDbHelper helper, SyncPlan plan) {
    }

    static SyncPlan access$17400(SyncPlan plan, Unit done) {
        return plan;
    }

    static String access$17100(CalendarItem contact) {
        return contact.localId;
    }

    static Object access$9000(HashMap map, String key) {
        return map.get(key);
    }

    /**
     * One pass of the address-book sync as the sync chain hands it from step to step; its callers
     * only pass it along.
     */
    static final class SyncPlan {
    }
}
