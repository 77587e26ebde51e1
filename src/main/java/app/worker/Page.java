/*
 * One page held by PageHolder.
 */
package app.worker;

public final class Page {
}
