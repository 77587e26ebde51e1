/*
 * SlotBase subclass that adds nothing; its package-private constructor limits creation to
 * app.animation.
 */
package app.animation;

public final class SlotExtra extends SlotBase {
    SlotExtra() {}
}
