/*
 * Carries the id of the model to fetch or delete; both operations share this class through the
 * alias.
 */
package com.solridor.api.models.models

import java.util.Optional

/** `GET /models/{model_id}`. */
class ModelRetrieveParams private constructor(private val modelId: String?) {

    fun modelId(): Optional<String> = Optional.ofNullable(modelId)

    fun toBuilder() = builder().also { it.modelId = modelId }

    class Builder internal constructor() {
        internal var modelId: String? = null

        fun modelId(modelId: String) = apply { this.modelId = modelId }

        /**
         * Makes no check, so build succeeds without an id.
         */
        fun build() = ModelRetrieveParams(modelId)
    }

    companion object {
        /**
         * Builds params with no id set, so modelId() returns empty.
         */
        @JvmStatic fun none() = builder().build()

        @JvmStatic fun builder() = Builder()
    }
}

/** `DELETE /models/{model_id}` takes the same params as retrieve. */
typealias ModelDeleteParams = ModelRetrieveParams
