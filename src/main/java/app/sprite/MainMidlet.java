/*
 * Boots the MIDlet: static setup registers the class and sets default static fields, the
 * constructor loads two bundled text resources and wires engine, game state and canvas, and
 * startApp shows the canvas. Static helpers open a URL through the platform and reset the static
 * fields.
 */
package app.sprite;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import lib.Static;
import lib.StringDecoder;

public final class MainMidlet extends MIDlet {
  public static String title;
  public static int timeout;
  private static byte mode;
  public static byte stateFlag;
  public static byte stateCode;
  public static MainMidlet instance;

  public static byte level;
  public static String resourceText;

  static {
    Static.regClass(42);
    cinitclone();
  }

  public MainMidlet() {
    Engine.getInstance().context = EngineContext.create();
    instance = this;
    resourceText = readResource(StringDecoder.decode(new byte[]{}));
    // The second resource must parse as a byte, otherwise the constructor throws.
    level = Byte.parseByte(readResource(StringDecoder.decode(new byte[]{})));
    GameState.phase = 0;
    StateHolder.state = new GameState();
    MainCanvas.getInstance().model = StateHolder.createModel();
  }

  @Override
  protected final void startApp() {
    // the canvas thread is only started once
    if (!MainCanvas.running) {
      new Thread(MainCanvas.getInstance()).start();
    }
    // Runs on every start, including a resume after pause, so the canvas is shown again.
    Display.getDisplay(this).setCurrent(MainCanvas.getInstance());
  }

  @Override
  protected final void pauseApp() {
  }

  @Override
  protected final void destroyApp(boolean unconditional) {
  }

  public static void openLink(String url) {
    if (!url.equals(StringDecoder.decode(new byte[0]))) {
      try {
        instance.platformRequest(url);
        // The MIDlet exits only after platformRequest returns; a ConnectionNotFoundException skips
        // this and leaves it running.
        instance.notifyDestroyed();
      } catch (ConnectionNotFoundException e) {
      }
    }
  }

  /**
   * Reads the whole resource one byte at a time into a string; any failure returns the decoded
   * fallback string instead.
   */
  private String readResource(String fileName) {
    String resource = null;

    InputStream input = getClass().getResourceAsStream(StringDecoder.decode(new byte[]{}) + fileName);
    try {
      ByteArrayOutputStream readBytes = new ByteArrayOutputStream();
      int b;
      while ((b = input.read()) != -1) {
        readBytes.write(b);
      }
      resource = new String(readBytes.toByteArray(), StringDecoder.decode(new byte[]{}));
    } catch (Exception e) {
      resource = StringDecoder.decode(new byte[0]);
    } finally {
      try {
        input.close();
      } catch (Exception e) {
      }
    }
    return resource;
  }

  /**
   * Runs from the static block before any constructor, so the constructor's level replaces the
   * default set here.
   */
  public static void cinitclone() {
    stateFlag = 1;
    timeout = 14444;
    title = StringDecoder.decode(new byte[0]);
    level = 0;
    stateCode = 0;
  }

  /**
   * Resets every static field to zero or null, including instance, which openLink relies on.
   */
  public static void clears() {
    stateFlag = 0;
    mode = 0;
    timeout = 0;
    title = null;
    level = 0;
    resourceText = null;
    instance = null;
    stateCode = 0;
  }
}
