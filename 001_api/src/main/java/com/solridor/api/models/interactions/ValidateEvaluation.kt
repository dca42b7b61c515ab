/*
 * Validates an evaluation by passing it to its own validate method.
 */
package com.solridor.api.models.interactions

private object ValidateEvaluation : (InteractionAnalyzeResponse.Evaluation) -> Unit {

    override fun invoke(it: InteractionAnalyzeResponse.Evaluation) {
        it.validate()
    }
}
