/*
 * The engine's context.
 */
package app.sprite;

public final class EngineContext {
    static EngineContext create() {
        return new EngineContext();
    }
}
