/*
 * Game state shared by the automatic steps: current slot, assist attempts and target point.
 */
package app.sprite;

public final class Game {
    public static int currentSlot;
    public static int attempts;
    public static int targetX;
    public static int targetY;
    public static int targetZ;
    public static boolean interrupted;
    public static boolean assistEnabled;

    static int getAttemptCount() {
        return attempts;
    }

    static void update() {
        Engine.getRoot().refresh();
    }
}
