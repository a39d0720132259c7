package com.jalrorio.vphone.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.jalrorio.vphone.model.ContactModel;

import java.util.Random;

/**
 * Reads contacts' phone numbers from the contacts provider.
 */
public class ContactHelper {
    private static final String[] COLUMNS = {Phone.DISPLAY_NAME, Phone.NUMBER};

    /** The contact a picker returned (a phone number's Uri). */
    public ContactModel parsePhone(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, COLUMNS, null, null, null)) {
            return read(cursor, 0);
        }
    }

    /** A contact drawn at random from all phone numbers. */
    public ContactModel randomPhone(Context context) {
        try (Cursor cursor = context.getContentResolver().query(Phone.CONTENT_URI, COLUMNS, null, null, null)) {
            // An empty or null cursor gives position 0, which read turns into "no contact".
            // Otherwise nextInt picks 0 to count - 1.
            return read(cursor, cursor == null || cursor.getCount() == 0 ? 0 : new Random().nextInt(cursor.getCount()));
        }
    }

    private static ContactModel read(Cursor cursor, int position) {
        // moveToPosition is false for any position outside the rows.
        if (cursor == null || !cursor.moveToPosition(position)) {
            throw new IllegalStateException("no contact");
        }
        // Indexes follow COLUMNS: 0 is the name, 1 the number.
        return new ContactModel(cursor.getString(0), cursor.getString(1));
    }
}
