import lib.Static;

public final class Machine {
 private int x;
 private int y;
 private int dx;
 private int dy;
 private int frame;
 private int targetX;
 private int targetY;
 private int time;
 private int state;
 private static int [] frameCounts; 
 static {
  Static.regClass(54);
  cinitclone();
 }
 public final void run() {
  // States 1 to 3 fly freely: gravity adds 2 to dy each tick, and dx eases by 1 toward the range
  // -2 to 2.
  if(state > 0 && state < 4) {
   x += dx; // xMov
   y += dy; // yMov
   dy += 2;
   if(dx < -2) {
    dx++;
   }
   if(dx > 2) {
    dx--;
   }
   // Since dy only grows by 2, the switch happens on the tick dy lands on 6. For example, dy of -4
   // gets there after five ticks. State 2 then becomes 0 and the others become 4, and homing
   // starts at time 11.
   if(dy == 6) {
    if(state != 2) {
     state = 4;
    } else {
     state = 0;
    }
    time = 11;
    dx = ParabolCalculator.velocityX(ParabolCalculator.angle(targetX - x, targetY - y), time);
    dy = ParabolCalculator.velocityY(ParabolCalculator.angle(targetX - x, targetY - y), time);
    return;
   }
  } else {
   // Every other state homes on the first element of Registry.items, recomputing velocity from the
   // growing time each tick.
   Target target = (Target) Registry.items.elementAt(0);
   targetX = target.x;
   targetY = target.y - target.halfHeight;
   x += dx;
   y += dy;
   time += 1;
   dx = ParabolCalculator.velocityX(ParabolCalculator.angle(targetX - x, targetY - y), time);
   dy = ParabolCalculator.velocityY(ParabolCalculator.angle(targetX - x, targetY - y), time);
   frame++;
   if(frame == frameCounts[0]) {
    frame = 0;
   }
   // remove once inside the target's bounds
   if(x < targetX + target.halfWidth && x > targetX - target.halfWidth && y < targetY + target.halfHeight && y > targetY - target.halfHeight) {
    Registry.machines.removeElement(this);
   }
  }
 }
 public static void cinitclone()
 {
  frameCounts = new int [] {4, 1, 4};
 }
 public static void clears()
 {
  // After this, homing ticks fail at frameCounts[0] until cinitclone runs again.
  frameCounts = null;
 }
}
