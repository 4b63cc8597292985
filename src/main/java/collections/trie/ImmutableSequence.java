package collections.trie;

import java.util.List;

/**
 * A read-only list whose elements never change, so a sub-list of it never changes either.
 */
public interface ImmutableSequence extends List {
    @Override
    ImmutableSequence subList(int fromIndex, int toIndex);
}
