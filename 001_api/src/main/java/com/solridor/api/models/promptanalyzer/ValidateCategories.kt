/*
 * Calls validate on a Categories value; any exception it throws reaches the caller.
 */
package com.solridor.api.models.promptanalyzer

private object ValidateCategories : (PromptAnalyzerCreateResponse.Categories) -> Unit {

    override fun invoke(it: PromptAnalyzerCreateResponse.Categories) {
        it.validate()
    }
}
