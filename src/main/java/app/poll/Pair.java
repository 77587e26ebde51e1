/*
 * Bundles two Item values; the constructor replaces both default-created Items.
 */
package app.poll;

public final class Pair {
   public Item first = new Item();
   public Item second = new Item();

   public Pair(Item first, Item second) {
      this.first = first;
      this.second = second;
   }
}
