/*
 * Holds the prompt-analyzer request body; instances come only from Builder, whose build requires a
 * prompt while output may stay unset.
 */
package com.solridor.api.models.promptanalyzer

import com.solridor.api.core.required
import java.util.Optional

/** Body of `POST /prompt-analyzer`: the prompt, and the model's answer when there is one. */
class PromptAnalyzerCreateParams private constructor(private val prompt: String, private val output: String?) {

    fun prompt(): String = prompt

    fun output(): Optional<String> = Optional.ofNullable(output)

    /**
     * Copies both fields into a new Builder, so later changes there leave this object as it was.
     */
    fun toBuilder() = builder().also {
        it.prompt = prompt
        it.output = output
    }

    class Builder internal constructor() {
        internal var prompt: String? = null
        internal var output: String? = null

        fun prompt(prompt: String) = apply { this.prompt = prompt }

        fun output(output: String) = apply { this.output = output }

        /**
         * prompt is checked under its JSON key; a null output is passed on and later read back as
         * Optional.empty().
         */
        fun build() = PromptAnalyzerCreateParams(prompt.required("prompt"), output)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}
