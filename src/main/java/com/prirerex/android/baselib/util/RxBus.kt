package com.prirerex.android.baselib.util

import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * App-wide event bus on an Rx subject. publish sends an event with its code to every current
 * subscriber.
 */
object RxBus {

    private val bus: Subject<Pair<Int, Any>> = PublishSubject.create<Pair<Int, Any>>().toSerialized()

    fun publish(code: Int, event: Any) {
        bus.onNext(Pair(code, event))
    }
}
