// Stand-in for the IDE's usage statistics event log: only what the project's collector calls.
// Logging an event prints one line and remembers it in its group's `logged`.
package com.intellij.internal.statistic.eventLog

import java.util.concurrent.CopyOnWriteArrayList

class EventLogGroup(val id: String, val version: Int) {
  val logged: MutableList<String> = CopyOnWriteArrayList()

  fun <T> registerEvent(eventId: String, field: EventField<T>): EventId1<T> = EventId1(this, eventId, field)
}

class EventField<T>(val name: String)

object EventFields {
  fun <T : Enum<T>> Enum(name: String): EventField<T> = EventField(name)
}

class EventId1<T>(private val group: EventLogGroup, private val eventId: String, private val field: EventField<T>) {
  fun log(value: T) {
    val line = "${group.id}.$eventId ${field.name}=$value"
    println("Usage event: $line")
    group.logged += line
  }
}

abstract class CounterUsagesCollector {
  abstract fun getGroup(): EventLogGroup
}
