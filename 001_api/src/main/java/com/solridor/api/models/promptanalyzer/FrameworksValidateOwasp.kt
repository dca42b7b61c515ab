/*
 * Runs validate on every Owasp entry in order; if one call throws, later entries go unchecked.
 */
package com.solridor.api.models.promptanalyzer

private object FrameworksValidateOwasp :
    (List<PromptAnalyzerCreateResponse.Frameworks.Owasp>) -> Unit {
    override fun invoke(it: List<PromptAnalyzerCreateResponse.Frameworks.Owasp>) {
        it.forEach { owasp -> owasp.validate() }
    }
}
