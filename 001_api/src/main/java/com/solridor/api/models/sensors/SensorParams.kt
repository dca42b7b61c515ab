/*
 * Holds the params for each sensor call. Each class is immutable and has a private constructor:
 * callers take a Builder from builder(), set fields, then call build(). toBuilder copies the
 * current values into a fresh Builder, so one params object can seed a changed copy. Of these
 * builders, only create's build passes a field through required (the name). Update, query and
 * retrieve build even when nothing is set, and their none() factories rely on that. Delete reuses
 * the retrieve params through the typealias.
 */
package com.solridor.api.models.sensors

import com.fasterxml.jackson.annotation.JsonIgnore
import com.solridor.api.core.required
import java.util.Optional

/** Body of `POST /sensors`. */
class SensorCreateParams private constructor(private val name: String, private val active: Boolean?) {

    fun name(): String = name

    /**
     * Active is optional on create, so an unset flag comes back as an empty Optional rather than
     * null.
     */
    fun active(): Optional<Boolean> = Optional.ofNullable(active)

    /**
     * Writes straight into the builder's internal fields, so the copy keeps a null active instead
     * of going through the non-null setter.
     */
    fun toBuilder() = builder().also {
        it.name = name
        it.active = active
    }

    class Builder internal constructor() {
        internal var name: String? = null
        internal var active: Boolean? = null

        fun name(name: String) = apply { this.name = name }

        fun active(active: Boolean) = apply { this.active = active }

        /**
         * Name goes through required with its JSON key; active may stay null.
         */
        fun build() = SensorCreateParams(name.required("name"), active)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

/** `PUT /sensors/{sensor_id}`: the sensor's id and the fields to change. */
class SensorUpdateParams private constructor(
    @field:JsonIgnore private val sensorId: String?,
    private val name: String?,
    private val active: Boolean?,
) {

    fun sensorId(): Optional<String> = Optional.ofNullable(sensorId)

    fun name(): Optional<String> = Optional.ofNullable(name)

    fun active(): Optional<Boolean> = Optional.ofNullable(active)

    fun toBuilder() = builder().also {
        it.sensorId = sensorId
        it.name = name
        it.active = active
    }

    class Builder internal constructor() {
        internal var sensorId: String? = null
        internal var name: String? = null
        internal var active: Boolean? = null

        fun sensorId(sensorId: String) = apply { this.sensorId = sensorId }

        fun name(name: String) = apply { this.name = name }

        fun active(active: Boolean) = apply { this.active = active }

        /**
         * No field is checked, so params with no sensorId can still be built.
         */
        fun build() = SensorUpdateParams(sensorId, name, active)
    }

    companion object {
        /**
         * Builds params with every field empty.
         */
        @JvmStatic fun none() = builder().build()

        @JvmStatic fun builder() = Builder()
    }
}

/** Body of `POST /sensors/query`: part of the name, and whether the sensor is active. */
class SensorQueryParams private constructor(private val name: String?, private val active: Boolean?) {

    fun name(): Optional<String> = Optional.ofNullable(name)

    fun active(): Optional<Boolean> = Optional.ofNullable(active)

    fun toBuilder() = builder().also {
        it.name = name
        it.active = active
    }

    class Builder internal constructor() {
        internal var name: String? = null
        internal var active: Boolean? = null

        fun name(name: String) = apply { this.name = name }

        fun active(active: Boolean) = apply { this.active = active }

        /**
         * Both filters may be left null; nothing here checks that either is set.
         */
        fun build() = SensorQueryParams(name, active)
    }

    companion object {
        @JvmStatic fun none() = builder().build()

        @JvmStatic fun builder() = Builder()
    }
}

/** `GET /sensors/{sensor_id}`. */
class SensorRetrieveParams private constructor(private val sensorId: String?) {

    fun sensorId(): Optional<String> = Optional.ofNullable(sensorId)

    fun toBuilder() = builder().also { it.sensorId = sensorId }

    class Builder internal constructor() {
        internal var sensorId: String? = null

        fun sensorId(sensorId: String) = apply { this.sensorId = sensorId }

        /**
         * Builds even when sensorId was never set, so an empty id is only met by whoever later
         * reads sensorId().
         */
        fun build() = SensorRetrieveParams(sensorId)
    }

    companion object {
        @JvmStatic fun none() = builder().build()

        @JvmStatic fun builder() = Builder()
    }
}

/** `DELETE /sensors/{sensor_id}` takes the same params as retrieve. */
typealias SensorDeleteParams = SensorRetrieveParams
