/*
 * Calls validate on a Response value; any exception it throws reaches the caller.
 */
package com.solridor.api.models.promptanalyzer

private object ValidateResponse : (PromptAnalyzerCreateResponse.Response) -> Unit {

    override fun invoke(it: PromptAnalyzerCreateResponse.Response) {
        it.validate()
    }
}
