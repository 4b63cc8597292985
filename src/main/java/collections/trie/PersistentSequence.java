package collections.trie;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * An immutable list whose changes each return a new list and leave this one as it is; builder()
 * gathers many changes into one new list.
 */
public interface PersistentSequence extends ImmutableSequence {
    PersistentSequence plusAll(Collection collection);

    PersistentSequence minus(Object element);

    PersistentSequence minusAll(Collection collection);

    PersistentSequence removeAt(int index);

    /**
     * Returns a list without every element for which the predicate returns true.
     */
    PersistentSequence removeMatching(Function1 predicate);

    Builder builder();

    /**
     * Mutable list that starts with the elements of the list it came from; build returns them as
     * a persistent list.
     */
    interface Builder extends List {
        PersistentSequence build();
    }
}
