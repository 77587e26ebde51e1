/*
 * Advances a projectile each tick: an arc in states 1 to 3, then accelerating homing on the first
 * world target until it lands inside that target's box and removes itself.
 */
package worker;

import lib.Static;

public final class WorkerTask {
    private int x;
    private int y;
    private int velocityX;
    private int velocityY;
    private int frame;
    private int targetX;
    private int targetY;
    private int speed;
    private int state;
    /**
     * Animation cycle lengths; only index 0 is read, so frame runs 0 to 3.
     */
    private static int[] cycleLengths;

    static {
        Static.regClass(54);
        cinitclone();
    }

    public final void execute() {
        if (state > 0 && state < 4) {
            // Drift under gravity with damped horizontal motion
            x += velocityX;
            y += velocityY;
            // The peak test below needs exactly 6, so starting from velocityY -4 it fires on the
            // fifth tick: -2, 0, 2, 4, 6.
            velocityY += 2;
            // Pulls velocityX one step per tick toward the -2..2 band, for example 5 becomes 4,
            // then 3, then stays at 2.
            if (velocityX < -2) {
                velocityX++;
            }
            if (velocityX > 2) {
                velocityX--;
            }
            // At the peak of the fall, leave this phase and aim at the last known target position
            if (velocityY == 6) {
                // States 0 and 4 both fall into the homing branch on the next tick.
                if (state == 2) {
                    state = 0;
                } else {
                    state = 4;
                }
                speed = 11;
                velocityX = MathUtil.velocityX(MathUtil.angle(targetX - x, targetY - y), speed);
                velocityY = MathUtil.velocityY(MathUtil.angle(targetX - x, targetY - y), speed);
                return;
            }
        } else {
            // Home in on the first target, speeding up every tick
            Target target = (Target) World.targets.elementAt(0);
            targetX = target.x;
            targetY = target.y - target.halfHeight;
            x += velocityX;
            y += velocityY;
            // The speed passed to MathUtil starts at 11 after the arc and grows by one each homing
            // tick.
            speed++;
            velocityX = MathUtil.velocityX(MathUtil.angle(targetX - x, targetY - y), speed);
            velocityY = MathUtil.velocityY(MathUtil.angle(targetX - x, targetY - y), speed);
            frame++;
            if (frame == cycleLengths[0]) {
                frame = 0;
            }
            // Remove this once it is inside the target's bounds
            if (x < targetX + target.halfWidth
                    && x > targetX - target.halfWidth
                    && y < targetY + target.halfHeight
                    && y > targetY - target.halfHeight) {
                World.projectiles.removeElement(this);
            }
        }
    }

    public static void cinitclone() {
        cycleLengths = new int[]{4, 1, 4};
    }

    public static void clears() {
        // After this, a homing tick throws NullPointerException until cinitclone runs again.
        cycleLengths = null;
    }
}
