/*
 * Forwards a single RedactType value to its own validate method, returning Unit.
 */
package com.solridor.api.models.promptanalyzer

private object PolicyValidateRedactType :
    (PromptAnalyzerCreateResponse.Policy.RedactType) -> Unit {
    override fun invoke(it: PromptAnalyzerCreateResponse.Policy.RedactType) {
        it.validate()
    }
}
