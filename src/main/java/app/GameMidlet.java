/*
 * Runs a MIDlet whose state is held in static fields. Static setup loads defaults, the constructor
 * reads the app name and quality from bundled resources and builds the first stage and screen, and
 * startApp starts the canvas thread and shows the canvas. openUrl relies on the constructor having
 * set instance first.
 */
package app;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import lib.Static;
import lib.StringDecoder;

/**
 * Главный класс мидлета. 
 * Отвечает за жизненный цикл приложения и хранение настроек.
 */
public final class GameMidlet extends MIDlet 
{
    public static byte level;
    
    private static byte tick;
    
    public static int timeout;
    
    public static String baseUrl;
    
    public static byte quality; 
    
    public static String appName;
       
    public static GameMidlet instance;       
       
    public static byte flag;
    
    static
    {
        Static.regClass(42);
        // Runs once when the class loads, before the constructor, so these defaults hold until the
        // constructor overwrites quality.
        initDefaults();
    }
    
    public GameMidlet()
    {
        Context.getInstance().settings = Settings.create();
        
        // openUrl calls the platform through this reference, so it must be set before any link is
        // opened.
        instance = this;
        
        // имя приложения и качество читаются из ресурсов
        appName = readResource(StringDecoder.decode(new byte[]{}));
        // This replaces the default quality of 0; Byte.parseByte accepts only decimal values from
        // -128 to 127.
        quality = Byte.parseByte(readResource(StringDecoder.decode(new byte[]{})));
        
        Stage.selected = 0;
        // The stage index is reset to 0 before the stage is built, and the screen is created only
        // after the stage is assigned.
        StageManager.stage = new Stage();
        MainCanvas.getInstance().screen = StageManager.createScreen();
    }
    
    @Override
    protected final void destroyApp(boolean unconditional) 
    {
        
    }

    @Override
    protected final void pauseApp() 
    {
        
    }

    @Override
    protected final void startApp()
    {
        // поток запускается только если он ещё не работает
        if (!MainCanvas.started)
        {
            new Thread(MainCanvas.getInstance())
                  .start();
        }
  
        Display.getDisplay(this)   
               .setCurrent(MainCanvas.getInstance());
          
    }    
    
    public static void openUrl(String link)
    {
        if (link.equals(StringDecoder.decode(new byte[0])) == false)
        {
            try
            {
                instance.platformRequest(link);
                // The MIDlet ends only after platformRequest returns; if that call throws
                // ConnectionNotFoundException, the app keeps running.
                instance.notifyDestroyed();
            }
            catch (ConnectionNotFoundException e){}
        }
    }
    
    private String readResource(String resName)
    {
        InputStream in = this.getClass().getResourceAsStream(new StringBuffer()
                .append(StringDecoder.decode(new byte[]{}))
                .append(resName).toString());
        try
        {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            int b;
            // Reads one byte at a time until read returns -1 at end of stream.
            while ((b = in.read()) != -1)
            {
                buffer.write(b);
            }
           return new String(buffer.toByteArray(), StringDecoder.decode(new byte[]{}));
        }
        catch(Exception e)
        {
        }
        finally
        {
            try
            {
                in.close();
            }
            catch(Exception e)
            {
            }
        }
        // Reached only when reading or converting the resource throws.
        return StringDecoder.decode(new byte[0]);
    }
    
    public static void initDefaults()
    {
        level = 1;
        timeout = 14444;
        baseUrl = StringDecoder.decode(new byte[0]);
        quality = 0;        
        flag = 0;
    }
    
    public static void clears()
    {
        // Unlike initDefaults, this sets level to 0, timeout to 0 and the references to null.
        level = 0;
        tick = 0; 
        timeout = 0;
        baseUrl = null;
        quality = 0;        
        appName = null;
        instance = null;    
        flag = 0;
    }
    
}
