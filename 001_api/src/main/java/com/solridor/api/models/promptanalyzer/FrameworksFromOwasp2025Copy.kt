/*
 * Copies a list of Owasp2025 entries into a fresh mutable list, so adding or removing items on the
 * copy leaves the input unchanged.
 */
package com.solridor.api.models.promptanalyzer

private object FrameworksFromOwasp2025Copy :
    (
        List<
            PromptAnalyzerCreateResponse.Frameworks.Owasp2025,
        >
    ) -> List<
        PromptAnalyzerCreateResponse.Frameworks.Owasp2025,
    > {
    override fun invoke(
        it: List<PromptAnalyzerCreateResponse.Frameworks.Owasp2025>
    ): List<PromptAnalyzerCreateResponse.Frameworks.Owasp2025> = it.toMutableList()
}
