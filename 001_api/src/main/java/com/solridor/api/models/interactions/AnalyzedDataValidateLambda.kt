/*
 * Validates a single analyzed-data Output by delegating to that object's own validate method.
 */
package com.solridor.api.models.interactions

private object AnalyzedDataValidateLambda :
    (InteractionAnalyzeResponse.AnalyzedData.Output) -> Unit {

    override fun invoke(output: InteractionAnalyzeResponse.AnalyzedData.Output) {
        output.validate()
    }
}
