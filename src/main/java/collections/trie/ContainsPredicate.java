/*
 * A one-argument function that answers whether the wrapped collection contains its argument.
 * minusAll passes it to removeMatching.
 */
package collections.trie;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContainsPredicate extends Lambda implements Function1 {
    final Collection collection;

    ContainsPredicate(Collection collection) {
        super(1);
        this.collection = collection;
    }

    @Override 
    public final Boolean invoke(Object obj) {
        return Boolean.valueOf(this.collection.contains(obj));
    }
}
