/*
 * One process-wide PublishSubject; subscribers see only the AdEvents emitted after they subscribe.
 */
package events

import io.reactivex.rxjava3.subjects.PublishSubject

class AdEvent

object EventBus {
    val subject: PublishSubject<AdEvent> = PublishSubject.create()
}
