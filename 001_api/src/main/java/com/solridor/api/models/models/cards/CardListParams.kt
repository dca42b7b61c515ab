/*
 * Collects optional filters for listing model cards and turns the ones that are set into query
 * parameters. Each value is held immutable. Builder gathers the values, build makes no checks, and
 * _queryParams is the only place that writes them out. The four small Enum subclasses type the
 * list filters and keep any string they are given until validate is called.
 */
package com.solridor.api.models.models.cards

import com.fasterxml.jackson.annotation.JsonCreator
import com.solridor.api.core.Enum
import com.solridor.api.core.Enum.Companion.COMPLIANCE
import com.solridor.api.core.Enum.Companion.SEVERITIES
import com.solridor.api.core.http.QueryParams
import com.solridor.api.core.toImmutable
import java.time.OffsetDateTime
import java.util.Optional

/** Query of `GET /model-cards`: every filter is optional; list filters match any of their values. */
class CardListParams private constructor(
    private val modelCreatedGte: OffsetDateTime?,
    private val modelCreatedLte: OffsetDateTime?,
    private val modelNameEq: String?,
    private val modelNameContains: String?,
    private val sourceEq: String?,
    private val sourceContains: String?,
    private val aidrSeverity: List<AidrSeverity>?,
    private val modscanSeverity: List<ModscanSeverity>?,
    private val policyStatus: List<PolicyStatus>?,
    private val provider: List<Provider>?,
) {

    fun modelCreatedGte(): Optional<OffsetDateTime> = Optional.ofNullable(modelCreatedGte)

    fun modelCreatedLte(): Optional<OffsetDateTime> = Optional.ofNullable(modelCreatedLte)

    fun modelNameEq(): Optional<String> = Optional.ofNullable(modelNameEq)

    fun modelNameContains(): Optional<String> = Optional.ofNullable(modelNameContains)

    fun sourceEq(): Optional<String> = Optional.ofNullable(sourceEq)

    fun sourceContains(): Optional<String> = Optional.ofNullable(sourceContains)

    fun aidrSeverity(): Optional<List<AidrSeverity>> = Optional.ofNullable(aidrSeverity)

    fun modscanSeverity(): Optional<List<ModscanSeverity>> = Optional.ofNullable(modscanSeverity)

    fun policyStatus(): Optional<List<PolicyStatus>> = Optional.ofNullable(policyStatus)

    fun provider(): Optional<List<Provider>> = Optional.ofNullable(provider)

    /**
     * Parameters are put in this fixed order whatever order the builder setters ran in. Any filter
     * left unset adds nothing, so none() gives an empty query string and the request carries no
     * "?".
     */
    internal fun _queryParams(): QueryParams = QueryParams.builder().apply {
        // Each set scalar filter is passed to a function object made on this builder. For an unset
        // filter, the safe call skips the whole call, so that object is never made.
        modelCreatedGte?.let(ModelCreatedGte(this))
        modelCreatedLte?.let(ModelCreatedLte(this))
        modelNameEq?.let(ModelNameEq(this))
        modelNameContains?.let(ModelNameContains(this))
        sourceEq?.let(QuerySourceEq(this))
        sourceContains?.let(QuerySourceContains(this))
        // A list becomes one parameter with its values joined by commas: [HIGH, CRITICAL] gives
        // their two transformed values, in that order, in a single aidr_severity entry, and
        // QueryParams then encodes each comma as %2C. An empty list still puts the key, with an
        // empty value.
        aidrSeverity?.let { put("aidr_severity", it.joinToString(",", transform = AidrSeverityToString)) }
        modscanSeverity?.let { put("modscan_severity", it.joinToString(",", transform = ModscanSeverityToString)) }
        policyStatus?.let { put("policy_status", it.joinToString(",", transform = PolicyStatusToString)) }
        provider?.let { put("provider", it.joinToString(",", transform = ProviderToString)) }
    }.build()

    /**
     * The lists are handed over as they are; the setters already made them unmodifiable, so the
     * builder and this instance can share them.
     */
    fun toBuilder() = builder().also {
        it.modelCreatedGte = modelCreatedGte
        it.modelCreatedLte = modelCreatedLte
        it.modelNameEq = modelNameEq
        it.modelNameContains = modelNameContains
        it.sourceEq = sourceEq
        it.sourceContains = sourceContains
        it.aidrSeverity = aidrSeverity
        it.modscanSeverity = modscanSeverity
        it.policyStatus = policyStatus
        it.provider = provider
    }

    class Builder internal constructor() {
        internal var modelCreatedGte: OffsetDateTime? = null
        internal var modelCreatedLte: OffsetDateTime? = null
        internal var modelNameEq: String? = null
        internal var modelNameContains: String? = null
        internal var sourceEq: String? = null
        internal var sourceContains: String? = null
        internal var aidrSeverity: List<AidrSeverity>? = null
        internal var modscanSeverity: List<ModscanSeverity>? = null
        internal var policyStatus: List<PolicyStatus>? = null
        internal var provider: List<Provider>? = null

        /** Cards of models created at or after this time. */
        fun modelCreatedGte(modelCreatedGte: OffsetDateTime) = apply { this.modelCreatedGte = modelCreatedGte }

        /** Cards of models created at or before this time. */
        fun modelCreatedLte(modelCreatedLte: OffsetDateTime) = apply { this.modelCreatedLte = modelCreatedLte }

        fun modelNameEq(modelNameEq: String) = apply { this.modelNameEq = modelNameEq }

        fun modelNameContains(modelNameContains: String) = apply { this.modelNameContains = modelNameContains }

        fun sourceEq(sourceEq: String) = apply { this.sourceEq = sourceEq }

        fun sourceContains(sourceContains: String) = apply { this.sourceContains = sourceContains }

        /**
         * The caller's list is copied, so changing it later does not alter these params.
         */
        fun aidrSeverity(aidrSeverity: List<AidrSeverity>) = apply { this.aidrSeverity = aidrSeverity.toImmutable() }

        fun modscanSeverity(modscanSeverity: List<ModscanSeverity>) = apply { this.modscanSeverity = modscanSeverity.toImmutable() }

        fun policyStatus(policyStatus: List<PolicyStatus>) = apply { this.policyStatus = policyStatus.toImmutable() }

        fun provider(provider: List<Provider>) = apply { this.provider = provider.toImmutable() }

        /**
         * No field is required and no check is made between related filters; a modelCreatedGte
         * later than modelCreatedLte is passed on as it is.
         */
        fun build() = CardListParams(
            modelCreatedGte, modelCreatedLte, modelNameEq, modelNameContains, sourceEq, sourceContains,
            aidrSeverity, modscanSeverity, policyStatus, provider,
        )
    }

    /** AI detection and response severity of a card's model. */
    class AidrSeverity private constructor(value: String) : Enum(value, SEVERITIES) {
        /**
         * The constants are plain instances. of accepts any string, including case variants such
         * as "HIGH", which then fail validate because SEVERITIES holds lower case only.
         */
        companion object {
            @JvmField val CRITICAL = AidrSeverity("critical")
            @JvmField val HIGH = AidrSeverity("high")
            @JvmField val MEDIUM = AidrSeverity("medium")
            @JvmField val LOW = AidrSeverity("low")
            @JvmField val NONE = AidrSeverity("none")

            @JvmStatic @JsonCreator fun of(value: String) = AidrSeverity(value)
        }
    }

    /** Severity found by the model scan of a card's model. */
    class ModscanSeverity private constructor(value: String) : Enum(value, SEVERITIES) {
        /**
         * Holds the same values as AidrSeverity, but equals compares class, so
         * ModscanSeverity.HIGH never equals AidrSeverity.HIGH.
         */
        companion object {
            @JvmField val CRITICAL = ModscanSeverity("critical")
            @JvmField val HIGH = ModscanSeverity("high")
            @JvmField val MEDIUM = ModscanSeverity("medium")
            @JvmField val LOW = ModscanSeverity("low")
            @JvmField val NONE = ModscanSeverity("none")

            @JvmStatic @JsonCreator fun of(value: String) = ModscanSeverity(value)
        }
    }

    /** Whether a card's model complies with the policy. */
    class PolicyStatus private constructor(value: String) : Enum(value, COMPLIANCE) {
        /**
         * Wire values are upper case, unlike the severities, so of("compliant") is kept but fails
         * validate.
         */
        companion object {
            @JvmField val COMPLIANT = PolicyStatus("COMPLIANT")
            @JvmField val NONCOMPLIANT = PolicyStatus("NONCOMPLIANT")

            @JvmStatic @JsonCreator fun of(value: String) = PolicyStatus(value)
        }
    }

    /** Cloud or hub provider a card's model comes from. */
    class Provider private constructor(value: String) : Enum(value, PROVIDERS) {
        companion object {
            /**
             * Must stay above the constants: the companion initialises in order, and each constant
             * hands this set to Enum's constructor. Its values match the provider strings
             * CommunityScanner sends for the cloud sources.
             */
            private val PROVIDERS = setOf("hugging_face", "aws", "azure", "gcp")

            @JvmField val HUGGING_FACE = Provider("hugging_face")
            @JvmField val AWS = Provider("aws")
            @JvmField val AZURE = Provider("azure")
            @JvmField val GCP = Provider("gcp")

            @JvmStatic @JsonCreator fun of(value: String) = Provider(value)
        }
    }

    companion object {
        /**
         * Returns fresh params with no filters set on every call.
         */
        @JvmStatic fun none() = builder().build()

        @JvmStatic fun builder() = Builder()
    }
}
