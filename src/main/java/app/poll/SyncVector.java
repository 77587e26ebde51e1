/*
 * Overrides six Vector methods so that each one is synchronized on the instance and final. Each
 * override only calls Vector's own implementation, and every other inherited method keeps Vector's
 * behaviour.
 */
package app.poll;

import java.util.Vector;

// Vector whose overridden methods are synchronized and final
public final class SyncVector
    extends Vector
{
    @Override
    public final synchronized void addElement(Object o) {
        super.addElement(o);
    }

    // Returns the element at the given index
    @Override
    public final synchronized Object elementAt(int index) {
        // An index outside 0 to size minus one throws ArrayIndexOutOfBoundsException, as in
        // Vector.
        return super.elementAt(index);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized boolean removeElement(Object o) {
        return super.removeElement(o);
    }

    @Override
    public final synchronized void insertElementAt(Object o, int index) {
        // Later elements shift up by one, and an index equal to size appends the element.
        super.insertElementAt(o, index);
    }

    @Override
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }
}
