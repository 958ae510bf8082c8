/*
 * Serves as a component factory and a flag supplier, while its companion holds static helpers.
 * Logging goes through logIfLoggable, which checks loggable and logLevel before printChunked
 * writes the text to android Log in pieces. toArray and toArrayInto copy a collection even when
 * the iterator yields a different count than size reports. The remaining helpers unwrap StateBox
 * values and implement filter, reduce and method calls over an Interpreter's value types.
 */
package flurry.util

import android.text.TextUtils
import android.util.Log
import checks.ArgumentChecks
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import components.ComponentContainer
import components.ComponentFactory
import coroutines.Symbol
import eventloop.BooleanState
import eventloop.StateBox
import flags.Flag
import flags.FlagSupplier
import flags.Flags
import measurement.ArrayValue
import measurement.ErrorValue
import measurement.FlagProvider
import measurement.FunctionValue
import measurement.Interpreter
import measurement.NumberValue
import measurement.ObjectValue
import measurement.StringValue
import measurement.Value
import java.util.Objects

class FlurryUtils : ComponentFactory<Any>, FlagSupplier<Any> {

    override fun get(): Any {
        val flag: Flag<Long> = Flags.longFlag
        return FlagProvider.instance.get().longValue()
    }

    /**
     * Builds the component by passing the container to the Firebase analytics connector
     * registrar's component lambda.
     */
    override fun create(container: ComponentContainer): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    companion object {

        /** LogLevel as specified in {@link android.util.Log}. */
        @JvmField
        var logLevel = Log.WARN

        @JvmField
        var loggable = false

        @JvmField
        val INSTANCE = FlurryUtils()

        @JvmField
        val sharedInstance = FlurryUtils()

        @JvmStatic
        fun logIfLoggable(priority: Int, tag: String?, msg: String?) {
            // Both checks must pass: loggable starts false, and with logLevel WARN an INFO message
            // is dropped while ERROR is printed.
            if (loggable && logLevel <= priority) {
                printChunked(priority, msg)
            }
        }

        @JvmStatic
        fun logWithStackTrace(priority: Int, tag: String?, msg: String?, tr: Throwable?) {
            // A null msg becomes the text null in this concatenation, and the combined text passes
            // the same checks as a plain message.
            val fullMsg = msg + "\n" + Log.getStackTraceString(tr)
            logIfLoggable(priority, tag, fullMsg)
        }

        /** Prints the message in chunks of at most 4000 characters. */
        @JvmStatic
        fun printChunked(priority: Int, msg: String?) {

            val maxLength = 4000
            // A null or empty message gives length 0, so nothing is printed.
            val msgLength = if (TextUtils.isEmpty(msg)) 0 else msg!!.length
            var i = 0
            while (i < msgLength) {
                val offset = i + maxLength

                // For a 9000-character message the pieces are 0–4000, 4000–8000 and 8000–9000,
                // with the last one cut at the message length.
                val expectedEnd = if (msgLength > offset) offset else msgLength
                // Log.println returns the number of bytes written, and a non-positive result ends
                // the loop, so later pieces are not printed.
                if (Log.println(priority, "FlurryAgent",
                                msg!!.substring(i, expectedEnd)) <= 0) {
                    break
                }
                i = expectedEnd
            }
        }

        @JvmField
        var defaultInstance: FlurryUtils? = null

        @JvmField
        val completingAlready = Symbol("COMPLETING_ALREADY")

        @JvmField
         val completingWaitingChildren = Symbol("COMPLETING_WAITING_CHILDREN")

        @JvmField
         val completingRetry = Symbol("COMPLETING_RETRY")

        @JvmField
         val tooLateToCancel = Symbol("TOO_LATE_TO_CANCEL")

        @JvmField
         val sealed = Symbol("SEALED")

        @JvmField
         val falseValue = BooleanState(false)

        @JvmField
         val trueValue = BooleanState(true)

        @JvmField
         val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            // size only sets the first array's length, and the loop follows the iterator from here
            // on.
            val size = collection.size
            if (size == 0) return FlurryUtils.EMPTY_ARRAY
            val it = collection.iterator()
            if (!it.hasNext()) return EMPTY_ARRAY
            var r: Array<Any?> = arrayOfNulls(size)
            var i = 0
            while (true) {
                r[i++] = it.next()
                if (i >= r.size) {
                    if (!it.hasNext()) return r
                    // Grows by about half, so i = 10 gives 15. If the product wraps and cap is not
                    // above i, cap is clamped to Int.MAX_VALUE - 2, and OutOfMemoryError is thrown
                    // once i has reached that limit.
                    var cap = (i * 3 + 1).ushr(1)
                    if (cap <= i) {
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        cap = Int.MAX_VALUE - 2
                    }
                    r = r.copyOf(cap)
                } else if (!it.hasNext()) {
                    // The iterator ran out early, so the array is trimmed to the i elements
                    // filled.
                    return r.copyOf(i)
                }
            }
        }

        @JvmStatic
        fun toArrayInto(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
            var r: Array<Any?> = Objects.requireNonNull<Array<Any?>>(array)
            val size = collection.size
            if (size == 0) { // null-terminate the given array
                // With no elements, the caller's array comes back with null in slot 0 to mark
                // where the contents end.
                if (r.isNotEmpty()) r[0] = null
                return r
            }

            val it = collection.iterator()
            if (!it.hasNext()) {
                if (r.isNotEmpty()) r[0] = null
                return r
            }

            // A new array with the same component type keeps the runtime element type of the
            // caller's array.
            if (size > r.size) r = java.lang.reflect.Array.newInstance(r.javaClass.componentType, size) as Array<Any?>
            var i = 0
            while (true) {
                r[i++] = it.next()
                if (i >= r.size) {
                    if (!it.hasNext()) return r
                    var cap = (i * 3 + 1).ushr(1)
                    if (cap <= i) {
                        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                        cap = Int.MAX_VALUE - 2
                    }
                    r = r.copyOf(cap)
                } else if (!it.hasNext()) {
                    // If the elements fit in the caller's own array, the slot after the last one
                    // is set to null and that array is returned. An array made here is instead
                    // trimmed to exactly i elements.
                    if (r === array) {
                        r[i] = null
                        return r
                    }
                    return r.copyOf(i)
                }
            }
        }

        /** Returns the state held by a [StateBox], or the value itself. */
        @JvmStatic
        fun unwrap(v: Any?): Any? {
            // A StateBox whose state is null is returned as the box itself.
            return if (v is StateBox) v.state ?: v else v
        }

        @JvmStatic
        fun ArrayValue.filter(ip: Interpreter, callback: FunctionValue, mutates: Boolean?, include: Boolean?): ArrayValue {
            val result: ArrayValue = ArrayValue()
            for (i in indices()) {
                if (has(i)) {
                    val r: Value = callback.call(ip, listOf(get(i), NumberValue(i.toDouble()), this))
                    // Indices without an entry are skipped. A callback result equal to mutates
                    // stops the walk and returns what has been collected so far.
                    if (r.asBoolean() == mutates) return result
                    // The callback's result, not the original element, is stored at the same
                    // index, and a null include keeps every result.
                    if (include == null || r.asBoolean() == include) result.set(i, r)
                }
            }
            return result
        }

        /** Folds the elements with the callback, in ascending index order when [leftToRight]. */
        @JvmStatic
        fun ArrayValue.reduce(ip: Interpreter, args: List<Value>, leftToRight: Boolean): Value? {
            ArgumentChecks.requireAtLeast("reduce", 1, args)
            ArgumentChecks.requireAtMost("reduce", 2, args)

            val op: Value = ip.evaluate(args[0])

            if ((op is FunctionValue).not()) throw IllegalArgumentException("Callback should be a method")
            val callback = op as FunctionValue

            var accumulator: Value? = null
            accumulator = if (args.size == 2) {
                val initial: Value = ip.evaluate(args[1])
                if (initial is ErrorValue) throw IllegalArgumentException("Failed to parse initial value")
                initial
            } else {
                // With no initial value, an empty array has nothing to start the fold, so it
                // throws.
                if (length() == 0) throw IllegalStateException("Empty array with no initial value error")
                null
            }

            val size = length()
            var idx = if (leftToRight) 0 else size - 1
            var ed = if (leftToRight) size - 1 else 0
            val dir = if (leftToRight) 1 else -1

            if (accumulator == null) {
                // Starts from the first element in traversal order and moves on to the next index.
                accumulator = get(idx)
                idx += dir
            }
            // Multiplying by dir lets one test serve both directions: for size 4 right to left,
            // idx runs 3, 2, 1, 0, giving products -3 up to 0, and it stops at -1, where the
            // product is 1.
            while (idx.minus(ed).times(dir) <= 0) {
                if (has(idx)) {
                    accumulator = callback.call(
                            ip,
                            listOf(accumulator, get(idx), NumberValue(idx.toDouble()), this)
                    )
                    if (accumulator is ErrorValue) throw IllegalStateException("Reduce operation failed")
                }
                idx += dir
            }

            return accumulator
        }

        @JvmStatic
        fun callMethod(target: ObjectValue, method: Value, ip: Interpreter, list: MutableList<Value>): Value {
            val methodName = method as StringValue
            when {
                // An own property is checked first, so an object can override the built-in
                // hasOwnProperty.
                target.has(methodName.value) -> {
                    val function: Value = target.get(methodName.value)
                    if (function !is FunctionValue) throw IllegalArgumentException(String.format("%s is not a function", methodName.value))
                    return function.call(ip, list)
                }
                "hasOwnProperty" == methodName.value -> {
                    ArgumentChecks.requireExactly("hasOwnProperty", 1, list)
                    // The single argument is evaluated and converted to a string before the
                    // lookup.
                    return if (target.has(ip.evaluate(list[0]).asString())) Value.TRUE else Value.FALSE
                }
                else -> throw IllegalArgumentException(String.format("Object has no function %s", methodName.value))
            }
        }
    }


}
