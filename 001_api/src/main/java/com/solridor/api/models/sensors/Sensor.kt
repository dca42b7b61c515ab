/*
 * Holds a sensor as the service returns it. Fields are kept nullable, and each getter passes its
 * field and JSON key to required to get a non-null value. validate calls every getter, so each
 * check runs at once. The create, retrieve and update responses all share this one type.
 */
package com.solridor.api.models.sensors

import com.solridor.api.core.required
import java.time.OffsetDateTime

typealias SensorCreateResponse = Sensor

typealias SensorRetrieveResponse = Sensor

typealias SensorUpdateResponse = Sensor

/** A sensor, as the service answers it to create, retrieve, update and query. */
class Sensor private constructor(
    private val sensorId: String?,
    private val name: String?,
    private val active: Boolean?,
    private val createdAt: OffsetDateTime?,
) {

    fun sensorId(): String = sensorId.required("sensor_id")

    fun name(): String = name.required("name")

    fun active(): Boolean = active.required("active")

    fun createdAt(): OffsetDateTime = createdAt.required("created_at")

    fun validate() {
        sensorId()
        name()
        active()
        createdAt()
    }
}

/** The sensors a query found. */
class SensorQueryResponse private constructor(private val results: List<Sensor>?) {

    fun results(): List<Sensor> = results.required("results")

    /**
     * Checks the list itself through results(), then validates every sensor in it in turn.
     */
    fun validate() = results().forEach(Sensor::validate)
}
