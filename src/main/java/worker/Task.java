/*
 * One unit of queued engine work.
 */
package worker;

public interface Task {

    void run();
}
