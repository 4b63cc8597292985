/*
 * An iterator over a list of exactly one element. The index is either 0, before the element, or 1,
 * after it.
 */
package collections.trie;

public final class SingleElementIterator extends TrieIteratorBase {
    private final Object element;

    public SingleElementIterator(Object element, int index) {
        super(index, 1);
        this.element = element;
    }

    @Override 
    public Object next() {
        // next moves the index from 0 to 1 and previous moves it from 1 to 0. Both return the same
        // element.
        checkHasNext();
        setIndex(getIndex() + 1);
        return this.element;
    }

    @Override 
    public Object previous() {
        checkHasPrevious();
        setIndex(getIndex() - 1);
        return this.element;
    }
}
