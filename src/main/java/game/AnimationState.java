/*
 * Mutable holder for a counter: current begins at total, speed defaults to 3, finished starts
 * false.
 */
package game;

public final class AnimationState {
    public int start;
    public int current;
    public int speed = 3;
    public int total;
    public boolean finished;

    public AnimationState(int start, int total) {
        this.start = start;
        this.total = total;

        this.current = total;
        this.finished = false;
    }
}
