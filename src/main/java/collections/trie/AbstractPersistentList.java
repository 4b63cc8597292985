/*
 * Gives a persistent list default versions of its membership, iteration, sub-list and value-based
 * removal operations. They are built from indexOf, builder, removeAt, removeMatching and
 * listIterator(int), which the subtype supplies. None of these operations changes the receiver.
 * Additions go through a builder and produce a new list, and removals return the result of
 * removeAt or removeMatching.
 */
package collections.trie;

import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

import kotlin.collections.AbstractList;

public abstract class AbstractPersistentList extends AbstractList implements PersistentSequence {
    @Override 
    public PersistentSequence plusAll(Collection collection) {
        // Appends the whole collection to a builder seeded from this list, then builds the new
        // list.
        PersistentSequence.Builder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override 
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override 
    public boolean containsAll(Collection collection) {
        Iterable iterable = collection;
        boolean z = true;
        // An empty collection yields true. Otherwise the loop stops at the first element not
        // found.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (!contains(it.next())) {
                    z = false;
                    break;
                }
            }
        }
        return z;
    }

    @Override 
    public Iterator iterator() {
        return listIterator();
    }

    @Override 
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override 
    public ImmutableSequence subList(int fromIndex, int toIndex) {
        return ImmutableSequenceDefaults.subList(this, fromIndex, toIndex);
    }

    @Override 
    public PersistentSequence minus(Object obj) {
        int indexOf = indexOf(obj);
        // Removes only the first occurrence. If the value is absent, this list itself is returned.
        return indexOf != -1 ? removeAt(indexOf) : this;
    }

    @Override 
    public PersistentSequence minusAll(Collection collection) {
        // Drops every element that the given collection contains.
        return removeMatching(new ContainsPredicate(collection));
    }
}
