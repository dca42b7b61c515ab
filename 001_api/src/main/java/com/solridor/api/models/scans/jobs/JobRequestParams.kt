/*
 * Describes the body of a create-scan-job request as objects put together through nested builders.
 * The request holds an Access that says where the model's files come from, an Inventory with the
 * model's name, version, request source and an optional ScanTarget of deep-scan files and provider
 * details, and an optional Status. Each level's build() passes its required fields through
 * `required` with their wire names. Each toBuilder() copies the current fields into a fresh
 * builder, so a variant can be made without changing the original. validate() walks the same tree
 * top down and hands each optional part to a validator only when it is present.
 */
package com.solridor.api.models.scans.jobs

import com.fasterxml.jackson.annotation.JsonCreator
import com.solridor.api.core.Enum
import com.solridor.api.core.Enum.Companion.JOB_STATUSES
import com.solridor.api.core.Enum.Companion.REQUEST_SOURCES
import com.solridor.api.core.required
import java.util.Optional

/** Where a model comes from (wire values of every source in this package). */
internal val SOURCES = setOf("local", "hugging_face", "aws_s3", "azure_blob", "gcs")

/** Body of `POST /scans/jobs`: how to reach the model, what it is and what to scan. */
class JobRequestParams private constructor(
    private val access: Access,
    private val inventory: Inventory,
    private val status: Status?,
) {

    fun access(): Access = access

    fun inventory(): Inventory = inventory

    // Status is the only optional field at this level, so it is exposed as Optional; empty means
    // the builder never had a status set.
    fun status(): Optional<Status> = Optional.ofNullable(status)

    // Access and Inventory are non-null by type, so both are always validated; status is checked
    // only when set, and a request with no status passes this step.
    fun validate() {
        access.validate()
        inventory.validate()
        status?.let(BodyStatusValidator)
    }

    // The new builder gets the same Access, Inventory and Status objects, not copies; a request
    // built from it after changing only status() shares the other two with this one.
    fun toBuilder() = builder().also {
        it.access = access
        it.inventory = inventory
        it.status = status
    }

    // Fields stay nullable and internal until build(), so setters can be called in any order and
    // toBuilder() can fill them directly.
    class Builder internal constructor() {
        internal var access: Access? = null
        internal var inventory: Inventory? = null
        internal var status: Status? = null

        fun access(access: Access) = apply { this.access = access }

        fun inventory(inventory: Inventory) = apply { this.inventory = inventory }

        fun status(status: Status) = apply { this.status = status }

        /**
         * access and inventory go through `required` with their wire names because the constructor
         * types them as non-null; status is passed as is and may stay null.
         */
        fun build() = JobRequestParams(access.required("access"), inventory.required("inventory"), status)
    }

    companion object {
        /**
         * The entry point for callers, since the constructor is private and Builder's constructor
         * is internal.
         */
        @JvmStatic fun builder() = Builder()
    }

    /** How the service reaches the model. */
    class Access private constructor(private val source: Source?) {

        fun source(): Optional<Source> = Optional.ofNullable(source)

        /**
         * With source as the only field, an Access built without a source() call has nothing to
         * check and passes.
         */
        fun validate() {
            source?.let(AccessSourceValidator)
        }

        fun toBuilder() = builder().also { it.source = source }

        class Builder internal constructor() {
            internal var source: Source? = null

            fun source(source: Source) = apply { this.source = source }

            /**
             * Nothing is required here, unlike the outer build(): builder().build() yields an
             * Access whose source() is empty.
             */
            fun build() = Access(source)
        }

        companion object {
            @JvmStatic fun builder() = Builder()
        }

        /** Where the model's files are. */
        class Source private constructor(value: String) : Enum(value, SOURCES) {
            companion object {
                @JvmField val LOCAL = Source("local")
                @JvmField val HUGGING_FACE = Source("hugging_face")
                @JvmField val AWS_S3 = Source("aws_s3")
                @JvmField val AZURE_BLOB = Source("azure_blob")
                @JvmField val GCS = Source("gcs")

                /**
                 * Jackson calls this to turn a JSON string into a Source; each call makes a new
                 * instance rather than handing back one of the constants above.
                 */
                @JvmStatic @JsonCreator fun of(value: String) = Source(value)
            }
        }
    }

    /** The model to scan and what of it to scan. */
    class Inventory private constructor(
        private val modelName: String,
        private val modelVersion: String?,
        private val requestSource: RequestSource?,
        private val scanTarget: ScanTarget?,
    ) {

        fun modelName(): String = modelName

        fun modelVersion(): Optional<String> = Optional.ofNullable(modelVersion)

        fun requestSource(): Optional<RequestSource> = Optional.ofNullable(requestSource)

        fun scanTarget(): Optional<ScanTarget> = Optional.ofNullable(scanTarget)

        /**
         * modelName needs no check here, because build() already ran it through `required` and its
         * type is non-null. Only the optional parts that are present get validated, so an
         * Inventory with just a name passes.
         */
        fun validate() {
            requestSource?.let(InventoryRequestSourceValidator)
            scanTarget?.let(InventoryScanTargetValidator)
        }

        fun toBuilder() = builder().also {
            it.modelName = modelName
            it.modelVersion = modelVersion
            it.requestSource = requestSource
            it.scanTarget = scanTarget
        }

        class Builder internal constructor() {
            internal var modelName: String? = null
            internal var modelVersion: String? = null
            internal var requestSource: RequestSource? = null
            internal var scanTarget: ScanTarget? = null

            fun modelName(modelName: String) = apply { this.modelName = modelName }

            fun modelVersion(modelVersion: String) = apply { this.modelVersion = modelVersion }

            fun requestSource(requestSource: RequestSource) = apply { this.requestSource = requestSource }

            fun scanTarget(scanTarget: ScanTarget) = apply { this.scanTarget = scanTarget }

            fun build() = Inventory(modelName.required("model_name"), modelVersion, requestSource, scanTarget)
        }

        companion object {
            @JvmStatic fun builder() = Builder()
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
             * A ScanTarget may carry files, a provider, both or neither; each part is checked only
             * when present, so an empty one passes.
             */
            fun validate() {
                deepScan?.let(ScanTargetDeepScanValidator)
                providerDetails?.let(ScanTargetProviderValidator)
            }

            fun toBuilder() = builder().also {
                it.deepScan = deepScan
                it.providerDetails = providerDetails
            }

            class Builder internal constructor() {
                internal var deepScan: DeepScan? = null
                internal var providerDetails: ProviderDetails? = null

                fun deepScan(deepScan: DeepScan) = apply { this.deepScan = deepScan }

                fun providerDetails(providerDetails: ProviderDetails) = apply { this.providerDetails = providerDetails }

                fun build() = ScanTarget(deepScan, providerDetails)
            }

            companion object {
                @JvmStatic fun builder() = Builder()
            }

            /** The files to scan one by one. */
            class DeepScan private constructor(private val files: List<File>?) {

                fun files(): Optional<List<File>> = Optional.ofNullable(files)

                /**
                 * A DeepScan without files passes; a present list, even an empty one, goes to
                 * DeepScanFilesValidator.
                 */
                fun validate() {
                    files?.let(DeepScanFilesValidator)
                }

                /**
                 * The stored list passes through DeepScanBuilderFrom before it reaches the
                 * builder; a null list stays null instead of becoming empty.
                 */
                fun toBuilder() = builder().also { it.files = files?.let(DeepScanBuilderFrom) }

                class Builder internal constructor() {
                    internal var files: List<File>? = null

                    /**
                     * Replaces any earlier list; the builder keeps what DeepScanBuilderFiles
                     * returns, not the list as given.
                     */
                    fun files(files: List<File>) = apply { this.files = DeepScanBuilderFiles(files) }

                    /**
                     * Builds a new list from the current one plus this file and sends it back
                     * through files(), so it gets the same treatment as a list set at once. With
                     * no list yet, orEmpty() starts from an empty one: two addFile calls on a new
                     * builder give a list of two files.
                     */
                    fun addFile(file: File) = files(files.orEmpty() + file)

                    /**
                     * If neither files() nor addFile() was called, files stays null and the
                     * DeepScan's files() is an empty Optional, not an empty list; a set list
                     * passes through DeepScanBuilderBuild first.
                     */
                    fun build() = DeepScan(files?.let(DeepScanBuilderBuild))
                }

                companion object {
                    @JvmStatic fun builder() = Builder()
                }

                /** One file, by its location (an absolute path for local files). */
                class File private constructor(private val fileLocation: String) {

                    fun fileLocation(): String = fileLocation

                    /** Nothing to check: the location is required when building. */
                    fun validate() = Unit

                    fun toBuilder() = builder().also { it.fileLocation = fileLocation }

                    class Builder internal constructor() {
                        internal var fileLocation: String? = null

                        fun fileLocation(fileLocation: String) = apply { this.fileLocation = fileLocation }

                        fun build() = File(fileLocation.required("file_location"))
                    }

                    companion object {
                        @JvmStatic fun builder() = Builder()
                    }
                }
            }

            /** A model on a provider (`provider` is hugging_face, aws, azure or gcp). */
            class ProviderDetails private constructor(private val provider: String, private val modelId: String?) {

                fun provider(): String = provider

                fun modelId(): Optional<String> = Optional.ofNullable(modelId)

                /** Nothing to check: the provider is required when building and is a plain string. */
                fun validate() = Unit

                fun toBuilder() = builder().also {
                    it.provider = provider
                    it.modelId = modelId
                }

                class Builder internal constructor() {
                    internal var provider: String? = null
                    internal var modelId: String? = null

                    fun provider(provider: String) = apply { this.provider = provider }

                    fun modelId(modelId: String) = apply { this.modelId = modelId }

                    fun build() = ProviderDetails(provider.required("provider"), modelId)
                }

                companion object {
                    @JvmStatic fun builder() = Builder()
                }
            }
        }
    }

    /** The job status a request may ask for. */
    class Status private constructor(value: String) : Enum(value, JOB_STATUSES) {
        companion object {
            /**
             * The same four values as ScanJob.Status, but the two are separate classes, so a value
             * of one cannot be passed where the other is expected.
             */
            @JvmField val PENDING = Status("pending")
            @JvmField val RUNNING = Status("running")
            @JvmField val DONE = Status("done")
            @JvmField val FAILED = Status("failed")

            @JvmStatic @JsonCreator fun of(value: String) = Status(value)
        }
    }
}
