/*
 * Models the full report for a scan job: the job's id and status, overall severity and categories,
 * the model inventory, a summary, compliance and intelligence data, and per-file results with
 * their detections. As in the other models here, each field is stored nullable; the getters for
 * required fields go through `required` with the wire name, and optional ones are wrapped in
 * Optional. validate() walks the tree top down: it calls required getters for their check,
 * validates required nested objects directly, and hands each present optional part to its
 * validator, so absent parts are never inspected. The FileResult subtree has the same shape as
 * FileScanReport.FileResult, including the FileTypeDetails union read through a Visitor.
 */
package com.solridor.api.models.scans.results

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.solridor.api.core.Enum
import com.solridor.api.core.Enum.Companion.COMPLIANCE
import com.solridor.api.core.Enum.Companion.JOB_STATUSES
import com.solridor.api.core.Enum.Companion.REQUEST_SOURCES
import com.solridor.api.core.Enum.Companion.SEVERITIES
import com.solridor.api.core.JsonValue
import com.solridor.api.core.required
import java.util.Optional

/** Wire values of a rule's status, in both reports' detections. */
internal val RULE_STATUSES = setOf("passed", "failed")

/** A scan job's report: its status, the model scanned, the summary, and each file's detections. */
class ScanReport private constructor(
    private val scanId: String?,
    private val status: Status?,
    private val severity: Severity?,
    private val detectionCategories: List<String>?,
    private val inventory: Inventory?,
    private val summary: Summary?,
    private val compliance: Compliance?,
    private val intelligence: Intelligence?,
    private val fileResults: List<FileResult>?,
) {

    // Required whatever status() says: a report whose status is pending still needs a scan_id.
    fun scanId(): String = scanId.required("scan_id")

    fun status(): Status = status.required("status")

    // Report-level severity is optional and separate from the Summary's severity and
    // highestSeverity; nothing here ties them together.
    fun severity(): Optional<Severity> = Optional.ofNullable(severity)

    // Plain strings, never checked by validate().
    fun detectionCategories(): Optional<List<String>> = Optional.ofNullable(detectionCategories)

    fun inventory(): Inventory = inventory.required("inventory")

    // Required, yet every Summary field is optional, so an empty Summary object meets the
    // requirement and passes its own validate().
    fun summary(): Summary = summary.required("summary")

    fun compliance(): Optional<Compliance> = Optional.ofNullable(compliance)

    fun intelligence(): Optional<Intelligence> = Optional.ofNullable(intelligence)

    // Optional at report level, unlike detections inside each FileResult.
    fun fileResults(): Optional<List<FileResult>> = Optional.ofNullable(fileResults)

    // Covers every field but detectionCategories: required ones through their getters, whose
    // results are discarded, and optional ones only when present, each through its own validator.
    fun validate() {
        scanId()
        status().validate()
        severity?.let(ScanReportValidateSeverity)
        inventory().validate()
        summary().validate()
        compliance?.let(ScanReportValidateCompliance)
        intelligence?.let(ScanReportValidateIntelligence)
        fileResults?.let(ScanReportValidateFileResults)
    }

    /** Where the scan job stands. */
    class Status private constructor(value: String) : Enum(value, JOB_STATUSES) {
        companion object {
            /**
             * The same four job statuses as ScanJob.Status, but a separate class, so values of the
             * two types cannot be mixed.
             */
            @JvmField val PENDING = Status("pending")
            @JvmField val RUNNING = Status("running")
            @JvmField val DONE = Status("done")
            @JvmField val FAILED = Status("failed")
            /**
             * Jackson's entry point for a status string; each call makes a new instance rather
             * than returning a constant above.
             */
            @JvmStatic @JsonCreator fun of(value: String) = Status(value)
        }
    }

    /** The report's overall severity. */
    class Severity private constructor(value: String) : Enum(value, SEVERITIES) {
        companion object {
            /**
             * The same five values as the Summary's Severity and HighestSeverity and each
             * Detection's Severity; all take SEVERITIES.
             */
            @JvmField val CRITICAL = Severity("critical")
            @JvmField val HIGH = Severity("high")
            @JvmField val MEDIUM = Severity("medium")
            @JvmField val LOW = Severity("low")
            @JvmField val NONE = Severity("none")
            @JvmStatic @JsonCreator fun of(value: String) = Severity(value)
        }
    }

    /** The model the scan covered. */
    class Inventory private constructor(
        private val modelId: String?,
        private val modelName: String?,
        private val requestSource: RequestSource?,
        private val providerDetails: ProviderDetails?,
    ) {

        /**
         * Unlike ScanJob.Inventory, this one requires model_id as well as model_name, and has
         * provider details instead of a scan target.
         */
        fun modelId(): String = modelId.required("model_id")

        fun modelName(): String = modelName.required("model_name")

        fun requestSource(): Optional<RequestSource> = Optional.ofNullable(requestSource)

        fun providerDetails(): Optional<ProviderDetails> = Optional.ofNullable(providerDetails)

        /**
         * model_id and model_name are checked first; request source and provider details only when
         * present.
         */
        fun validate() {
            modelId()
            modelName()
            requestSource?.let(InventoryValidateRequestSource)
            providerDetails?.let(InventoryValidateProviderDetails)
        }

        /** Where the scan request came from. */
        class RequestSource private constructor(value: String) : Enum(value, REQUEST_SOURCES) {
            companion object {
                /**
                 * Same three values as the job models' RequestSource; Enum receives
                 * REQUEST_SOURCES with each.
                 */
                @JvmField val API = RequestSource("api")
                @JvmField val UI = RequestSource("ui")
                @JvmField val INTEGRATION = RequestSource("integration")
                @JvmStatic @JsonCreator fun of(value: String) = RequestSource(value)
            }
        }

        /** The provider hosting the model (hugging_face, aws, azure, gcp) and its id there. */
        class ProviderDetails private constructor(private val provider: String?, private val modelId: String?) {

            /**
             * provider is required and modelId optional, matching the ProviderDetails of the job
             * models.
             */
            fun provider(): String = provider.required("provider")

            fun modelId(): Optional<String> = Optional.ofNullable(modelId)

            /**
             * Only provider has a presence check; modelId may be absent.
             */
            fun validate() {
                provider()
            }
        }
    }

    /** The scan's findings in brief. */
    class Summary private constructor(
        private val highestSeverity: HighestSeverity?,
        private val severity: Severity?,
        private val detectionCategories: List<String>?,
        private val fileCount: Long?,
    ) {

        /**
         * Every Summary field is optional, so each getter wraps the stored value in Optional.
         */
        fun highestSeverity(): Optional<HighestSeverity> = Optional.ofNullable(highestSeverity)

        fun severity(): Optional<Severity> = Optional.ofNullable(severity)

        fun detectionCategories(): Optional<List<String>> = Optional.ofNullable(detectionCategories)

        /**
         * Read as a Long; empty when the report omits the count.
         */
        fun fileCount(): Optional<Long> = Optional.ofNullable(fileCount)

        /**
         * Only the two enum fields are validated; detectionCategories and fileCount are taken as
         * they come, so any count passes.
         */
        fun validate() {
            highestSeverity?.let(SummaryValidateHighestSeverity)
            severity?.let(SummaryValidateSeverity)
        }

        /** The highest severity among the detections. */
        class HighestSeverity private constructor(value: String) : Enum(value, SEVERITIES) {
            companion object {
                /**
                 * A separate class from Summary.Severity with the same SEVERITIES values, so the
                 * two are distinct types even when they hold the same string.
                 */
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
                /**
                 * Constants for the summary's own severity, which has no link in code to
                 * highestSeverity.
                 */
                @JvmField val CRITICAL = Severity("critical")
                @JvmField val HIGH = Severity("high")
                @JvmField val MEDIUM = Severity("medium")
                @JvmField val LOW = Severity("low")
                @JvmField val NONE = Severity("none")
                @JvmStatic @JsonCreator fun of(value: String) = Severity(value)
            }
        }
    }

    /** Whether the model complies with the rule sets checked. */
    class Compliance private constructor(private val status: Status?, private val ruleSetIds: List<String>?) {

        /**
         * Both compliance fields are optional; an empty Compliance validates with nothing checked.
         */
        fun status(): Optional<Status> = Optional.ofNullable(status)

        fun ruleSetIds(): Optional<List<String>> = Optional.ofNullable(ruleSetIds)

        /**
         * ruleSetIds is plain strings and left unchecked; only a present status is validated.
         */
        fun validate() {
            status?.validate()
        }

        /** COMPLIANT or NONCOMPLIANT. */
        class Status private constructor(value: String) : Enum(value, COMPLIANCE) {
            companion object {
                /**
                 * Upper-case wire values from the COMPLIANCE set, unlike the lower-case values of
                 * the other enums here.
                 */
                @JvmField val COMPLIANT = Status("COMPLIANT")
                @JvmField val NONCOMPLIANT = Status("NONCOMPLIANT")
                @JvmStatic @JsonCreator fun of(value: String) = Status(value)
            }
        }
    }

    /** What is known about the model: licenses, usage policies, where it comes from. */
    class Intelligence private constructor(
        private val licenses: List<License>?,
        private val usagePolicies: List<UsagePolicy>?,
        private val geographicFootprint: List<String>?,
    ) {

        fun licenses(): Optional<List<License>> = Optional.ofNullable(licenses)

        fun usagePolicies(): Optional<List<UsagePolicy>> = Optional.ofNullable(usagePolicies)

        fun geographicFootprint(): Optional<List<String>> = Optional.ofNullable(geographicFootprint)

        /**
         * geographicFootprint holds plain strings and is not checked; each present list of
         * licenses or usage policies goes to its validator.
         */
        fun validate() {
            licenses?.let(IntelligenceValidateLicenses)
            usagePolicies?.let(IntelligenceValidateUsagePolicies)
        }

        /** A license the model is published under. */
        class License private constructor(private val name: String?) {

            /**
             * A license's name is required; License.validate() calls this only for that check.
             */
            fun name(): String = name.required("name")

            fun validate() {
                name()
            }
        }

        /** A usage policy that applies to the model. */
        class UsagePolicy private constructor(private val name: String?) {

            /**
             * The name goes through `required` just as License's does.
             */
            fun name(): String = name.required("name")

            fun validate() {
                name()
            }
        }
    }

    /** One scanned file: where it is, what it is, what was found in it, and why it could not be read. */
    class FileResult private constructor(
        private val fileLocation: String?,
        private val details: Details?,
        private val detections: List<Detection>?,
        private val fileError: List<String>?,
    ) {

        /**
         * Same shape as FileScanReport.FileResult: location, details and detections required,
         * fileError optional.
         */
        fun fileLocation(): String = fileLocation.required("file_location")

        fun details(): Details = details.required("details")

        /**
         * An empty list is present and passes; only an absent field is missing.
         */
        fun detections(): List<Detection> = detections.required("detections")

        fun fileError(): Optional<List<String>> = Optional.ofNullable(fileError)

        /**
         * fileError is not validated; detections are checked one by one in list order.
         */
        fun validate() {
            fileLocation()
            details().validate()
            detections().forEach(Detection::validate)
        }

        /** The file's type, hash, and the attributes of its type. */
        class Details private constructor(
            private val fileType: String?,
            private val sha256: String?,
            private val fileTypeDetails: FileTypeDetails?,
        ) {

            fun fileType(): String = fileType.required("file_type")

            fun sha256(): String = sha256.required("sha256")

            fun fileTypeDetails(): Optional<FileTypeDetails> = Optional.ofNullable(fileTypeDetails)

            /**
             * fileTypeDetails is validated only when present, through its own validate().
             */
            fun validate() {
                fileType()
                sha256()
                fileTypeDetails?.validate()
            }

            /** The attributes of a GGUF, Keras, NumPy or RDS file, or JSON of another shape. */
            @JsonDeserialize(using = FileTypeDetails.Deserializer::class)
            class FileTypeDetails private constructor(private val value: Any?, private val json: JsonValue?) {

                /**
                 * Picks the visitor method by the runtime class of value; a null or unrecognized
                 * value goes to unknown() with the raw json, which may be null too.
                 */
                fun <T> accept(visitor: Visitor<T>): T = when (value) {
                    is GgufFileAttributes -> visitor.visitGgufFileAttributes(value)
                    is KerasFileAttributes -> visitor.visitKerasFileAttributes(value)
                    is NumpyFileAttributes -> visitor.visitNumpyFileAttributes(value)
                    is RdsFileAttributes -> visitor.visitRdsFileAttributes(value)
                    else -> visitor.unknown(json)
                }

                /**
                 * Runs the variant's own rules through a visitor; for JSON that matched no
                 * variant, what happens is up to FileTypeDetailsValidateVisitor.
                 */
                fun validate(): Unit = accept(FileTypeDetailsValidateVisitor())

                /**
                 * The score the Deserializer below receives; for a matched variant it comes
                 * through FileTypeDetailsValidityVisitor.
                 */
                fun validity(): Int = accept(FileTypeDetailsValidityVisitor())

                /** One method per variant, and [unknown] for JSON that matched none. */
                interface Visitor<out T> {
                    fun visitGgufFileAttributes(ggufFileAttributes: GgufFileAttributes): T

                    fun visitKerasFileAttributes(kerasFileAttributes: KerasFileAttributes): T

                    fun visitNumpyFileAttributes(numpyFileAttributes: NumpyFileAttributes): T

                    fun visitRdsFileAttributes(rdsFileAttributes: RdsFileAttributes): T

                    fun unknown(json: JsonValue?): T
                }

                /**
                 * Given the four candidate types in GGUF, Keras, NumPy, RDS order, the (value,
                 * json) constructor and validity(); the choice among candidates is made inside
                 * UnionDeserializer.
                 */
                internal class Deserializer : UnionDeserializer<FileTypeDetails>(
                    listOf(GgufFileAttributesTypeRef(), KerasFileAttributesTypeRef(), NumpyFileAttributesTypeRef(), RdsFileAttributesTypeRef()),
                    ::FileTypeDetails,
                    FileTypeDetails::validity,
                )

                /** A GGUF file's subtypes and metadata keys. */
                class GgufFileAttributes private constructor(private val subtype: List<String>?, private val metadataKeys: List<String>?) {

                    fun subtype(): List<String> = subtype.required("subtype")

                    fun metadataKeys(): List<String> = metadataKeys.required("metadata_keys")

                    fun validate() {
                        subtype()
                        metadataKeys()
                    }

                    /**
                     * Counts non-null fields: subtype and metadata_keys both present gives 2, one
                     * gives 1. An empty list counts as present.
                     */
                    fun validity(): Int = listOfNotNull(subtype, metadataKeys).size
                }

                /** A Keras file's subtypes and the pickle modules it imports. */
                class KerasFileAttributes private constructor(private val subtype: List<String>?, private val pickleModules: List<String>?) {

                    fun subtype(): List<String> = subtype.required("subtype")

                    fun pickleModules(): List<String> = pickleModules.required("pickle_modules")

                    fun validate() {
                        subtype()
                        pickleModules()
                    }

                    /**
                     * Counts subtype and pickle_modules the same way, from 0 to 2.
                     */
                    fun validity(): Int = listOfNotNull(subtype, pickleModules).size
                }

                /** A NumPy file's subtypes and array shape. */
                class NumpyFileAttributes private constructor(private val subtype: List<String>?, private val shape: List<String>?) {

                    fun subtype(): List<String> = subtype.required("subtype")

                    fun shape(): List<String> = shape.required("shape")

                    fun validate() {
                        subtype()
                        shape()
                    }

                    /**
                     * Counts subtype and shape, so a NumPy entry with only shape scores 1.
                     */
                    fun validity(): Int = listOfNotNull(subtype, shape).size
                }

                /** An RDS file's subtypes and serialization format. */
                class RdsFileAttributes private constructor(private val subtype: List<String>?, private val format: String?) {

                    fun subtype(): List<String> = subtype.required("subtype")

                    fun format(): String = format.required("format")

                    fun validate() {
                        subtype()
                        format()
                    }

                    /**
                     * format is a string rather than a list but counts alike: both present gives
                     * 2.
                     */
                    fun validity(): Int = listOfNotNull(subtype, format).size
                }
            }
        }

        /** Something the scan found in the file. */
        class Detection private constructor(
            private val detectionId: String?,
            private val severity: Severity?,
            private val description: String?,
            private val cve: List<String>?,
            private val owasp: List<String>?,
            private val technicalBlogHrefs: List<String>?,
            private val mitreAtlas: List<MitreAtlas>?,
            private val ruleDetails: List<RuleDetail>?,
        ) {

            /**
             * detection_id, severity and description are the three required Detection fields.
             */
            fun detectionId(): String = detectionId.required("detection_id")

            fun severity(): Severity = severity.required("severity")

            fun description(): String = description.required("description")

            fun cve(): Optional<List<String>> = Optional.ofNullable(cve)

            fun owasp(): Optional<List<String>> = Optional.ofNullable(owasp)

            fun technicalBlogHrefs(): Optional<List<String>> = Optional.ofNullable(technicalBlogHrefs)

            fun mitreAtlas(): Optional<List<MitreAtlas>> = Optional.ofNullable(mitreAtlas)

            fun ruleDetails(): Optional<List<RuleDetail>> = Optional.ofNullable(ruleDetails)

            /**
             * The three optional string lists are not checked; each MitreAtlas and RuleDetail is
             * validated when its list is present.
             */
            fun validate() {
                detectionId()
                severity().validate()
                description()
                mitreAtlas?.forEach(MitreAtlas::validate)
                ruleDetails?.forEach(RuleDetail::validate)
            }

            /** The detection's severity. */
            class Severity private constructor(value: String) : Enum(value, SEVERITIES) {
                companion object {
                    /**
                     * Five per-detection severities; as with the report-level Severity, of()
                     * creates a new instance per call.
                     */
                    @JvmField val CRITICAL = Severity("critical")
                    @JvmField val HIGH = Severity("high")
                    @JvmField val MEDIUM = Severity("medium")
                    @JvmField val LOW = Severity("low")
                    @JvmField val NONE = Severity("none")
                    @JvmStatic @JsonCreator fun of(value: String) = Severity(value)
                }
            }

            /** A MITRE ATLAS technique the detection maps to. */
            class MitreAtlas private constructor(private val technique: String?) {

                /**
                 * technique is the only MitreAtlas field and is required.
                 */
                fun technique(): String = technique.required("technique")

                fun validate() {
                    technique()
                }
            }

            /** The outcome of one rule behind the detection. */
            class RuleDetail private constructor(private val status: Status?) {

                fun status(): Optional<Status> = Optional.ofNullable(status)

                /**
                 * A rule with no status passes; a present one has its own validate() run.
                 */
                fun validate() {
                    status?.validate()
                }

                /** Whether the rule passed or failed. */
                class Status private constructor(value: String) : Enum(value, RULE_STATUSES) {
                    companion object {
                        /**
                         * Values from RULE_STATUSES, declared at the top of this file and used by
                         * FileScanReport as well.
                         */
                        @JvmField val PASSED = Status("passed")
                        @JvmField val FAILED = Status("failed")
                        @JvmStatic @JsonCreator fun of(value: String) = Status(value)
                    }
                }
            }
        }
    }
}
