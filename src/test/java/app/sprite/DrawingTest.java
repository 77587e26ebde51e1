package app.sprite;

import static org.junit.Assert.*;

import java.util.Calendar;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import org.junit.BeforeClass;
import org.junit.Test;

public class DrawingTest {
    @BeforeClass
    public static void emulator() {
        support.Emulator.start();
    }

    static int pixel(TimerIcon icon, int y) {
        Image image = Image.createImage(40, 40);
        icon.draw(20, 20, image.getGraphics());
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, 20, y, 1, 1);
        return rgb[0];
    }

    @Test
    public void timerIcon() {
        TimerIcon icon = new TimerIcon();
        icon.resources = new IconResource();
        icon.durationMs = 2000;
        icon.startMs = System.currentTimeMillis() - 500;
        assertEquals(0xFF333333, pixel(icon, 16));
        assertEquals(0xFFFFFFFF, pixel(icon, 12));
        assertTrue(icon.isRunning());
        icon.flashing = true;
        Ticker.ticks = 4;
        assertEquals(0xFF444444, pixel(icon, 16));
        icon.startMs -= 2500;
        assertEquals(0xFFFFFFFF, pixel(icon, 16));
        assertFalse(icon.flashing);
        assertFalse(icon.isRunning());
        Overrides.hasOffsetX = true;
        Overrides.offsetX = 7;
        assertEquals(7, icon.getOffsetX());
        Overrides.hasOffsetX = false;
    }

    @Test
    public void actionTextWrap() {
        String text = "A long action text that the entry wraps into several lines of the default font";
        ActionEntry entry = new ActionEntry((byte) -3, text, "", null, null, (short) 7);
        assertEquals(-3, entry.id);
        assertTrue(entry.names.length > 1);
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < entry.names.length; i++) {
            assertTrue(Font.getDefaultFont().stringWidth(entry.names[i]) <= 155);
            joined.append(i > 0 ? " " : "").append(entry.names[i]);
        }
        assertEquals(text, joined.toString());
        assertArrayEquals(new String[]{""}, entry.descriptions);
    }

    @Test
    public void recordLog() throws Exception {
        RecordStore store = RecordStore.openRecordStore("", true);
        int id = store.getNextRecordID();
        store.closeRecordStore();
        RecordLogger.writeLog("a", "b");
        store = RecordStore.openRecordStore("", false);
        Calendar c = Calendar.getInstance();
        String day = "" + c.get(Calendar.DAY_OF_MONTH) + (c.get(Calendar.MONTH) + 1) + c.get(Calendar.YEAR);
        assertEquals(day + "ab", new String(store.getRecord(id)));
        store.closeRecordStore();
    }
}
