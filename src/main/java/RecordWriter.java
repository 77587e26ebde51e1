/*
 * Each writeRecord call appends one log record to a device record store. The record is a header of
 * the current day, month and year, with single digits padded by a decoded prefix and joined by
 * decoded separators, followed by the tag and the message, stored as bytes. cinitclone sets the
 * store name from the static initializer, and clears drops both the name and the lazily created
 * instance.
 */
import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import lib.Static;
import lib.StringDecoder;

public final class RecordWriter {

    private static RecordWriter instance;

    public static RecordWriter getInstance() {
        return instance == null ? (instance = new RecordWriter()) : instance;
    }

    private static String recordStoreName;

    static {

        Static.regClass(62);
        cinitclone();

    }

    public static void writeRecord(String tag, String message) {

        Calendar now = Calendar.getInstance();

        int day = now.get(Calendar.DATE);
        // Calendar.MONTH counts from 0, so adding 1 turns January into 1.
        int month = now.get(Calendar.MONTH) + 1;
        int year = now.get(Calendar.YEAR);

        String buffStr = new StringBuffer().append(day < 10 ? new StringBuffer().append(StringDecoder.decode(new byte[]{})).append(day).toString() : String.valueOf(day)).append(StringDecoder.decode(new byte[]{})).append(month < 10 ? new StringBuffer().append(StringDecoder.decode(new byte[]{})).append(month).toString() : String.valueOf(month)).append(StringDecoder.decode(new byte[]{})).append(year).toString();
        buffStr = new StringBuffer().append(buffStr).append(StringDecoder.decode(new byte[]{})).append(tag).toString();
       
       		// A RecordStoreException from opening, adding or closing is caught and ignored, so the
       		// caller never sees a failed write.
       		try {

        		// Passing true creates the store when it does not exist yet.
        		RecordStore recordStore = RecordStore.openRecordStore(recordStoreName, true);

        		try {
        			byte[] buff = new StringBuffer().append(buffStr).append(StringDecoder.decode(new byte[]{})).append(message).toString().getBytes();
        			recordStore.addRecord(buff, 0, buff.length);
        		} finally {
        			recordStore.closeRecordStore();
        		}

    	    } catch (RecordStoreException e) {

    	   }

    }

    public static void cinitclone() {

        recordStoreName = StringDecoder.decode(new byte[]{});

    }

    public static void clears() {

        instance = null;

        recordStoreName = null;

    }

}
