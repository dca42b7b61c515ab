package com.solridor.api.models.models

import com.solridor.api.core.required

/** A model record: its id, name and the source it was scanned from. */
class ModelRetrieveResponse private constructor(
    private val modelId: String?,
    private val name: String?,
    private val source: String?,
) {

    fun modelId(): String = modelId.required("model_id")

    fun name(): String = name.required("name")

    /** One of local, hugging_face, aws_s3, azure_blob, gcs. */
    fun source(): String = source.required("source")

    /**
     * Calls each getter so a missing field throws. source is not checked against the listed
     * values.
     */
    fun validate() {
        modelId()
        name()
        source()
    }
}
