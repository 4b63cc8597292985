package buffers;

import com.google.flatbuffers.Utf8;

import java.nio.ByteBuffer;

/**
 * Base class for a table stored in a ByteBuffer and described by a vtable.
 */
public abstract class FlatBufferTable {
    protected int pos; // The position of the table in the buffer
    protected ByteBuffer buffer;  // The underlying data

    private int vtableStart;
    private int vtableLength;

    /**
     * A helper for traversing the buffer. Given an offset into the table, this
     * will return the offset where the desired item is located.
     *
     * @param offset The offset of the item in the table.
     * @return The position of the item.
     */
    protected int indirect(int offset) {
        // Stored offsets are relative to where they are read, so the target is the read position
        // plus the stored int.
        return offset + buffer.getInt(offset);
    }

    /**
     * A helper for traversing the buffer. Given a virtual table offset, this will return the field
     * offset, and also perform some bounds checking on the parameter.
     *
     * @param vtableOffset The offset of the item in the vtable of the table.
     * @return The offset of the field data from the start of the table.
     */
    protected int fieldOffset(int vtableOffset) {
        // bounds check
        return vtableOffset < vtableLength ? (int) buffer.getShort(vtableStart + vtableOffset) : 0;
    }

    protected void init(int pos, ByteBuffer buf) {
        buffer = buf;
        if (buffer != null) {
            this.pos = pos;
            // The table's first int is the distance back to its vtable, and the vtable's first
            // short is its length.
            vtableStart = pos - buffer.getInt(pos);
            vtableLength = buffer.getShort(vtableStart);
        } else {
            // A null buffer leaves the vtable length at 0, so any non-negative field lookup
            // reports offset 0.
            this.pos = 0;
            vtableStart = 0;
            vtableLength = 0;
        }
    }

    protected int vectorStart(int indirectOffset) {
        int offsetPos = pos + indirectOffset;
        // The vector's int length prefix is skipped, e.g. a vector stored at 100 yields data at
        // 104.
        return offsetPos + buffer.getInt(offsetPos) + 4;  // data starts after the length
    }

    protected int readIndirectInt(int offset) {
        int offsetPos = pos + offset;
        // Follows the relative offset stored at pos + offset and reads the int it points to.
        return buffer.getInt(offsetPos + buffer.getInt(offsetPos));
    }

    Utf8 cache = Utf8.getDefault();
}
