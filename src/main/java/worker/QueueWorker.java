/*
 * Loops while the engine's running flag is set, removing tasks from the front of the engine's
 * queue and passing each to GameEngine.dispatch in queued order.
 */
package worker;

public final class QueueWorker implements Runnable
{
    final GameEngine engine;

    public QueueWorker( GameEngine engine )
    {
        this.engine = engine;

        // Dispatches a new TaskHandler as soon as the worker is built, before run starts.
        GameEngine.dispatch( engine, new TaskHandler() );
    }

    // Drains the engine's task queue while the engine runs, polling every 10 ms
    @Override
    public final void run()
    {
        while( engine.running )
        {
            try
            {
                // Queued tasks are taken only while paused is clear; while paused each pass only
                // sleeps.
                if( !engine.paused )
                {
                    while( GameEngine.getQueue( engine ).size() > 0 )
                    {
                        Sync.lock();

                        Task task = ( Task ) GameEngine.getQueue( engine ).elementAt( 0 );
                        GameEngine.getQueue( engine ).removeElementAt( 0 );

                        GameEngine.dispatch( engine, task );
                    }
                }

                try
                {
                    Thread.sleep( 10L );
                }
                catch( InterruptedException e )
                {
                }
            }
            catch( Exception e )
            {
            }
        }
    }
}
