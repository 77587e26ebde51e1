/*
 * Draws a sprite icon with a cooldown overlay that runs for duration milliseconds from startTime.
 * The draw methods and isActive all compare the current clock with startTime + duration, so
 * setting startTime restarts the cooldown. The draw methods also clear flashing once the cooldown
 * has run out. Position and width come from the shared Overrides values when these are set, and
 * otherwise from this object's own fields.
 */
package app.worker;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class Spinner {
   public FrameSpec sprite;
   public short index;
   public int count;
   public int kind;
   
   public int duration;// milliseconds
   public long startTime;
   
   public int defaultX;
   public int defaultY;
   public int defaultWidth;
   public int data;
   public Frame[] frames;
   /**
    * When set, the overlay switches between two shades while the cooldown runs; it is reset to
    * false by the first draw after the cooldown ends.
    */
   public boolean flashing = false;
   
   public final void draw(int x, int y, Graphics g){
      Assets.drawSprite(g, sprite.imageId, x, y, 0, Layout.ANCHOR);
      long timeDiff = System.currentTimeMillis() - startTime;
      if(timeDiff < duration){
         g.setColor(0x00333333);
 
         // The lighter shade shows on three of every six ticks, which makes the overlay blink.
         if(flashing && (Ticks.tick % 6) > 2){
             g.setColor(0x00444444);
         }
         // the shaded part shrinks from the top as the cooldown runs out
         int shift = (int)((timeDiff * 18) / duration);
         // Example: halfway through a 1000 ms cooldown, shift is 9, so the overlay starts 9 pixels
         // lower and is 9 pixels tall.
         g.fillRect(x-9, y-9 + shift, 18, 18 - shift);
      }else{
          flashing = false;
      }
   }
      
   private void drawCountdown(int x, int y, int iconSize, Graphics g){
      Image iconImage = Assets.getImage(sprite.imageId, iconSize*2);
      if(iconImage != null){
         g.drawImage(iconImage, x, y, Layout.ANCHOR);
      }else{
         Assets.drawSprite(g, sprite.imageId, x, y, 0, Layout.ANCHOR);
      }
      
      long timeDiff = System.currentTimeMillis() - startTime;
      if(timeDiff < duration){
         int angle;
         // The remaining time is used from here on, so the arc and the text count down. The arc
         // starts at 12 o'clock (90 degrees) and its negative angle sweeps it clockwise.
         timeDiff = duration - timeDiff;
         angle = (int)((timeDiff * 360) / duration);
         
         g.setColor(0x00333333);
         g.fillArc(x-iconSize, y-iconSize, iconSize*2, iconSize*2, 90, -angle);
         
         // Whole seconds round up, so 1001 ms remaining gives 2. Below ten seconds the text shows
         // whole seconds and a tenths digit, so 1500 ms gives 1.5.
         long totalSec     = (timeDiff + 999) / 1000;
         int decSec        = (int)((timeDiff % 1000) / 100);
         String countdown;
         
         if(totalSec < 10){
            countdown = new StringBuffer(String.valueOf(timeDiff / 1000)).append(".")
                                    .append(String.valueOf(decSec)).toString();
         }else{
            countdown = String.valueOf(totalSec);
         }
         
         GameFont f = GameFont.defaultFont;
         f.drawString(g, countdown, x, y-(f.height/2), 2);
      }else{
          flashing = false;
      }
   }
   
   public final boolean isActive(){
      return (System.currentTimeMillis() - startTime) < duration;
   }
   
   public final int getX(){
      // The Overrides value applies to every instance at once.
      return Overrides.offsetXEnabled ? Overrides.offsetX : defaultX;//default x
   }
   
   public final int getY(){
      return Overrides.heightEnabled ? Overrides.height : defaultY;//default y
   }

   public final int getWidth(){
      return Overrides.widthEnabled ? Overrides.width : defaultWidth;
   }
}
