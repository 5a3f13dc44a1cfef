// Stand-in for ReactiveState (com.ensody.reactivestate), which no reachable registry serves: the
// members the app calls, written from its callers. An autoRun block runs at once and again, in the
// given scope, each time a StateFlow that it read with get() holds a new value; derived is the
// StateFlow of such a block's result. From Java: ReactiveState.autoRun(scope, block),
// ReactiveState.derived(scope, block), ReactiveState.get(resolver, flow). coAutoRun is autoRun for a
// suspending block.
@file:JvmName("ReactiveState")

package com.ensody.reactivestate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

/** The receiver of an autoRun or derived block: it keeps each flow the block read, with the value read. */
class Resolver internal constructor() {
    internal val reads = LinkedHashMap<StateFlow<*>, Any?>()
}

/** The current value of [data]; the running block runs again when [data] changes. */
fun <T> Resolver.get(data: StateFlow<T>): T = data.value.also { reads[data] = it }

/** Runs [observer] now and again after each change of a flow it read, until this scope ends. */
fun <T> CoroutineScope.autoRun(observer: Resolver.() -> T): Job = rerun(observer) {}

/** A StateFlow of [observer]'s result, computed now and again after each change of a flow it read. */
fun <T> CoroutineScope.derived(observer: Resolver.() -> T): StateFlow<T> {
    var state: MutableStateFlow<T>? = null
    rerun(observer) { value -> state?.let { it.value = value } ?: run { state = MutableStateFlow(value) } }
    return state!!.asStateFlow()
}

private fun <T> CoroutineScope.rerun(observer: Resolver.() -> T, onResult: (T) -> Unit): Job {
    var resolver = Resolver()
    onResult(resolver.observer())
    return launch {
        // A block that read no flow has nothing to wait for.
        while (resolver.reads.isNotEmpty()) {
            resolver.reads.map { (flow, seen) -> flow.filter { it != seen } }.merge().first()
            resolver = Resolver()
            onResult(resolver.observer())
        }
    }
}

/** The suspending autoRun: runs [observer] in this scope, and again after each change of a flow it read. */
fun <T> CoroutineScope.coAutoRun(observer: suspend Resolver.() -> T): Job = launch {
    while (true) {
        val resolver = Resolver()
        resolver.observer()
        if (resolver.reads.isEmpty()) break
        resolver.reads.map { (flow, seen) -> flow.filter { it != seen } }.merge().first()
    }
}
