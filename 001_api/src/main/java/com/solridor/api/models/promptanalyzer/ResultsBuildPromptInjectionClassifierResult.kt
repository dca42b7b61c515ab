/*
 * Passes a list of PromptInjectionClassifierResult entries through toImmutable and returns what it
 * gives back.
 */
package com.solridor.api.models.promptanalyzer

import com.solridor.api.core.toImmutable

private object ResultsBuildPromptInjectionClassifierResult :
    (
        List<
            PromptAnalyzerCreateResponse.Results.PromptInjectionClassifierResult,
        >
    ) -> List<
        PromptAnalyzerCreateResponse.Results.PromptInjectionClassifierResult,
    > {
    /**
     * The object is itself the function, so it is invoked with the list directly and has no state
     * of its own.
     */
    override fun invoke(
        it: List<PromptAnalyzerCreateResponse.Results.PromptInjectionClassifierResult>
    ): List<PromptAnalyzerCreateResponse.Results.PromptInjectionClassifierResult> =
        it.toImmutable()
}
