/*
 * Represents a coroutine context as an immutable chain of nodes: each holds one element and a left
 * context ending in a plain element. get searches from the newest element toward the left, and
 * fold combines from the leftmost outward. minusKey and equals walk the same chain.
 */
package app.coroutines

import functions.Operation
import support.CoroutineContextImpls
import java.io.Serializable

class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun plus(context: CoroutineContext): CoroutineContext {
        return CoroutineContextImpls.plus(this, context)
    }

    /**
     * If this node matches, it is dropped by returning left. If nothing further left changed, this
     * is returned unchanged, and an emptied left collapses to the lone element.
     */
    override fun minusKey(key: Key<*>): CoroutineContext {

        if (element.get(key) != null) return left

        val newLeft = left.minusKey(key)

        if (newLeft === left) return this

        return if (newLeft === EmptyCoroutineContext) element
        else CombinedContext(element, newLeft)
    }


    override fun <E : Element> get(key: Key<E>): E? {

        var current: CombinedContext = this

        while (true) {

            val result = current.element.get(key)

            if (result != null)
                return result

            val next = current.left

            if (next is CombinedContext) {
                current = next
            } else {
                return next.get(key)
            }
        }

    }

    /**
     * The left is folded first, so elements are combined oldest first and this element last.
     */
    override fun <R> fold(
        initial: R,
        operation: Operation<R, Element>
    ): R {

        return operation.invoke(
            left.fold(initial, operation),
            element
        )

    }
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (other !is CombinedContext) return false

        // Counts elements, starting at 2 for a node over a plain element; A+B+C gives 3.
        fun leftSize(ctx: CombinedContext): Int {
            var size = 2
            var cur = ctx.left
            while (cur is CombinedContext) {
                size++
                cur = cur.left
            }
            return size
        }

        // With equal counts, every element of this found unchanged in other proves both hold the
        // same elements.
        if (leftSize(other) != leftSize(this)) return false

        var current: CoroutineContext = this

        do {

            val element = (current as CombinedContext).element

            if (other.get(element.key) != element)
                return false

            current = current.left

        } while (current is CombinedContext)

        val other0 = current as Element

        return other.get(other0.key) == other0
    }

    /**
     * Hashes add up, so the result does not depend on the order of elements.
     */
    override fun hashCode(): Int {
        return left.hashCode() + element.hashCode()
    }

    override fun toString(): String {
        return "[" + fold(
            "",
            ElementStringifier
        ) + "]"
    }


}
