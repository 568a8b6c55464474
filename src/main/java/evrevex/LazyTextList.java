/*
 * A list of strings whose backing ArrayList may hold String, ImmutableBytes or byte[] entries. Raw
 * bytes are decoded as UTF-8 only when read, and get may then store the decoded String in place of
 * the bytes. add and set take Strings, while addByteString appends bytes undecoded. Each add,
 * remove, clear and set method calls ensureMutable before touching storage, and every one except
 * set bumps modCount.
 */
package evrevex;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/** A {@link RawTextList} backed by an ArrayList whose entries are decoded to strings when read. */
public final class LazyTextList extends MutableListBase implements RawTextList, RandomAccess {

    static {
        LazyTextList emptyList = new LazyTextList(10);
        emptyList.mutable = false;
    }

    /**
     * A String is returned as is, and ImmutableBytes are decoded as UTF-8, with an empty one
     * skipping decode. Anything else is cast to byte[], so an entry of another type throws
     * ClassCastException.
     */
    public static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ImmutableBytes) {
            ImmutableBytes bs = (ImmutableBytes) obj;
            Charset charset = Support.UTF_8;
            return bs.size() == 0 ? "" : bs.decode(charset);
        }
        byte[] ba = (byte[]) obj;
        return new String(ba, Support.UTF_8);
    }

    public final ArrayList<Object> list;

    public LazyTextList(int initialCapacity) {
        this(new ArrayList<>(initialCapacity));
    }

    /**
     * Wraps the given list without copying, so later changes to it show through this object and
     * the reverse.
     */
    public LazyTextList(ArrayList<Object> list) {
        this.list = list;
    }

    @Override
    public final void add(int index, Object value) {
        // The cast runs before ensureMutable, so a non-String value throws ClassCastException even
        // on a frozen list. Bytes must go through addByteString.
        String s = (String) value;
        ensureMutable();
        list.add(index, s);
        modCount++;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        ensureMutable();
        // For a LazyTextList source, this view holds raw entries, so its bytes are copied
        // undecoded rather than decoded one by one.
        if (collection instanceof RawTextList) {
            collection = ((RawTextList) collection).asUnmodifiableList();
        }
        boolean b = list.addAll(index, collection);
        // Bumped even when nothing was added and addAll returns false.
        modCount++;
        return b;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final void addByteString(ImmutableBytes value) {
        ensureMutable();
        list.add(value);
        modCount++;
    }

    @Override
    public final void clear() {
        ensureMutable();
        list.clear();
        modCount++;
    }

    @Override
    public final Object get(int index) {
        Object obj = list.get(index);
        if (obj instanceof String) {
            return (String) obj;
        }

        // Decoded values replace the raw entry only when the source allows it
        String s;
        if (obj instanceof ImmutableBytes) {
            ImmutableBytes bs = (ImmutableBytes) obj;
            Charset charset = Support.UTF_8;
            s = bs.size() == 0 ? "" : bs.decode(charset);
            // The cache write uses list.set without ensureMutable or a modCount bump, so it also
            // happens on a frozen list.
            if (bs.isCacheable()) {
                list.set(index, s);
            }
        } else {
            byte[] bArray = (byte[]) obj;
            s = new String(bArray, Support.UTF_8);
            // The byte[] is replaced only when the validator returns 0 for the range 0 to length.
            // Otherwise it stays, and the next get decodes it again.
            if (Utf8Check.VALIDATOR.validate(bArray, 0, bArray.length) == 0) {
                list.set(index, s);
            }
        }
        return s;
    }

    @Override
    public final RawTextList asReadOnly() {
        return mutable ? new ReadOnlyTextList(this) : this;
    }

    @Override
    public final Support.ListAdapter mutableCopyWithCapacity(int capacity) {
        // With 4 entries, a capacity of 3 throws IllegalArgumentException, while a capacity of 10
        // yields a list of the 4 raw entries with room for 10.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> newList = new ArrayList<>(capacity);
        newList.addAll(list);
        return new LazyTextList(newList);
    }

    @Override
    public final Object getRaw(int index) {
        return list.get(index);
    }

    @Override
    public final List<?> asUnmodifiableList() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        Object obj = list.remove(index);
        modCount++;
        return asString(obj);
    }

    @Override
    public final Object set(int index, Object value) {
        String s = (String) value;
        ensureMutable();
        // Replacing an element is not a structural change, so modCount stays as it is. The old
        // entry is decoded for the return value.
        Object obj = list.set(index, s);
        return asString(obj);
    }

    @Override
    public final int size() {
        return list.size();
    }
}
