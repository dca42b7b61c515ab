/*
 * Holds the optional scan id used to fetch one scan job; none() builds an instance with no id, so
 * scanId() returns an empty Optional.
 */
package com.solridor.api.models.scans.jobs

import java.util.Optional

/** `GET /scans/jobs/{scan_id}`. */
class JobRetrieveParams private constructor(private val scanId: String?) {

    fun scanId(): Optional<String> = Optional.ofNullable(scanId)

    /**
     * Carries the id, possibly null, into a fresh builder.
     */
    fun toBuilder() = builder().also { it.scanId = scanId }

    class Builder internal constructor() {
        internal var scanId: String? = null

        fun scanId(scanId: String) = apply { this.scanId = scanId }

        fun build() = JobRetrieveParams(scanId)
    }

    companion object {
        @JvmStatic fun none() = builder().build()

        @JvmStatic fun builder() = Builder()
    }
}
