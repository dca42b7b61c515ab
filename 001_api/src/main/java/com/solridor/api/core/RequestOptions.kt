/*
 * Carries a per-request override of response validation, built once and immutable.
 */
package com.solridor.api.core

/** Options for one request; a value set here overrides the client's. */
class RequestOptions private constructor(val responseValidation: Boolean?) {

    class Builder internal constructor() {
        /**
         * Stays null until set, which parsedAs reads as no override and so falls back to the
         * client's setting.
         */
        private var responseValidation: Boolean? = null

        fun responseValidation(responseValidation: Boolean) = apply {
            this.responseValidation = responseValidation
        }

        fun build() = RequestOptions(responseValidation)
    }

    companion object {
        /**
         * One shared instance, so none() allocates nothing.
         */
        private val NONE = RequestOptions(null)

        @JvmStatic fun none() = NONE

        @JvmStatic fun builder() = Builder()
    }
}
