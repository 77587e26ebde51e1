/*
 * A Shape that collides only with games whose limit is greater than the one captured when this
 * entity was built.
 */
package sprite;

import lib.StringDecoder;

public final class SpriteEntity extends Shape {

    /**
     * Copied once at construction from the shared Game, so later changes there are not seen here.
     */
    private int limit = Game.getInstance().limit;

    @Override
    public final boolean collidesWith(Game game) {
        if (game.limit > limit) {
            return true;
        }

        return false;
    }

    @Override
    public final void onCollide(Game game, byte position, byte direction) {
    }

    @Override
    public final String toString() {
        byte[] token = { 26, 19, -121, -40, -29, 127, 29, 61 };
        return StringDecoder.decode(token);
    }
}
