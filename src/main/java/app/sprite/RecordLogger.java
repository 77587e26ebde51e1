/*
 * Appends timestamped log entries to a record store. writeLog builds a day, month and year header,
 * zero-padding a single-digit day or month, joins it with the tag and message, and adds the bytes
 * as one record to the store named by storeName. The store is created if absent and is closed even
 * when adding fails. A RecordStoreException from opening, adding or closing is discarded, so the
 * caller gets no sign of it.
 */
package app.sprite;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import lib.Static;
import lib.StringDecoder;

public final class RecordLogger {
    private static RecordLogger instance;
    private static String storeName;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static RecordLogger getInstance() {
        if (instance == null) instance = new RecordLogger();
        return instance;
    }

    public static void writeLog(String tag, String message) {
        Calendar cal = Calendar.getInstance();
        int day = cal.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from zero, so 1 is added: January gives 1.
        int month = cal.get(Calendar.MONTH) + 1;
        int year = cal.get(Calendar.YEAR);
        String header =
            (day < 10 ? new StringBuffer().append(StringDecoder.decode(new byte[]{})).append(day).toString() : new StringBuffer().append(day).toString())
            + StringDecoder.decode(new byte[]{})
            + (month < 10 ? new StringBuffer().append(StringDecoder.decode(new byte[]{})).append(month).toString() : new StringBuffer().append(month).toString())
            + StringDecoder.decode(new byte[]{}) + year;
        String msg = header + StringDecoder.decode(new byte[]{}) + tag;
        try {
            // The true argument creates the store if it does not exist yet.
            RecordStore store = RecordStore.openRecordStore(storeName, true);
            try {
                byte[] data = (msg + StringDecoder.decode(new byte[]{}) + message).getBytes();
                store.addRecord(data, 0, data.length);
            } finally {
                store.closeRecordStore();
            }
        } catch (RecordStoreException e) {
        }
    }

    public static void cinitclone() {
        storeName = StringDecoder.decode(new byte[]{});
    }

    public static void clears() {
        instance = null;
        storeName = null;
    }
}
