// Holds two elements.
public final class Pair
{
    /**
     * The constructor always overwrites these defaults, so a null argument leaves that side null.
     */
    public Element left = new Element();
    public Element right = new Element();

    public Pair(Element l, Element r)
    {
        this.left = l;
        this.right = r;
    }
}
