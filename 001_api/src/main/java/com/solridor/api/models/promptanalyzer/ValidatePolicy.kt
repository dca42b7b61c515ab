/*
 * Calls validate on a Policy value; any exception it throws reaches the caller.
 */
package com.solridor.api.models.promptanalyzer

private object ValidatePolicy : (PromptAnalyzerCreateResponse.Policy) -> Unit {

    override fun invoke(it: PromptAnalyzerCreateResponse.Policy) {
        it.validate()
    }
}
