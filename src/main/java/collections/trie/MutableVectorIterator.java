/*
 * The cursor index covers two regions: positions below the tail offset sit in the trie and are
 * read through a TrieIterator, and later positions sit in the vector's tail array. After each
 * mutation or set, the iterator re-reads the vector's root, size and mod count so its cursor
 * matches the vector.
 */
package collections.trie;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;

import kotlin.ranges.RangesKt;

import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;

/**
 * Mutable list iterator over a vector builder; it fails fast on the vector's mod count and rebuilds
 * its trie cursor after every change it makes itself.
 */
public final class MutableVectorIterator extends TrieIteratorBase implements ListIterator {
    /**
     * The index of the element last returned by next or previous, or -1 when there is none. It is
     * reset by add, remove and construction.
     */
    private int lastIndex;
    private int modCount;
    private TrieIterator trieIterator;
    private final PersistentVectorBuilder vector;

    public MutableVectorIterator(PersistentVectorBuilder vector, int index) {
        super(index, vector.size());
        this.vector = vector;
        this.modCount = vector.getModCount$kotlinx_collections_immutable();
        this.lastIndex = -1;
        resetTrieIterator();
    }

    private final void checkForComodification() {
        if (this.modCount != this.vector.getModCount$kotlinx_collections_immutable()) {
            throw new ConcurrentModificationException();
        }
    }

    private final void checkLastAccessed() {
        if (this.lastIndex == -1) {
            throw new IllegalStateException();
        }
    }

    private final void resetAfterMutation() {
        setSize(this.vector.size());
        this.modCount = this.vector.getModCount$kotlinx_collections_immutable();
        this.lastIndex = -1;
        resetTrieIterator();
    }

    private final void resetTrieIterator() {
        Object[] root = this.vector.getRoot$kotlinx_collections_immutable();
        // With no root, every element is in the tail and next and previous index the tail
        // directly.
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        // Clamping keeps the trie cursor within the trie. With size 40, for example, the tail
        // offset is 32, and an index of 35 puts the trie cursor at 32.
        int tailOffset = TrieBits.tailOffset(this.vector.size());
        int trieIndex = RangesKt.coerceAtMost(getIndex(), tailOffset);
        // Each trie level holds 5 bits of the index, so a root shift of 5 gives a height of 2.
        int height = (this.vector.getRootShift$kotlinx_collections_immutable() / 5) + 1;
        TrieIterator trieIterator = this.trieIterator;
        if (trieIterator == null) {
            this.trieIterator = new TrieIterator(root, trieIndex, tailOffset, height);
            return;
        }
        trieIterator.reset(root, trieIndex, tailOffset, height);
    }

    @Override 
    public void add(Object obj) {
        checkForComodification();
        // Inserts at the cursor and moves past the new element, so a following next returns the
        // element that was at the cursor before the add.
        this.vector.add(getIndex(), obj);
        setIndex(getIndex() + 1);
        resetAfterMutation();
    }

    @Override 
    public Object next() {
        checkForComodification();
        checkHasNext();
        this.lastIndex = getIndex();
        TrieIterator trieIterator = this.trieIterator;
        if (trieIterator == null) {
            Object[] tail = this.vector.getTail$kotlinx_collections_immutable();
            int index = getIndex();
            setIndex(index + 1);
            return tail[index];
        } else if (trieIterator.hasNext()) {
            setIndex(getIndex() + 1);
            return trieIterator.next();
        } else {
            Object[] tail = this.vector.getTail$kotlinx_collections_immutable();
            int index = getIndex();
            setIndex(index + 1);
            // Positions past the trie map into the tail by subtracting the trie size. With a trie
            // size of 32, index 35 reads tail[3].
            return tail[index - trieIterator.getSize()];
        }
    }

    @Override 
    public Object previous() {
        checkForComodification();
        checkHasPrevious();
        this.lastIndex = getIndex() - 1;
        TrieIterator trieIterator = this.trieIterator;
        if (trieIterator == null) {
            Object[] tail = this.vector.getTail$kotlinx_collections_immutable();
            setIndex(getIndex() - 1);
            return tail[getIndex()];
        } else if (getIndex() > trieIterator.getSize()) {
            Object[] tail = this.vector.getTail$kotlinx_collections_immutable();
            setIndex(getIndex() - 1);
            return tail[getIndex() - trieIterator.getSize()];
        } else {
            setIndex(getIndex() - 1);
            return trieIterator.previous();
        }
    }

    @Override 
    public void remove() {
        checkForComodification();
        checkLastAccessed();
        this.vector.remove(this.lastIndex);
        // After next, lastIndex is below the cursor, so removing it shifts the cursor back one
        // place. After previous, the cursor already equals lastIndex.
        if (this.lastIndex < getIndex()) {
            setIndex(this.lastIndex);
        }
        resetAfterMutation();
    }

    @Override 
    public void set(Object obj) {
        checkForComodification();
        checkLastAccessed();
        // Keeps lastIndex, so set may be called again. The mod count and trie cursor are refreshed
        // so this iterator's own write does not fail the next comodification check.
        this.vector.set(this.lastIndex, obj);
        this.modCount = this.vector.getModCount$kotlinx_collections_immutable();
        resetTrieIterator();
    }
}
