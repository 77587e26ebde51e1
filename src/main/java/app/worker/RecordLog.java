/*
 * Appends date-stamped entries to a MIDP record store. The store name is decoded at class
 * initialisation; clears drops it and the lazily created instance.
 */
package app.worker;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import lib.Static;
import lib.StringDecoder;

public final class RecordLog 
{
	private static RecordLog instance;
	private static String storeName;

	static {
		Static.regClass(62);
		cinitclone();
	}

	public static void cinitclone()
	{
		storeName = StringDecoder.decode(new byte[]{});
	}

	public static RecordLog getInstance() 
	{
		if(instance == null) 
		   instance = new RecordLog();
		return instance;
	}

	// Appends one record holding the current date, the message and the details
	public static void writeRecord(String message, String details){
		int day, month, year;
		Calendar calendar = Calendar.getInstance();
		day = calendar.get(Calendar.DATE);
		// Calendar.MONTH counts from zero, so January gives 0 + 1 = 1.
		month = calendar.get(Calendar.MONTH) + 1;
		year = calendar.get(Calendar.YEAR);
		
		// Day and month below 10 take a decoded prefix, e.g. day 7 becomes prefix plus 7, while
		// day 12 stays 12.
		message = (day<10 ? StringDecoder.decode(new byte[]{}) + day : String.valueOf(day)) + StringDecoder.decode(new byte[]{}) + (month<10 ? StringDecoder.decode(new byte[]{}) + month : String.valueOf(month)) + StringDecoder.decode(new byte[]{}) + year + StringDecoder.decode(new byte[]{}) + message;
	
		try {
			// Creates the store if absent; the finally closes it even when addRecord fails.
			RecordStore rs = RecordStore.openRecordStore(storeName, true);
			try {
				byte[] bytes = (message + StringDecoder.decode(new byte[]{}) + details).getBytes();
				rs.addRecord(bytes, 0, bytes.length);
			} finally {
				rs.closeRecordStore();
			}
		} catch (RecordStoreException e) {
			}
	}

	public static void clears()
	{
		instance = null;
		storeName = null;
	}
}
