package app;

import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import lib.Display;
import lib.MIDlet;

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
        initDefaults();
    }
    
    public GameMidlet()
    {
        Loader l = Loader.getInstance();
        Context context = Context.obtain();
        Loader sameLoader = l;
        l.context = context;
        
        instance = this;
        
        // имя приложения и качество читаются из ресурсов
        appName = readResource(Strings.decode(new byte[]{}));
        quality = Byte.parseByte(readResource(Strings.decode(new byte[]{})));
        
        Config.mode = 0;
        Core.config = new Config();
        GameCanvas.getInstance().data = Core.load();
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
        if (!GameCanvas.running)
        {
            new Thread(GameCanvas.getInstance())
                  .start();
        }
  
        Display.getDisplay(this)   
               .setCurrent(GameCanvas.getInstance());
          
    }    
    
    public static void openUrl(String link)
    {
        if (link.equals(Strings.decode(new byte[0])) == false)
        {
            try
            {
                instance.platformRequest(link);
                instance.notifyDestroyed();
            }
            catch (ConnectionNotFoundException e){}
        }
    }
    
    private String readResource(String resName)
    {
        InputStream bis = this.getClass().getResourceAsStream(new StringBuffer()
                .append(Strings.decode(new byte[]{}))
                .append(resName).toString());
        try
        {
            byte[] buffer = new byte[bis.available()];
            bis.read(buffer);
           return new String(buffer, Strings.decode(new byte[]{}));
        }
        catch(Exception e)
        {
        }
        return Strings.decode(new byte[0]);
    }
    
    public static void initDefaults()
    {
        level = 1;
        timeout = 14444;
        baseUrl = Strings.decode(new byte[0]);
        quality = 0;        
        flag = 0;
    }
    
    public static void clears()
    {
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
