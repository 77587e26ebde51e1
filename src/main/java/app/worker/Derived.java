/*
 * Final Base subclass whose package-private constructor only calls Base's no-argument one.
 */
package app.worker;

public final class Derived extends Base
{
  Derived() {
    super();
  }
}
