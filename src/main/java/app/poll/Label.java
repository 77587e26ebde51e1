/*
 * Holds text at a short x/y position with a selection flag; static helpers start background
 * threads.
 */
package app.poll;

public class Label {
   public short x;
   public short y;
   public String text;
   public boolean selected;


   public Label() {
   }

   public Label(String text, short x, short y) {
      this.selected = false;
      this.x = x;
      this.y = y;
      this.text = text;
   }

   /**
    * Every call spawns a new thread, and OpenTask receives url before title.
    */
   public static void openAsync(String title, String url, ResultListener listener, ResultListener callback) {
      (new Thread(new OpenTask(url, title, listener, callback))).start();
   }

   public static void startWorker() {
      Engine.instance.thread.start();
   }
}
