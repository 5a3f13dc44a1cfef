/*
 * Installs and later undoes the thread values of every ThreadContextElement in a CoroutineContext.
 * countThreadElements folds the context into a compact count, updateThreadContext uses it to
 * install the values and returns an undo record, and restoreThreadContext must later receive
 * exactly that record.
 */
package app.coroutines.context

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

private val noThreadElements = j8.e("NO_THREAD_ELEMENTS", 2)

/**
 * Folds to 0 when no element is a ThreadContextElement, to the element itself when there is
 * exactly one, and to the count otherwise: elements A, B, C give A, then 2, then 3.
 */
private val countElements = { count: Any?, element: CoroutineContext.Element ->
    if (element is ThreadContextElement<*>) {
        val size = count as? Int ?: 1
        if (size == 0) element else size + 1
    } else count
}

private val findElement = { found: ThreadContextElement<*>?, element: CoroutineContext.Element ->
    found ?: element as? ThreadContextElement<*>
}

/**
 * Installs one element's value for state.context, then stores the returned value and the element
 * at the next free index so the restore can visit them.
 */
private val restoreState = { state: Any, element: CoroutineContext.Element ->
    state as ThreadState
    if (element is ThreadContextElement<*>) {
        @Suppress("UNCHECKED_CAST")
        val threadContextElement = element as ThreadContextElement<Any?>
        val oldValue = threadContextElement.updateThreadContext(state.context)
        val index = state.index
        state.values[index] = oldValue
        state.index = index + 1
        state.elements[index] = threadContextElement
    }
    state
}

/**
 * An identity match with the sentinel means nothing was installed.
 */
internal fun CoroutineContext.restoreThreadContext(oldState: Any?) {
    when {
        oldState === noThreadElements -> return
        oldState is ThreadState       -> {
            // Elements are restored in the reverse order
            for (i in oldState.elements.indices.reversed()) {
                oldState.elements[i]!!.u0(oldState.values[i])
            }
        }
        else                          -> {
            @Suppress("UNCHECKED_CAST")
            val threadLocalElement = fold(null, findElement) as ThreadContextElement<Any?>
            threadLocalElement.u0(oldState)
        }
    }
}

internal fun CoroutineContext.countThreadElements(): Any = fold(0, countElements)!!

internal fun CoroutineContext.updateThreadContext(oldState: Any?): Any? {
    val threadState = oldState ?: countThreadElements()
    @Suppress("UNCHECKED_CAST")
    return when {
        // A count of zero returns the sentinel, so the restore skips all work.
        threadState === 0 -> noThreadElements
        threadState is Int -> fold(ThreadState(this, threadState), restoreState)
        else -> (threadState as ThreadContextElement<Any?>).updateThreadContext(this)
    }
}
