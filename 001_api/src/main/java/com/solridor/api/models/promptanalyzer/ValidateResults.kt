/*
 * Calls validate on a Results value; any exception it throws reaches the caller.
 */
package com.solridor.api.models.promptanalyzer

private object ValidateResults : (PromptAnalyzerCreateResponse.Results) -> Unit {

    override fun invoke(it: PromptAnalyzerCreateResponse.Results) {
        it.validate()
    }
}
