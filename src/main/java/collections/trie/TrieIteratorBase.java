package collections.trie;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Read-only list iterator with a cursor index over size elements; subclasses supply next and
 * previous. The mutating calls are unsupported unless a subclass overrides them.
 */
public abstract class TrieIteratorBase implements ListIterator {
    private int index;
    private int size;

    public TrieIteratorBase(int index, int size) {
        this.index = index;
        this.size = size;
    }

    public final int getIndex() {
        return index;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final int getSize() {
        return size;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    protected final void checkHasNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }

    protected final void checkHasPrevious() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
