// Stand-in for the Kotlin coroutine context types that CombinedContext builds on; no job reaches it.
package app.coroutines

import functions.Operation

interface CoroutineContext {
    /**
     * Abstract here, whereas in Kotlin plus has a default body that merges contexts through fold
     * and minusKey.
     */
    fun plus(context: CoroutineContext): CoroutineContext

    fun minusKey(key: Key<*>): CoroutineContext

    fun <E : Element> get(key: Key<E>): E?

    fun <R> fold(initial: R, operation: Operation<R, Element>): R
}

interface Key<E : Element>

interface Element : CoroutineContext {
    val key: Key<*>
}

object EmptyCoroutineContext : CoroutineContext {
    override fun plus(context: CoroutineContext): CoroutineContext = context

    override fun minusKey(key: Key<*>): CoroutineContext = this

    override fun <E : Element> get(key: Key<E>): E? = null

    override fun <R> fold(initial: R, operation: Operation<R, Element>): R = initial
}

object ElementStringifier : Operation<String, Element> {
    override fun invoke(acc: String, element: Element): String = if (acc.isEmpty()) element.toString() else "$acc, $element"
}
