/*
 * Vector subclass whose six overridden add, read, insert and remove methods are synchronized and
 * only delegate to Vector; every other member is inherited unchanged.
 */
import java.util.Vector;

public final class SyncVector extends Vector {

    public SyncVector() {

    }

    @Override
    public final synchronized void addElement(Object o) {

        super.addElement(o);

    }

    @Override
    public final synchronized Object elementAt(int index) {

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

    /**
     * The index may range from 0 to size(), and Vector throws ArrayIndexOutOfBoundsException
     * outside that range.
     */
    @Override
    public final synchronized void insertElementAt(Object obj, int index) {

        super.insertElementAt(obj, index);

    }

    @Override
    public final synchronized void removeElementAt(int index) {

        super.removeElementAt(index);

    }

}
