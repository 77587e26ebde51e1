/*
 * Construction creates two Initializer objects and leaves buffer null.
 */
package app.animation;

public final class AnimationBuffer {
    public byte buffer[];

    public AnimationBuffer() {
        new Initializer();
        new Initializer();
    }
}
