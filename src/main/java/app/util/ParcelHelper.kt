/*
 * Writes Parcel fields in a tagged layout. Each field starts with an int holding the field id in
 * its low 16 bits and, in the high 16 bits, either the payload length or 0xFFFF followed by a
 * separate length int. Variable-length writers call beginHeader, write the payload, then call
 * finishHeader to back-fill that length, so the pair must bracket the payload in that order.
 * Writers given null write nothing. The file-level suppression lets the code reach internal Kotlin
 * types such as Result.Failure and ClassBasedDeclarationContainer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import i4.m9_2
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import java.util.Objects
import java.util.concurrent.ExecutionException
import viewutils.i1_2
import viewutils.k1_2

object ParcelHelper : i1_2 {

    @Throws(ExecutionException::class)
    fun f6.l_2.resultOrThrow(): Any? {
        if (f()) return e()
        // When f() is false, reads e while holding a's lock and wraps it as the cause of an
        // ExecutionException.
        val exception = synchronized(a) { e }
        throw ExecutionException(exception)
    }
    @Throws(InterruptedException::class, ExecutionException::class)
    fun f6.l_2?.await(): Any? {
        val task: f6.l_2 = Objects.requireNonNull<f6.l_2>(this, "Task must not be null")
        val complete = synchronized(task.a) { task.c }
        if (complete) return task.resultOrThrow()
        val listener = n4.l_2(null)
        val executor = f6.e_2.b
        task.c(executor, listener)
        task.b.a(f6.f_2(executor, listener))
        task.d()
        listener.s.await()
        return task.resultOrThrow()
    }

    fun Parcel.writeBoolean(id: Int, value: Boolean) {
        // Fixed-size fields pack their length into the high 16 bits, so id 3 gives 0x00040003,
        // with no separate length int.
        writeInt(id or (4 shl 16))
        writeInt(if(value) 1 else 0)
    }

    fun Parcel.writeInt(id: Int, value: Int) {
        writeInt(id or (4 shl 16))
        writeInt(value)
    }

    fun Parcel.writeLong(id: Int, value: Long) {
        writeInt(id or (8 shl 16))
        writeLong(value)
    }

    /**
     * A null array writes nothing. Otherwise the payload is the element count, then for each
     * element either 0 for null or the element's byte size followed by its bytes.
     */
    fun Parcel.writeParcelableArray(id: Int, values: Array<out Parcelable?>?, parcelableFlags: Int) {
        if(values == null) return
        val start = beginHeader(id)
        val n = values.size
        writeInt(n)
        for (i in 0 until n) {
            val parcelable = values[i]
            if(parcelable == null) writeInt(0)
            else {
                val frame = dataPosition()
                // Placeholder that is later overwritten with the element's size, so an element
                // writing 12 bytes leaves 12 here.
                writeInt(1)
                val data = dataPosition()
                parcelable.writeToParcel(this, parcelableFlags)
                val end = dataPosition()
                val size = end - data
                // Goes back to the size slot, fills it in and returns to the end of the element.
                setDataPosition(frame)
                writeInt(size)
                setDataPosition(end)
            }
        }
        finishHeader(start)
    }

    override fun a(): Any? {
        k1_2.b
        return m9_2.s.a().w()
    }

    fun checkArgument(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }

    fun createFailure(exception: Throwable): Any = Result.Failure(exception)

    /**
     * The cast throws ClassCastException for any KClass that is not a
     * ClassBasedDeclarationContainer.
     */
    fun KClass<*>.toJavaClass(): Class<*> = (this as ClassBasedDeclarationContainer).jClass

    // Maps primitive classes to their boxed counterparts.
    fun KClass<*>.toJavaObjectType(): Class<*> {
        val javaClass = (this as ClassBasedDeclarationContainer).jClass
        // Non-primitive classes, including already boxed ones, are returned unchanged.
        if (!javaClass.isPrimitive) return javaClass
        return when (javaClass.name) {
            "double" -> java.lang.Double::class.java
            "int" -> java.lang.Integer::class.java
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "long" -> java.lang.Long::class.java
            "void" -> java.lang.Void::class.java
            "boolean" -> java.lang.Boolean::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            else -> javaClass
        }
    }

    fun throwOnFailure(value: Any?) {
        if (value is Result.Failure) throw value.exception
    }

    fun Parcel.writeBundle(id: Int, value: Bundle?) {
        if(value == null) return
        val start = beginHeader(id)
        writeBundle(value)
        finishHeader(start)
    }

    fun Parcel.writeStrongBinder(id: Int, binder: IBinder?) {
        if(binder == null) return
        val start = beginHeader(id)
        writeStrongBinder(binder)
        finishHeader(start)
    }

    fun Parcel.writeIntArray(id: Int, values: IntArray?) {
        if(values == null) return
        val start = beginHeader(id)
        writeIntArray(values)
        finishHeader(start)
    }

    fun Parcel.writeParcelable(id: Int, value: Parcelable?, parcelableFlags: Int) {
        if(value == null) return
        val start = beginHeader(id)
        value.writeToParcel(this, parcelableFlags)
        finishHeader(start)
    }

    fun Parcel.writeString(id: Int, value: String?) {
        if(value == null) return
        val start = beginHeader(id)
        writeString(value)
        finishHeader(start)
    }

    /**
     * Shifts 0..4 up by one, so 2 gives 3; any other input, including negatives, gives 0.
     */
    fun Int.toFlagValue(): Int = when (this) {
        0 -> 1
        1 -> 2
        2 -> 3
        3 -> 4
        4 -> 5
        else -> 0
    }

    // Writes the field header with a placeholder length and returns where the payload starts.
    fun Parcel.beginHeader(id: Int): Int {
        // The all-ones high half marks a header whose length follows as its own int; the id must
        // fit in 16 bits or its upper bits are lost under the marker.
        writeInt(id or 0xfFFF0000.toInt())
        writeInt(0)
        return dataPosition()
    }

    // Fills in the payload length written before the given start position.
    fun Parcel.finishHeader(start: Int) {
        val pos = dataPosition()
        // start - 4 is the length slot written by beginHeader. With the header at 0, start is 8,
        // and a 20-byte payload ending at 28 stores 20 at 4.
        setDataPosition(start - 4)
        writeInt(pos - start)
        setDataPosition(pos)
    }

    lateinit var helper: ParcelHelperBase
}
