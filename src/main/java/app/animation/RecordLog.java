/*
 * Builds a date stamp from the current calendar, joins it with a tag and a message, and appends
 * the result as a new record in a record store. The store name is set by cinitclone when the class
 * loads. writeRecord is static and reads only recordStoreName, so logging does not need
 * getInstance. clears nulls both fields, and cinitclone sets the name again.
 */
package app.animation;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import lib.Static;
import lib.StringDecoder;

/**
 * Appends date-stamped log records to a record store.
 *
 * Each record is the date (day, month, year), the tag and the message,
 * joined by encoded separator strings.
 */
public final class RecordLog {

    private static String recordStoreName;

    private static RecordLog instance;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static RecordLog getInstance() {
        if (instance == null) instance = new RecordLog();
        return instance;
    }

    /**
     * Write a log record to RMS with date prefix.
     */
    public static void writeRecord(String tag, String message) {
        Calendar cal = Calendar.getInstance();
        int day   = cal.get(Calendar.DATE);
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12; for example, March reads
        // as 2 and is written as 3.
        int mon   = cal.get(Calendar.MONTH) + 1;
        int year  = cal.get(Calendar.YEAR);

        // Day and month values below 10 get a decoded prefix before the number, so day 5 is
        // written as prefix then 5, while day 12 is written as is. Decoded separators go between
        // day, month and year.
        StringBuffer date = new StringBuffer()
                .append(day < 10
                        ? new StringBuffer().append(StringDecoder.decode(new byte[]{})).append(day).toString()
                        : String.valueOf(day))
                .append(StringDecoder.decode(new byte[]{}))
                .append(mon < 10
                        ? new StringBuffer().append(StringDecoder.decode(new byte[]{})).append(mon).toString()
                        : String.valueOf(mon))
                .append(StringDecoder.decode(new byte[]{}))
                .append(year);

        StringBuffer record = new StringBuffer()
                .append(date)
                .append(StringDecoder.decode(new byte[]{}))
                .append(tag);

        try {
            // Passing true creates the store if it does not exist. The inner finally closes the
            // store even when addRecord throws. Any RecordStoreException from opening, adding or
            // closing is caught here, so a failed write is dropped without notice.
            RecordStore rs = RecordStore.openRecordStore(recordStoreName, true);
            try {
                // The message follows another decoded separator, and the whole record is converted
                // with the platform's default encoding.
                byte[] data = record.append(StringDecoder.decode(new byte[]{})).append(message).toString().getBytes();
                rs.addRecord(data, 0, data.length);
            } finally {
                rs.closeRecordStore();
            }
        } catch (RecordStoreException e) {
            // ignore
        }
    }

    public static void cinitclone() {
        recordStoreName = StringDecoder.decode(new byte[]{});
    }

    public static void clears() {
        recordStoreName = null;
        instance = null;
    }
}
