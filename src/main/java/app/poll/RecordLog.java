/*
 * Builds a day, month, year date string from the current calendar and prefixes single-digit days
 * and months with a decoded string. It then adds the date, text and summary to a record store as
 * one record. The store name is set in cinitclone and nulled by clears, so appendRecord relies on
 * cinitclone having run since the last clears.
 */
package app.poll;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Static;
import lib.StringDecoder;

// Appends dated entries to a record store
public final class RecordLog
{
    private static RecordLog instance;
    private static String recordName;

    public static RecordLog getInstance() {
        if (instance == null) instance = new RecordLog();
        return instance;
    }

    public static void appendRecord(String text, String summary) {
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from zero, so the +1 gives 1 to 12.
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);

        String dayStr = day < 10 ? StringDecoder.decode(new byte[]{}) + day : String.valueOf(day);
        String monthStr = month < 10 ? StringDecoder.decode(new byte[]{}) + month : String.valueOf(month);
        String yearStr = String.valueOf(year);

        String date = dayStr + StringDecoder.decode(new byte[]{}) + monthStr + StringDecoder.decode(new byte[]{}) + yearStr;
        String record = date + StringDecoder.decode(new byte[]{}) + text;

        try {
            // Passing true creates the store if it does not exist yet.
            RecordStore store = RecordStore.openRecordStore(recordName, true);
            try {
                // getBytes uses the platform's default character encoding.
                byte[] data = (record + StringDecoder.decode(new byte[]{}) + summary).getBytes();
                store.addRecord(data, 0, data.length);
            } finally {
                // The store is closed in finally, so it is released even when addRecord throws.
                store.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            // Failures are ignored
        }
    }

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void cinitclone() {
        recordName = StringDecoder.decode(new byte[]{});
    }

    public static void clears() {
        instance = null;
        recordName = null;
    }
}
