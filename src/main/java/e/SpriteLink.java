/*
 * A Node subtype adding no state; its package-private constructor limits creation to package e.
 */
package e;

public final class SpriteLink extends Node {
    SpriteLink() {
    }
}
