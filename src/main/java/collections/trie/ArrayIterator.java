/*
 * A list iterator over a plain array, bounded by the index and size given to the base class.
 */
package collections.trie;

import java.util.NoSuchElementException;

public final class ArrayIterator extends TrieIteratorBase {
    private final Object[] array;

    public ArrayIterator(Object[] array, int index, int size) {
        super(index, size);
        this.array = array;
    }

    @Override 
    public Object next() {
        // Reads the slot at the current index and then advances. At index 2, for example, it
        // returns array[2] and leaves the index at 3.
        if (hasNext()) {
            Object[] array = this.array;
            int index = getIndex();
            setIndex(index + 1);
            return array[index];
        }
        throw new NoSuchElementException();
    }

    @Override 
    public Object previous() {
        if (hasPrevious()) {
            Object[] array = this.array;
            // Steps back first and then reads, so from index 3 it returns array[2], the same
            // element a preceding next returned.
            setIndex(getIndex() - 1);
            return array[getIndex()];
        }
        throw new NoSuchElementException();
    }
}
