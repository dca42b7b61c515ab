/*
 * Returns a shallow mutable copy of a list of Owasp entries: a new list holding the same element
 * objects in order.
 */
package com.solridor.api.models.promptanalyzer

private object FrameworksFromOwaspCopy :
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
