/*
 * Makes a new mutable list with the same Owasp entries in the same order, so the input list is
 * never changed.
 */
package com.solridor.api.models.promptanalyzer

private object FrameworksOwaspCopy :
    (
        List<
            PromptAnalyzerCreateResponse.Frameworks.Owasp,
        >
    ) -> List<
        PromptAnalyzerCreateResponse.Frameworks.Owasp,
    > {
    override fun invoke(
        it: List<PromptAnalyzerCreateResponse.Frameworks.Owasp>
    ): List<PromptAnalyzerCreateResponse.Frameworks.Owasp> = it.toMutableList()
}
