/*
 * Copies a read-only list of analyzed-data input messages into a new MutableList, so adding or
 * removing entries leaves the source list unchanged.
 */
package com.solridor.api.models.interactions

private object AnalyzedDataInputFromLambda :
    (List<InteractionAnalyzeResponse.AnalyzedData.Input.Message>) -> MutableList<InteractionAnalyzeResponse.AnalyzedData.Input.Message> {

    override fun invoke(messages: List<InteractionAnalyzeResponse.AnalyzedData.Input.Message>): MutableList<InteractionAnalyzeResponse.AnalyzedData.Input.Message> {
        return messages.toMutableList()
    }
}
