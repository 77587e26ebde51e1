/*
 * Each loop refreshes state and finishes when a stop is requested and the player is present.
 * Otherwise it idles while the player animates before the job is ready, picks a target when no
 * area is set, and else travels toward the area from the position recorded in onStart.
 */
package app.worker;

import lib.StringDecoder;

public final class WorkerJob extends BaseJob {
    @Override
    public final void onStart() {
        super.onStart();
        // Setting NONE and UNKNOWN here sends the first loop that reaches the area check into
        // target selection.
        area = Area.NONE;
        subArea = Area.UNKNOWN;
        startX = Player.current().x;
        startY = Player.current().y;
    }

    @Override
    public final void onLoop() {
        refresh();
        if (BaseJob.shouldStop() && Player.present) {
            BaseJob.finish(true);
            return;
        }
        checkState();
        if (!BaseJob.ready && Player.current().animating) {
            idle();
            return;
        }
        if (area == Area.NONE && (resetRequested || subArea == Area.UNKNOWN)) {
            selectTarget(-1);
            setDestination(-1,
                    -1);
            return;
        }
        if (Player.present) {
            travel(area, subArea, startX, startY);
        }
    }

    @Override
    protected final Path findPath(Player from,
            int depth, int limit,
            Player to,
            boolean exact) {
        // Pending route waypoints are followed before the path is built
        if (Route.enabled
                && Route.waypoints.size()
                > 0) {
            followRoute(limit,
                    exact);
            return BaseJob.pathTo(from.x,
                    from.y);
        }
        return BaseJob.pathTo(from.x,
                from.y);
    }

    @Override
    public final String toString() {
        // The name is decoded from a byte array on every call.
        return StringDecoder.decode(new byte[]{26,
                -128, -35, -45, 96, -101, -62, -88, -55, 94, 88});
    }
}
