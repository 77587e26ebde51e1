/*
 * Decodes one message from a Message's stream, where a leading byte selects one of three
 * records: a cache entry update, an animation for a sprite, or a five-slot part list for a sprite.
 * Sprites are looked up as Sprite.getSelected(), SpriteCache.fetch, then SpriteCache.head. When
 * SpriteCache.head has the same id but is a different object, it receives the same animation or
 * parts array. Exceptions inside a case are swallowed, so assignments made before a failed read
 * stay in place.
 */
package app.sprite;

public final class SpriteReader
{
    public static void read(Message channel) {
        try {
            // Only values 0, 1 and 2 read anything further; any other leading byte ends the
            // message after this one read.
            switch (channel.stream.readByte()) {
                case 2:
                    try {
                        // All five fields are read before any test, so they are consumed from the
                        // stream even when the entry is then skipped.
                        short key = channel.stream.readShort();
                        String name = channel.stream.readUTF();
                        int updated = channel.stream.readInt();
                        short extra = channel.stream.readShort();
                        byte flag = channel.stream.readByte();
                        // A negative updated value leaves the pool untouched.
                        if (updated >= 0) {
                            CacheEntry entry = null;
                            // Linear search for an entry whose id equals key; entry is reset to
                            // null on every mismatch, so null after the loop means no match.
                            for (int i = 0; i < SpriteCache.pool.size(); i++)
                                if ((entry = (CacheEntry) SpriteCache.pool.elementAt(i)) != null &&
                                        entry.id == key)
                                    break;
                                else
                                    entry = null;
                            if (entry == null) {
                                entry = new CacheEntry(key, extra, updated, name, flag);
                                SpriteCache.pool.addElement(entry);
                            }
                            // Always true at this point, so a newly created entry also passes
                            // through these assignments.
                            if (entry != null) {
                                entry.name = name;
                                entry.extra = extra;
                                // updated counts seconds; 30 gives an expiry 30000 ms after now,
                                // and the 1000L factor does the multiplication in long arithmetic.
                                entry.expires = System.currentTimeMillis() + updated * 1000L;
                                // The flag is only ever set here, never cleared.
                                if (flag == -2)
                                    entry.flag = true;
                            }
                        }
                    } catch (Exception e) {
                        /* being ignored */
                    }
                    break;
                case 1: try {
                    int id = channel.stream.readInt();
                    Sprite sprite = null;
                    if (Sprite.getSelected().id == id) sprite = Sprite.getSelected();
                    else sprite = SpriteCache.fetch(id);
                    if (sprite == null && SpriteCache.head != null && SpriteCache.head.id == id)
                        sprite = SpriteCache.head;
                    if (sprite != null) {
                        // These two values are read only when a sprite was found.
                        short templateId = channel.stream.readShort();
                        byte heal = channel.stream.readByte();
                        // A positive templateId builds an animation anchored 40 units above the
                        // sprite's origin, so originY 100 gives y 60; zero or negative clears it.
                        if (templateId > 0) {
                            short x = (short) sprite.originX;
                            short y = (short) (sprite.originY - 40);
                            sprite.animation = new SpriteAnimation(
                                                   (short) 0xFFFF,
                                                   false,
                                                   false,
                                                   false,
                                                   false,
                                                   false,
                                                   templateId,
                                                   1,
                                                   0,
                                                   0,
                                                   0,
                                                   x,
                                                   y,
                                                   (byte) 4,
                                                   (byte) 0,
                                                   heal != 0,
                                                   false);
                            sprite.animation.stage = 5;
                        } else sprite.animation = null;
                        // Both sprites then share one animation object.
                        if (SpriteCache.head != null && SpriteCache.head.id == id &&
                            SpriteCache.head != sprite)
                            SpriteCache.head.animation = sprite.animation;
                    }
                } catch (Exception e) { /* being ignored */ }
                break;
                case 0: try {
                    int id = channel.stream.readInt();
                    Sprite sprite = null;
                    if (Sprite.getSelected().id == id) sprite = Sprite.getSelected();
                    else sprite = SpriteCache.fetch(id);
                    if (sprite == null && SpriteCache.head != null && SpriteCache.head.id == id)
                        sprite = SpriteCache.head;
                    if (sprite != null) {
                        // Always five slots; a slot whose sheet key is negative stays null and
                        // reads nothing more.
                        sprite.parts = new SpritePart[5];
                        for (int index = 0; index < sprite.parts.length; ++index) {
                            short sheetKey = channel.stream.readShort();
                            if (sheetKey >= 0) {
                                sprite.parts[index] = new SpritePart();
                                sprite.parts[index].index = index;
                                // Every part gets the fixed depth 51.
                                sprite.parts[index].depth = 51;
                                sprite.parts[index].anchor = ItemRegistry.findOrCreate(sheetKey);
                                sprite.parts[index].kind = channel.stream.readByte();
                                sprite.parts[index].stamp = channel.stream.readLong();
                                sprite.parts[index].variant = channel.stream.readByte();
                                // The count is a signed byte, so a negative count adds no effects.
                                byte count = channel.stream.readByte();
                                sprite.parts[index].effects = new SyncVector();
                                for (int z = 0; z < count; ++z) {
                                    // The effect key is read unsigned, giving 0 to 255.
                                    int key = channel.stream.readUnsignedByte();
                                    int amount = channel.stream.readInt();
                                    sprite.parts[index].effects.addElement(new Effect(key, amount));
                                }
                            }
                        }
                        // The same array is shared, so later slot changes show in both sprites.
                        if (SpriteCache.head != null && SpriteCache.head.id == id &&
                            SpriteCache.head != sprite)
                            SpriteCache.head.parts = sprite.parts;
                    }
                } catch (Exception e) { /* being ignored */ }
                break;
            }
            // Both the normal path and any exception from the leading read end the call the same
            // way.
            return;
        } catch (Exception e) {
            return;
        }
    }
}
