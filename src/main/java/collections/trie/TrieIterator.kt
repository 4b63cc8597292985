/*
 * Walks the elements of a 32-way trie in both directions. It keeps the chain of arrays from the
 * root down to the current leaf in path, so each step refetches only the levels whose index digit
 * changed. The constructor and reset build that chain for the start index, and next and previous
 * move index by one and then realign it. Index and size are updated through the base class.
 */
package collections.trie

@Suppress("UNCHECKED_CAST")
internal class TrieIterator(
    root: Array<Any?>,
    startIndex: Int,
    size: Int,
    private var pathLength: Int,
) : TrieIteratorBase(startIndex, size) {
    /**
     * path[0] is the root and path[pathLength - 1] is the leaf that holds index's element. reset
     * reuses the array when it is already long enough.
     */
    private var path = arrayOfNulls<Any>(pathLength)
    private var endReached: Boolean = false

    init {
        // The end position has no element, so the path is built for the last index instead.
        // previous() can then read that element without realigning.
        val atEnd = startIndex == size
        endReached = atEnd

        path[0] = root
        val initAlignment = if (atEnd) 1 else 0
        fillPath(startIndex - initAlignment, 1)
    }

    private fun currentElement(): Any? {
        val elemIndex = index and 0x1f
        return (path[pathLength - 1] as Array<Any?>)[elemIndex]
    }

    private fun fillPath(bits: Int, fromLevel: Int) {
        var shift = (pathLength - fromLevel) * 5
        for (i in fromLevel..<pathLength) {
            val array = (path[i - 1] as Array<Any?>)
            path[i] = array[TrieBits.indexAtLevel(bits, shift)]
            shift -= 5
        }
    }

    private fun alignPath(rootChildrenIndex: Int) {
        var zeros = 0
        // Counts how many low 5-bit digits of index equal rootChildrenIndex, meaning they wrapped
        // on the last step. For example, going from 31 to 32 the low digit is 0 and the next digit
        // is 1, so zeros is 5 and only the leaf is refetched.
        while (TrieBits.indexAtLevel(index, zeros) == rootChildrenIndex) zeros += 5

        if (zeros > 0) {
            val pos = pathLength - 1 - (zeros / 5)
            fillPath(index, pos + 1)
        }
    }

    fun reset(root: Array<Any?>, startIndex: Int, size: Int, pathLength: Int) {
        index = startIndex
        this.size = size
        this.pathLength = pathLength
        if (path.size < pathLength) {
            path = arrayOfNulls<Any>(pathLength)
        }

        val atEnd = startIndex == size
        endReached = atEnd

        path[0] = root
        val initAlignment = if (atEnd) 1 else 0
        fillPath(startIndex - initAlignment, 1)
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()

        val current = currentElement()
        index = index + 1

        if (index == size) {
            endReached = true
        } else {
            alignPath(0)
        }

        return current
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()

        index = index - 1
        if (endReached) {
            endReached = false
        } else {
            alignPath(31)
        }

        return currentElement()
    }
}
