/*
 * Calls validate on each Owasp2025 entry in turn and returns Unit; an empty list checks nothing.
 */
package com.solridor.api.models.promptanalyzer

private object FrameworksValidateOwasp2025 :
    (List<PromptAnalyzerCreateResponse.Frameworks.Owasp2025>) -> Unit {
    override fun invoke(it: List<PromptAnalyzerCreateResponse.Frameworks.Owasp2025>) {
        it.forEach { owasp2025 -> owasp2025.validate() }
    }
}
