/*
 * Wraps the validate call on refusal classifier results as a Unit-returning function value, usable
 * wherever such a function is expected.
 */
package com.solridor.api.models.promptanalyzer

private object GuardrailResultsValidateRefusalClassifier :
    Function1<
        PromptAnalyzerCreateResponse.Results.GuardrailResults.RefusalClassifierResults,
        Unit,
    > {

    override fun invoke(
        it: PromptAnalyzerCreateResponse.Results.GuardrailResults.RefusalClassifierResults
    ) {
        it.validate()
    }
}
