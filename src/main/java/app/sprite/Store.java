/*
 * The own bag (entries by slot) and the selected target.
 */
package app.sprite;

public final class Store {
    private static Store instance;

    public SpriteEntry[] entries = new SpriteEntry[0];
    public Sprite target;

    static Store getInstance() {
        if (instance == null) instance = new Store();
        return instance;
    }
}
