/*
 * Loops until engine.running is false, handing each queued message to Engine.dispatch oldest first
 * while engine.active is set, then sleeping 10 ms.
 */
package app.poll;

public final class Poller implements Runnable
{
  final Engine engine;

  public Poller(Engine engine)
  {
    this.engine = engine;

    Engine.dispatch(engine, new Lock());
  }

  @Override
  public final void run()
  {
    while (engine.running) {
      try {
        if (engine.active) {
          // drain the pending queue, oldest message first
          while (Engine.pending(engine).size() > 0) {
            Sync.flush();
            PollMessage message = (PollMessage) Engine.pending(engine).elementAt(0);
            Engine.pending(engine).removeElementAt(0);
            Engine.dispatch(engine, message);
          }
        }

        try {
          Thread.sleep(10L);
        } catch (InterruptedException ix) {}
      } catch (Exception ex) {}
    }
  }
}
