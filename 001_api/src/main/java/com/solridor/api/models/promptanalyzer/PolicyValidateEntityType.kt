/*
 * Forwards a single EntityType value to its own validate method, returning Unit.
 */
package com.solridor.api.models.promptanalyzer

private object PolicyValidateEntityType :
    (PromptAnalyzerCreateResponse.Policy.EntityType) -> Unit {
    override fun invoke(it: PromptAnalyzerCreateResponse.Policy.EntityType) {
        it.validate()
    }
}
