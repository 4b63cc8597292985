package collections.trie;

import java.util.AbstractList;

public abstract class ImmutableSequenceDefaults {
    /**
     * Read-only view of source from fromIndex up to toIndex; it needs no copy because the source
     * never changes.
     */
    public static ImmutableSequence subList(ImmutableSequence source, int fromIndex, int toIndex) {
        return new SubSequence(source, fromIndex, toIndex);
    }

    private static final class SubSequence extends AbstractList implements ImmutableSequence {
        private final ImmutableSequence source;
        private final int fromIndex;
        private final int size;

        SubSequence(ImmutableSequence source, int fromIndex, int toIndex) {
            if (fromIndex < 0 || toIndex > source.size() || fromIndex > toIndex) {
                throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + source.size());
            }
            this.source = source;
            this.fromIndex = fromIndex;
            this.size = toIndex - fromIndex;
        }

        @Override
        public Object get(int index) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
            }
            return source.get(fromIndex + index);
        }

        @Override
        public int size() {
            return size;
        }

        @Override
        public ImmutableSequence subList(int fromIndex, int toIndex) {
            return new SubSequence(this, fromIndex, toIndex);
        }
    }
}
