/*
 * Validates analyzed-data output messages by calling validate on each one in list order; an empty
 * list does nothing.
 */
package com.solridor.api.models.interactions

private object AnalyzedDataOutputValidateLambda :
    (MutableList<InteractionAnalyzeResponse.AnalyzedData.Output.Message>) -> Unit {

    override fun invoke(messages: MutableList<InteractionAnalyzeResponse.AnalyzedData.Output.Message>) {
        messages.forEach { it.validate() }
    }
}
