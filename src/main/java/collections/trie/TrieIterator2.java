/*
 * A read-only list iterator over a trie vector. It walks the trie through an inner TrieIterator up
 * to the tail offset and then continues through the tail array.
 */
package collections.trie;

import kotlin.ranges.RangesKt;

public final class TrieIterator2 extends TrieIteratorBase {
    private final Object[] tail;
    private final TrieIterator trieIterator;

    public TrieIterator2(Object[] root, Object[] tail, int index, int size, int trieHeight) {
        super(index, size);
        this.tail = tail;
        int tailOffset = TrieBits.tailOffset(size);
        // The inner iterator covers only positions below the tail offset, so a starting index
        // inside the tail is clamped to that offset.
        this.trieIterator = new TrieIterator(root, RangesKt.coerceAtMost(index, tailOffset), tailOffset, trieHeight);
    }

    @Override 
    public Object next() {
        checkHasNext();
        if (this.trieIterator.hasNext()) {
            setIndex(getIndex() + 1);
            return this.trieIterator.next();
        }
        Object[] tail = this.tail;
        int index = getIndex();
        setIndex(index + 1);
        // Tail slots are addressed relative to the trie size. With a trie size of 32, index 33
        // reads tail[1].
        return tail[index - this.trieIterator.getSize()];
    }

    @Override 
    public Object previous() {
        checkHasPrevious();
        // At an index equal to the trie size, the previous element is the trie's last one, so the
        // step is delegated to the inner iterator.
        if (getIndex() > this.trieIterator.getSize()) {
            Object[] tail = this.tail;
            setIndex(getIndex() - 1);
            return tail[getIndex() - this.trieIterator.getSize()];
        }
        setIndex(getIndex() - 1);
        return this.trieIterator.previous();
    }
}
