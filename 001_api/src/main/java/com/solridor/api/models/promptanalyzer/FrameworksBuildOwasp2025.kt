/*
 * Passes a list of Owasp2025 framework entries through toImmutable; as a function type, the object
 * is called directly with the list.
 */
package com.solridor.api.models.promptanalyzer

import com.solridor.api.core.toImmutable

private object FrameworksBuildOwasp2025 :
    (
        List<
            PromptAnalyzerCreateResponse.Frameworks.Owasp2025,
        >
    ) -> List<
        PromptAnalyzerCreateResponse.Frameworks.Owasp2025,
    > {
    override fun invoke(
        it: List<PromptAnalyzerCreateResponse.Frameworks.Owasp2025>
    ): List<PromptAnalyzerCreateResponse.Frameworks.Owasp2025> = it.toImmutable()
}
