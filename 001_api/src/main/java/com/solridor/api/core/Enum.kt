/*
 * Wraps a wire string in a typed value; the of factories accept any string, and only validate
 * enforces the known set.
 */
package com.solridor.api.core

import com.fasterxml.jackson.annotation.JsonValue
import com.solridor.api.errors.InvalidDataException

/**
 * Base of the enum-like model classes: any wire value is kept, and [validate] rejects the ones
 * outside [known].
 */
abstract class Enum protected constructor(private val value: String, private val known: Set<String>) {

    fun validate() {
        if (value !in known) {
            throw InvalidDataException("Unknown value `$value` for ${javaClass.simpleName}")
        }
    }

    /**
     * Serialises as the bare string.
     */
    @JsonValue override fun toString(): String = value

    /**
     * Compares class as well as value, so two subclasses holding the same value, such as "high",
     * are not equal.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == javaClass && (other as Enum).value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        // Shared known sets, matched case-sensitively.
        @JvmField val SEVERITIES = setOf("critical", "high", "medium", "low", "none")
        @JvmField val COMPLIANCE = setOf("COMPLIANT", "NONCOMPLIANT")
        @JvmField val JOB_STATUSES = setOf("pending", "running", "done", "failed")
        @JvmField val REQUEST_SOURCES = setOf("api", "ui", "integration")
    }
}
