/*
 * Calls validate on input block list results; any exception it throws reaches the caller.
 */
package com.solridor.api.models.promptanalyzer

private object ValidateInputBlockListResults :
    (PromptAnalyzerCreateResponse.Results.InputBlockListResults) -> Unit {

    override fun invoke(it: PromptAnalyzerCreateResponse.Results.InputBlockListResults) {
        it.validate()
    }
}
