/*
 * A payload of a FrameSet; it carries no data.
 */
package app.animation;

public final class Payload {}
