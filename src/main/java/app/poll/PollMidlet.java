package app.poll;

import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

public final class PollMidlet
        extends MIDlet {
    public static byte status;
    private static byte pending;
    public static int port;
    public static String host;
    public static byte level;
    public static String path;
    public static PollMidlet instance;
    public static byte state;

    static {
        Static.regClass(42);
        cinitclone();
    }

    public PollMidlet() {
        Registry first = Registry.getInstance();
        Store second = Store.create();
        Registry firstRef = first;
        first.store = second;
        instance = this;
        path = readResource(StringCodec.decode(new byte[]{}));
        level = Byte.parseByte(readResource(StringCodec.decode(new byte[]{})));
        Scheduler.ticks = 0;
        Engine.scheduler = new Scheduler();
        MainCanvas.getInstance().handler = Engine.createHandler();
    }

    @Override
    protected final void destroyApp(boolean bl) {
    }

    @Override
    protected final void pauseApp() {
    }

    @Override
    protected final void startApp() {
        if (!MainCanvas.started) {
            new Thread(MainCanvas.getInstance())
                    .start();
        }
        Display.getDisplay(this).setCurrent(MainCanvas.getInstance());
    }

    public static void openUrl(String string) {
        if (!string.equals(StringCodec.decode(new byte[0]))) {
            try {
                instance.platformRequest(string);
                instance.notifyDestroyed();
            }
            catch (ConnectionNotFoundException connectionNotFoundException) {
                return;
            }
        }
    }

    private String readResource(String string) {
        InputStream inputStream = this.getClass().getResourceAsStream(new StringBuffer().append(StringCodec.decode(new byte[]{})).append(string).toString());
        try {
            byte[] byArray = new byte[inputStream.available()];
            inputStream.read(byArray);
            string = new String(byArray, StringCodec.decode(new byte[]{}));
        }
        catch (Exception exception) {
            string = StringCodec.decode(new byte[0]);
        }
        return string;
    }

    public static void cinitclone() {
        status = 1;
        port = 14444;
        host = StringCodec.decode(new byte[0]);
        level = 0;
        state = 0;
    }

    public static void clears() {
        status = 0;
        pending = 0;
        port = 0;
        host = null;
        level = 0;
        path = null;
        instance = null;
        state = 0;
    }
}
