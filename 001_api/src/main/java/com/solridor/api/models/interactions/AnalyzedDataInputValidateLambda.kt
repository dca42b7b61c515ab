/*
 * Validates analyzed-data input messages by calling validate on each one in list order; an empty
 * list does nothing.
 */
package com.solridor.api.models.interactions

private object AnalyzedDataInputValidateLambda :
    (MutableList<InteractionAnalyzeResponse.AnalyzedData.Input.Message>) -> Unit {

    override fun invoke(messages: MutableList<InteractionAnalyzeResponse.AnalyzedData.Input.Message>) {
        messages.forEach { it.validate() }
    }
}
