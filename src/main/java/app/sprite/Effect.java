/*
 * One effect of an equipped part: its key and amount.
 */
package app.sprite;

public final class Effect {
    public int key;
    public int amount;

    public Effect(int key, int amount) {
        this.key = key;
        this.amount = amount;
    }
}
