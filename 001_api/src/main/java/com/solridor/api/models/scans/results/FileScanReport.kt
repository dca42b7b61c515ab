/*
 * Reads the per-file part of a scan's results: a list of FileResult, each with a location, a
 * Details block, its detections and any error strings. Fields are nullable in storage, and
 * required ones are enforced through `required` when their getters run. validate() calls those
 * getters and then descends into nested objects, skipping optional parts that are absent. Details
 * may hold FileTypeDetails, a union decoded by a custom Jackson deserializer into one of four
 * attribute classes or kept as raw JSON, which code reads through accept() with a Visitor.
 * Detection carries a Severity enum, optional reference lists and rule outcomes whose status set
 * RULE_STATUSES is declared in ScanReport.kt.
 */
package com.solridor.api.models.scans.results

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.solridor.api.core.Enum
import com.solridor.api.core.Enum.Companion.SEVERITIES
import com.solridor.api.core.JsonValue
import com.solridor.api.core.required
import java.util.Optional

/** The per-file results of a scan, on their own. */
class FileScanReport private constructor(private val fileResults: List<FileResult>?) {

    /**
     * An absent list gives an empty Optional, and validate() then has nothing to check.
     */
    fun fileResults(): Optional<List<FileResult>> = Optional.ofNullable(fileResults)

    /**
     * Results are validated in list order; an empty list passes.
     */
    fun validate() {
        fileResults?.forEach(FileResult::validate)
    }

    /** One scanned file: where it is, what it is, what was found in it, and why it could not be read. */
    class FileResult private constructor(
        private val fileLocation: String?,
        private val details: Details?,
        private val detections: List<Detection>?,
        private val fileError: List<String>?,
    ) {

        fun fileLocation(): String = fileLocation.required("file_location")

        fun details(): Details = details.required("details")

        /**
         * Required even though it is a list: an empty list is present and passes, while an absent
         * one is handled by `required`.
         */
        fun detections(): List<Detection> = detections.required("detections")

        fun fileError(): Optional<List<String>> = Optional.ofNullable(fileError)

        /**
         * fileError is left out, since it is optional and holds plain strings.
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
             * fileType and sha256 are required and only checked for presence; the optional
             * attributes go to FileResultDetailsValidate when present.
             */
            fun validate() {
                fileType()
                sha256()
                fileTypeDetails?.let(FileResultDetailsValidate)
            }

            /** The attributes of a GGUF, Keras, NumPy or RDS file, or JSON of another shape. */
            @JsonDeserialize(using = FileTypeDetails.Deserializer::class)
            class FileTypeDetails private constructor(private val value: Any?, private val json: JsonValue?) {

                /**
                 * Dispatches on the runtime type of value. Anything else, a null value included,
                 * goes to unknown() with the raw json, which may itself be null; so a union that
                 * matched none of the four types still reaches the visitor.
                 */
                fun <T> accept(visitor: Visitor<T>): T = when (value) {
                    is GgufFileAttributes -> visitor.visitGgufFileAttributes(value)
                    is KerasFileAttributes -> visitor.visitKerasFileAttributes(value)
                    is NumpyFileAttributes -> visitor.visitNumpyFileAttributes(value)
                    is RdsFileAttributes -> visitor.visitRdsFileAttributes(value)
                    else -> visitor.unknown(json)
                }

                /**
                 * value and json are private, so outside code reaches them only through accept();
                 * validate() and validity() are both built on it.
                 */
                fun validate(): Unit = accept(FileTypeDetailsValidateVisitor())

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
                 * Gets the four candidate type references in order (GGUF, Keras, NumPy, RDS), the
                 * (value, json) constructor and validity(); how one candidate wins is up to
                 * UnionDeserializer.
                 */
                internal class Deserializer : UnionDeserializer<FileTypeDetails>(
                    listOf(GgufAttributesTypeRef(), KerasAttributesTypeRef(), NumpyAttributesTypeRef(), RdsAttributesTypeRef()),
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
                     * Counts the fields present: both lists present gives 2, only subtype gives 1,
                     * neither gives 0. An empty list still counts, since listOfNotNull drops only
                     * null.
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
                     * Same count as the GGUF variant: subtype and pickle_modules both present
                     * gives 2.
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
                     * Scores subtype and shape the same way; a shape with no subtype gives 1.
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
                     * format is a single string, not a list, but counts the same: subtype and
                     * format present gives 2.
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

            fun detectionId(): String = detectionId.required("detection_id")

            fun severity(): Severity = severity.required("severity")

            fun description(): String = description.required("description")

            fun cve(): Optional<List<String>> = Optional.ofNullable(cve)

            fun owasp(): Optional<List<String>> = Optional.ofNullable(owasp)

            fun technicalBlogHrefs(): Optional<List<String>> = Optional.ofNullable(technicalBlogHrefs)

            fun mitreAtlas(): Optional<List<MitreAtlas>> = Optional.ofNullable(mitreAtlas)

            fun ruleDetails(): Optional<List<RuleDetail>> = Optional.ofNullable(ruleDetails)

            /**
             * detection_id, severity and description are required. cve, owasp and
             * technicalBlogHrefs are plain strings and are not checked; each MitreAtlas and
             * RuleDetail is validated when its list is present, and an empty list passes.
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
                     * The five wire values of SEVERITIES as constants; of() below is what Jackson
                     * uses, and it makes a new instance rather than returning one of these.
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

                fun technique(): String = technique.required("technique")

                fun validate() {
                    // The one required MitreAtlas field; validate() calls this only for the
                    // `required` check.
                    technique()
                }
            }

            /** The outcome of one rule behind the detection. */
            class RuleDetail private constructor(private val status: Status?) {

                fun status(): Optional<Status> = Optional.ofNullable(status)

                /**
                 * status is the only field, so a RuleDetail with no status passes.
                 */
                fun validate() {
                    status?.validate()
                }

                /** Whether the rule passed or failed. */
                class Status private constructor(value: String) : Enum(value, RULE_STATUSES) {
                    companion object {
                        /**
                         * RULE_STATUSES, the set these belong to, is declared in ScanReport.kt in
                         * this same package.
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
