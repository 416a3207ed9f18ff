/*
 * Copies a collection's elements into an array, coping with an iterator that yields more or fewer
 * elements than the reported size. Both functions allocate from size, grow the array by about half
 * while more elements keep coming, and trim the result when fewer arrive. The second function
 * follows the Collection.toArray(T[]) convention: it reuses the caller's array when that array is
 * large enough and marks the end with null.
 */
@file:JvmName("CollectionToArray")

package f.q.d

import java.util.Arrays

/**
 * This one shared zero-length array is returned for every empty result of the first function.
 */
private val EMPTY = arrayOfNulls<Any?>(0)

fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val it = collection.iterator()
        if (it.hasNext()) {
            var result = arrayOfNulls<Any?>(size)
            var index = 0
            while (true) {
                result[index++] = it.next()
                if (index >= result.size) {
                    if (!it.hasNext()) return result
                    // grow by half again, capped just below Int.MAX_VALUE
                    var newSize = index * 3 + 1 ushr 1
                    if (newSize <= index) {
                        if (index >= Int.MAX_VALUE - 2)
                            throw OutOfMemoryError()
                        newSize = Int.MAX_VALUE - 2
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!it.hasNext()) {
                    // When fewer elements arrive than size, the array is trimmed to exactly the
                    // count read.
                    return Arrays.copyOf(result, index)
                }
            }
        }
    }
    return EMPTY
}

fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // A null in the first slot marks that no elements were written.
        if (array.size > 0) array[0] = null
        return array
    }
    val it = collection.iterator()
    if (!it.hasNext()) {
        if (array.size > 0) array[0] = null
        return array
    }
    @Suppress("UNCHECKED_CAST")
    var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    var index = 0
    while (true) {
        result[index++] = it.next()
        if (index >= result.size) {
            if (!it.hasNext()) return result
            // grow by half again, capped just below Int.MAX_VALUE
            var newSize = index * 3 + 1 ushr 1
            if (newSize <= index) {
                if (index >= Int.MAX_VALUE - 2)
                    throw OutOfMemoryError()
                newSize = Int.MAX_VALUE - 2
            }
            result = Arrays.copyOf(result, newSize)
        } else if (!it.hasNext()) {
            // smaller than the array
            if (result === array) {
                array[index] = null // null-terminate
                return array
            }
            // Here the result was newly allocated or grown, so it is trimmed to the count read.
            return Arrays.copyOf(result, index)
        }
    }
}
