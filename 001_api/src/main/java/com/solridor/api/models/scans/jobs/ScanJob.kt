/*
 * Models a scan job as the service returns it. Every field is stored nullable, and required ones
 * are enforced when their getter runs, rather than at construction, by passing the value through
 * `required` with its wire name. validate() calls those getters for that check alone, then
 * descends into the status enum and the inventory tree, where optional parts are checked only when
 * present.
 */
package com.solridor.api.models.scans.jobs

import com.fasterxml.jackson.annotation.JsonCreator
import com.solridor.api.core.Enum
import com.solridor.api.core.Enum.Companion.REQUEST_SOURCES
import com.solridor.api.core.Enum.Companion.JOB_STATUSES
import com.solridor.api.core.required
import java.util.Optional

/** A requested scan job: its id, its status and the model it scans. */
class ScanJob private constructor(
    private val scanId: String?,
    private val status: Status?,
    private val inventory: Inventory?,
) {

    /**
     * A missing scan_id is handled by `required` here, on access, not when the object is created.
     */
    fun scanId(): String = scanId.required("scan_id")

    fun status(): Status = status.required("status")

    fun inventory(): Inventory = inventory.required("inventory")

    /**
     * scanId()'s result is discarded; the call exists only for its `required` check. status and
     * inventory are validated after their getters have run the same check.
     */
    fun validate() {
        scanId()
        status().validate()
        inventory().validate()
    }

    /** The job's status. */
    class Status private constructor(value: String) : Enum(value, JOB_STATUSES) {
        companion object {
            @JvmField val PENDING = Status("pending")
            @JvmField val RUNNING = Status("running")
            @JvmField val DONE = Status("done")
            @JvmField val FAILED = Status("failed")

            /**
             * Jackson turns a JSON string into a Status through this, making a new instance each
             * time.
             */
            @JvmStatic @JsonCreator fun of(value: String) = Status(value)
        }
    }

    /** The model to scan and what of it to scan. */
    class Inventory private constructor(
        private val modelName: String?,
        private val modelVersion: String?,
        private val requestSource: RequestSource?,
        private val scanTarget: ScanTarget?,
    ) {

        fun modelName(): String = modelName.required("model_name")

        fun modelVersion(): Optional<String> = Optional.ofNullable(modelVersion)

        fun requestSource(): Optional<RequestSource> = Optional.ofNullable(requestSource)

        fun scanTarget(): Optional<ScanTarget> = Optional.ofNullable(scanTarget)

        /**
         * Only model_name is required; an Inventory with just a name passes, and requestSource and
         * scanTarget are checked only when present.
         */
        fun validate() {
            modelName()
            requestSource?.validate()
            scanTarget?.validate()
        }

        /** How the scan was requested. */
        class RequestSource private constructor(value: String) : Enum(value, REQUEST_SOURCES) {
            companion object {
                @JvmField val API = RequestSource("api")
                @JvmField val UI = RequestSource("ui")
                @JvmField val INTEGRATION = RequestSource("integration")

                @JvmStatic @JsonCreator fun of(value: String) = RequestSource(value)
            }
        }

        /** What to scan: files (deep scan) and/or a model on a provider. */
        class ScanTarget private constructor(
            private val deepScan: DeepScan?,
            private val providerDetails: ProviderDetails?,
        ) {

            fun deepScan(): Optional<DeepScan> = Optional.ofNullable(deepScan)

            fun providerDetails(): Optional<ProviderDetails> = Optional.ofNullable(providerDetails)

            /**
             * Either part may be absent; a ScanTarget with neither passes.
             */
            fun validate() {
                deepScan?.validate()
                providerDetails?.validate()
            }

            /** The files to scan one by one. */
            class DeepScan private constructor(private val files: List<File>?) {

                fun files(): Optional<List<File>> = Optional.ofNullable(files)

                fun validate() {
                    // A null list and an empty list both pass; otherwise each File's location goes
                    // through `required`.
                    files?.forEach(File::validate)
                }

                /** One file, by its location. */
                class File private constructor(private val fileLocation: String?) {

                    fun fileLocation(): String = fileLocation.required("file_location")

                    fun validate() {
                        fileLocation()
                    }
                }
            }

            /** A model on a provider. */
            class ProviderDetails private constructor(private val provider: String?, private val modelId: String?) {

                fun provider(): String = provider.required("provider")

                fun modelId(): Optional<String> = Optional.ofNullable(modelId)

                /**
                 * Only provider is checked; modelId may be missing.
                 */
                fun validate() {
                    provider()
                }
            }
        }
    }
}
