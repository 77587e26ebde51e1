/*
 * A sprite sheet of an animation.
 */
package app.sprite;

public final class SpriteSheet {
}
