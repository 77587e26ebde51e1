/*
 * The package-private constructor allows only app.worker code to create instances.
 */
package app.worker;

public final class Runner extends Worker {
    Runner() {}
}
