/*
 * Calls validate on guardrail results, letting any exception from validate reach the caller.
 */
package com.solridor.api.models.promptanalyzer

private object ValidateGuardrailResults :
    (PromptAnalyzerCreateResponse.Results.GuardrailResults) -> Unit {

    override fun invoke(it: PromptAnalyzerCreateResponse.Results.GuardrailResults) {
        it.validate()
    }
}
