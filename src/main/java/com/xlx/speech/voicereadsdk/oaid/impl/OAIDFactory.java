/*
 * Builds an IOAID that queries a fixed ContentProvider URI on the caller's thread and reads the
 * "value" column of the first row. Each doGet makes exactly one getter call: the OAID, or an
 * error.
 */
package com.xlx.speech.voicereadsdk.oaid.impl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.xlx.speech.voicereadsdk.oaid.IGetter;
import com.xlx.speech.voicereadsdk.oaid.IOAID;

/**
 * Reads the OAID from the device's identifier ContentProvider.
 */
public class OAIDFactory {
    public static final Uri OAID_URI = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");

    public static IOAID create(final Context context) {
        return new IOAID() {
            @Override
            public void doGet(IGetter getter) {
                String oaid = null;
                // try-with-resources closes the cursor on every path; query may return null, which
                // is checked below.
                try (Cursor cursor = context.getContentResolver().query(OAID_URI, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        oaid = cursor.getString(cursor.getColumnIndex("value"));
                    }
                } catch (Exception e) {
                    // Returns right away so a failed query never also reaches the empty-value
                    // check.
                    getter.onOAIDGetError(e);
                    return;
                }
                // A null cursor, an empty result or an empty value all end up here as an error.
                if (TextUtils.isEmpty(oaid)) {
                    getter.onOAIDGetError(new IllegalStateException("no OAID on this device"));
                } else {
                    getter.onOAIDGetComplete(oaid);
                }
            }
        };
    }
}
