/*
 * Holds a slot's code, label and assigned Worker, and keeps the workers of slots in
 * SlotTable.slots in step with Worker.current(). The first constructor assigns a worker at once;
 * the second records level and rank only. Both static methods act only on slots already in
 * SlotTable.slots.
 */
package d;

public final class Slot
{
    public int id;
    public short code;
    public String label;
    public int level;
    public int rank;
    public boolean active;
    public Worker worker;

    public Slot(final int id, final byte type, final String label, final boolean active)
    {
        // A slot whose id equals the current worker's slotId shares that worker instance; any
        // other id gets a new one from SlotTable.createWorker.
        this.id = id;

        this.active = active;

        // Maps the slot type to its code.
        switch (type)
        {
            case 0:
                this.code = 647;
                break;
            case 1:
                this.code = 1182;
                break;
            case 2:
                this.code = 1181;
                break;
            case 3:
                this.code = 643;
                break;
            case 4:
                this.code = 645;
                break;
            case 5:
                this.code = 676;
                break;
            case 6:
                this.code = 1119;
                break;
            // Any type outside 0 to 6 leaves this.code at its default of 0.
            default:
                break;
        }

        this.label = label;

        // Reuses the current worker when it already serves this slot.
        this.worker =
                (Worker.current().slotId == id) ? Worker.current() :
                        SlotTable.createWorker(id);
    }

    /**
     * No id, active flag or worker is set here, so they stay 0, false and null.
     */
    public Slot(final byte type, final int level, final String label, final int rank)
    {
        // Maps the slot type to its code.
        switch (type)
        {
            case 0:
                this.code = 647;
                break;
            case 1:
                this.code = 1182;
                break;
            case 2:
                this.code = 1181;
                break;
            case 3:
                this.code = 643;
                break;
            case 4:
                this.code = 645;
                break;
            case 5:
                this.code = 676;
                break;
            case 6:
                this.code = 1119;
                break;
            default:
                break;
        }

        this.label = label;

        this.level = level;

        this.rank = rank;
    }

    /**
     * Slots matching the current worker's slotId keep the worker they already hold rather than
     * receiving Worker.current().
     */
    public static void refreshWorkers()
    {
        for (int i = 0; i < SlotTable.slots.size(); i++)
        {
            Slot slot = (Slot) SlotTable.slots.elementAt(i);

            if (Worker.current().slotId != slot.id)
            {
                slot.worker = SlotTable.createWorker(slot.id);
            }
        }
    }

    /**
     * Only the first slot with this id loses its worker; later duplicates keep theirs, and an
     * unmatched id changes nothing.
     */
    public static void detach(final int id)
    {
        for (int i = 0; i < SlotTable.slots.size(); i++)
        {
            Slot slot = (Slot) SlotTable.slots.elementAt(i);

            if (id == slot.id)
            {
                slot.worker = null;
                break;
            }
        }
    }
}
