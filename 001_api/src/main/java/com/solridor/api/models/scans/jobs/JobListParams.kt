/*
 * Holds the optional filters for listing scan jobs and turns them into query parameters. Values
 * are set on a Builder, frozen into JobListParams by build, and read back either through Optional
 * getters or, inside the module, through _queryParams, which adds only the filters that were set.
 * toBuilder copies the fields into a fresh Builder, so changes there leave the original untouched.
 */
package com.solridor.api.models.scans.jobs

import com.fasterxml.jackson.annotation.JsonCreator
import com.solridor.api.core.Enum
import com.solridor.api.core.Enum.Companion.REQUEST_SOURCES
import com.solridor.api.core.Enum.Companion.COMPLIANCE
import com.solridor.api.core.http.QueryParams
import com.solridor.api.core.toImmutable
import java.util.Optional

/** `GET /scans/jobs`: filters on the listed jobs, all optional. */
class JobListParams private constructor(
    private val modelNameEq: String?,
    private val modelNameContains: String?,
    private val sourceEq: Source.Eq?,
    private val complianceStatus: List<ComplianceStatus>?,
    private val requestSource: List<RequestSource>?,
) {

    fun modelNameEq(): Optional<String> = Optional.ofNullable(modelNameEq)

    fun modelNameContains(): Optional<String> = Optional.ofNullable(modelNameContains)

    fun sourceEq(): Optional<Source.Eq> = Optional.ofNullable(sourceEq)

    fun complianceStatus(): Optional<List<ComplianceStatus>> = Optional.ofNullable(complianceStatus)

    fun requestSource(): Optional<List<RequestSource>> = Optional.ofNullable(requestSource)

    /**
     * Adds only filters that are non-null, so none() adds no filters. Each list filter becomes one
     * key whose value joins the entries with commas, after each entry is turned into text by the
     * transform named here. An empty list is not skipped, since only null is.
     */
    internal fun _queryParams(): QueryParams = QueryParams.builder().apply {
        modelNameEq?.let(ModelNameEqParam(this))
        modelNameContains?.let(ModelNameContainsParam(this))
        sourceEq?.let(SourceEqParam(this))
        complianceStatus?.let { put("compliance_status", it.joinToString(",", transform = ComplianceStatusToString)) }
        requestSource?.let { put("request_source", it.joinToString(",", transform = RequestSourceToString)) }
    }.build()

    /**
     * The lists are carried over as they are, without passing through toImmutable again.
     */
    fun toBuilder() = builder().also {
        it.modelNameEq = modelNameEq
        it.modelNameContains = modelNameContains
        it.sourceEq = sourceEq
        it.complianceStatus = complianceStatus
        it.requestSource = requestSource
    }

    class Builder internal constructor() {
        internal var modelNameEq: String? = null
        internal var modelNameContains: String? = null
        internal var sourceEq: Source.Eq? = null
        internal var complianceStatus: List<ComplianceStatus>? = null
        internal var requestSource: List<RequestSource>? = null

        fun modelNameEq(modelNameEq: String) = apply { this.modelNameEq = modelNameEq }

        fun modelNameContains(modelNameContains: String) = apply { this.modelNameContains = modelNameContains }

        fun sourceEq(sourceEq: Source.Eq) = apply { this.sourceEq = sourceEq }

        /**
         * A second call replaces the list instead of adding to it; the list given is stored after
         * passing through toImmutable.
         */
        fun complianceStatus(complianceStatus: List<ComplianceStatus>) = apply {
            this.complianceStatus = complianceStatus.toImmutable()
        }

        fun requestSource(requestSource: List<RequestSource>) = apply { this.requestSource = requestSource.toImmutable() }

        /**
         * No field is required, so build runs no checks; any unset filter stays null and is left
         * out of _queryParams.
         */
        fun build() = JobListParams(modelNameEq, modelNameContains, sourceEq, complianceStatus, requestSource)
    }

    companion object {
        /**
         * none() is the same as builder().build(): params with every filter unset.
         */
        @JvmStatic fun none() = builder().build()

        @JvmStatic fun builder() = Builder()
    }

    /** The `source[...]` filter. */
    object Source {

        /** The model's source, for `source[eq]`. */
        class Eq private constructor(value: String) : Enum(value, SOURCES) {
            /**
             * These five values match the sources listed on the card's source getter.
             */
            companion object {
                @JvmField val LOCAL = Eq("local")
                @JvmField val HUGGING_FACE = Eq("hugging_face")
                @JvmField val AWS_S3 = Eq("aws_s3")
                @JvmField val AZURE_BLOB = Eq("azure_blob")
                @JvmField val GCS = Eq("gcs")

                /**
                 * of wraps any string in a new Eq, so a source outside the five constants is still
                 * accepted here.
                 */
                @JvmStatic @JsonCreator fun of(value: String) = Eq(value)
            }
        }
    }

    /** A job's compliance with the rule sets, for `compliance_status`. */
    class ComplianceStatus private constructor(value: String) : Enum(value, COMPLIANCE) {
        companion object {
            @JvmField val COMPLIANT = ComplianceStatus("COMPLIANT")
            @JvmField val NONCOMPLIANT = ComplianceStatus("NONCOMPLIANT")

            @JvmStatic @JsonCreator fun of(value: String) = ComplianceStatus(value)
        }
    }

    /** How the job was requested, for `request_source`. */
    class RequestSource private constructor(value: String) : Enum(value, REQUEST_SOURCES) {
        companion object {
            /**
             * These request sources are a separate type from the RequestSource in JobListResponse,
             * though both pass REQUEST_SOURCES to Enum.
             */
            @JvmField val API = RequestSource("api")
            @JvmField val UI = RequestSource("ui")
            @JvmField val INTEGRATION = RequestSource("integration")

            @JvmStatic @JsonCreator fun of(value: String) = RequestSource(value)
        }
    }
}
