/*
 * Models the reply to a scan-job list as a list of Item value objects. Each item has a required
 * id, status, inventory and summary, plus several optional parts. validate runs from the list
 * down: every item checks its required parts and their children. Optional severity, compliance,
 * request source, provider details and summary severities are checked only when present. Several
 * nested classes share simple names (Status, Severity, RequestSource) in different scopes, so the
 * enclosing class decides which one is meant.
 */
package com.solridor.api.models.scans.jobs

import com.fasterxml.jackson.annotation.JsonCreator
import com.solridor.api.core.Enum
import com.solridor.api.core.Enum.Companion.REQUEST_SOURCES
import com.solridor.api.core.Enum.Companion.COMPLIANCE
import com.solridor.api.core.Enum.Companion.JOB_STATUSES
import com.solridor.api.core.Enum.Companion.SEVERITIES
import com.solridor.api.core.required
import java.util.Optional

/** The scan jobs a list found. */
class JobListResponse private constructor(private val items: List<Item>?) {

    fun items(): List<Item> = items.required("items")

    /**
     * Fetches items through required, then validates each item in order; an empty list passes.
     */
    fun validate() = items().forEach(Item::validate)

    /** One scan job: its state, its model and a summary of what it found. */
    class Item private constructor(
        private val scanId: String?,
        private val status: Status?,
        private val severity: Severity?,
        private val detectionCategories: List<String>?,
        private val compliance: Compliance?,
        private val inventory: Inventory?,
        private val summary: Summary?,
    ) {

        fun scanId(): String = scanId.required("scan_id")

        fun status(): Status = status.required("status")

        // Item has its own optional severity and detection categories besides the ones inside
        // Summary; the two sets are read and validated separately.
        fun severity(): Optional<Severity> = Optional.ofNullable(severity)

        fun detectionCategories(): Optional<List<String>> = Optional.ofNullable(detectionCategories)

        fun compliance(): Optional<Compliance> = Optional.ofNullable(compliance)

        fun inventory(): Inventory = inventory.required("inventory")

        fun summary(): Summary = summary.required("summary")

        // Required parts are fetched and validated in declaration order; severity and compliance
        // go to their validators only when non-null, so an item missing both still passes those
        // steps.
        fun validate() {
            scanId()
            status().validate()
            severity?.let(ItemValidateSeverity)
            compliance?.let(ItemValidateCompliance)
            inventory().validate()
            summary().validate()
        }

        /** The job's status. */
        class Status private constructor(value: String) : Enum(value, JOB_STATUSES) {
            companion object {
                @JvmField val PENDING = Status("pending")
                @JvmField val RUNNING = Status("running")
                @JvmField val DONE = Status("done")
                @JvmField val FAILED = Status("failed")

                /**
                 * of wraps any string as a new Status and does not return PENDING, RUNNING, DONE
                 * or FAILED; the other of methods in this file work the same way.
                 */
                @JvmStatic @JsonCreator fun of(value: String) = Status(value)
            }
        }

        /** The job's overall severity. */
        class Severity private constructor(value: String) : Enum(value, SEVERITIES) {
            companion object {
                @JvmField val CRITICAL = Severity("critical")
                @JvmField val HIGH = Severity("high")
                @JvmField val MEDIUM = Severity("medium")
                @JvmField val LOW = Severity("low")
                @JvmField val NONE = Severity("none")

                @JvmStatic @JsonCreator fun of(value: String) = Severity(value)
            }
        }

        /** Whether the model complies with the rule sets applied. */
        class Compliance private constructor(private val status: Status?, private val ruleSetIds: List<String>?) {

            /**
             * Inside Compliance, Status means the nested Compliance.Status, which shadows
             * Item.Status, so this field holds COMPLIANT or NONCOMPLIANT rather than a job status.
             */
            fun status(): Optional<Status> = Optional.ofNullable(status)

            fun ruleSetIds(): Optional<List<String>> = Optional.ofNullable(ruleSetIds)

            /**
             * Only a status that is present is checked; ruleSetIds is never inspected.
             */
            fun validate() {
                status?.let(ComplianceValidateStatus)
            }

            /** Compliant or not. */
            class Status private constructor(value: String) : Enum(value, COMPLIANCE) {
                companion object {
                    @JvmField val COMPLIANT = Status("COMPLIANT")
                    @JvmField val NONCOMPLIANT = Status("NONCOMPLIANT")

                    @JvmStatic @JsonCreator fun of(value: String) = Status(value)
                }
            }
        }

        /** The scanned model. */
        class Inventory private constructor(
            private val modelName: String?,
            private val modelId: String?,
            private val requestSource: RequestSource?,
            private val providerDetails: ProviderDetails?,
        ) {

            /**
             * modelName is required, while modelId may be absent here and again inside
             * ProviderDetails.
             */
            fun modelName(): String = modelName.required("model_name")

            fun modelId(): Optional<String> = Optional.ofNullable(modelId)

            fun requestSource(): Optional<RequestSource> = Optional.ofNullable(requestSource)

            fun providerDetails(): Optional<ProviderDetails> = Optional.ofNullable(providerDetails)

            /**
             * Checks the required name, then validates the request source and provider details
             * only when they are present.
             */
            fun validate() {
                modelName()
                requestSource?.let(InventoryValidateRequestSource)
                providerDetails?.let(InventoryValidateProviderDetails)
            }

            /** How the scan was requested. */
            class RequestSource private constructor(value: String) : Enum(value, REQUEST_SOURCES) {
                companion object {
                    /**
                     * This is a separate type from JobListParams.RequestSource with the same three
                     * strings, so a value read here cannot be passed to that builder as it is.
                     */
                    @JvmField val API = RequestSource("api")
                    @JvmField val UI = RequestSource("ui")
                    @JvmField val INTEGRATION = RequestSource("integration")

                    @JvmStatic @JsonCreator fun of(value: String) = RequestSource(value)
                }
            }

            /** The model on its provider. */
            class ProviderDetails private constructor(private val provider: String?, private val modelId: String?) {

                fun provider(): String = provider.required("provider")

                fun modelId(): Optional<String> = Optional.ofNullable(modelId)

                /**
                 * Only provider is checked; a missing provider model id passes.
                 */
                fun validate() {
                    provider()
                }
            }
        }

        /** What the scan found, in short. */
        class Summary private constructor(
            private val highestSeverity: HighestSeverity?,
            private val severity: Severity?,
            private val detectionCategories: List<String>?,
        ) {

            /**
             * Both severities are optional and independent; this code derives neither from the
             * other.
             */
            fun highestSeverity(): Optional<HighestSeverity> = Optional.ofNullable(highestSeverity)

            fun severity(): Optional<Severity> = Optional.ofNullable(severity)

            fun detectionCategories(): Optional<List<String>> = Optional.ofNullable(detectionCategories)

            /**
             * Each severity goes to its validator only when present, so an empty summary passes.
             */
            fun validate() {
                highestSeverity?.let(SummaryValidateHighestSeverity)
                severity?.let(SummaryValidateSeverity)
            }

            /** The highest severity among the detections. */
            class HighestSeverity private constructor(value: String) : Enum(value, SEVERITIES) {
                companion object {
                    @JvmField val CRITICAL = HighestSeverity("critical")
                    @JvmField val HIGH = HighestSeverity("high")
                    @JvmField val MEDIUM = HighestSeverity("medium")
                    @JvmField val LOW = HighestSeverity("low")
                    @JvmField val NONE = HighestSeverity("none")

                    @JvmStatic @JsonCreator fun of(value: String) = HighestSeverity(value)
                }
            }

            /** The summary's severity. */
            class Severity private constructor(value: String) : Enum(value, SEVERITIES) {
                companion object {
                    @JvmField val CRITICAL = Severity("critical")
                    @JvmField val HIGH = Severity("high")
                    @JvmField val MEDIUM = Severity("medium")
                    @JvmField val LOW = Severity("low")
                    @JvmField val NONE = Severity("none")

                    @JvmStatic @JsonCreator fun of(value: String) = Severity(value)
                }
            }
        }
    }
}
