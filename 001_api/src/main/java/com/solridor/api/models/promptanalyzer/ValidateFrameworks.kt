/*
 * Calls validate on a Frameworks value; any exception it throws reaches the caller.
 */
package com.solridor.api.models.promptanalyzer

private object ValidateFrameworks : (PromptAnalyzerCreateResponse.Frameworks) -> Unit {

    override fun invoke(it: PromptAnalyzerCreateResponse.Frameworks) {
        it.validate()
    }
}
