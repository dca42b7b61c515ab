/*
 * Copies a read-only list of analyzed-data output messages into a new MutableList, so adding or
 * removing entries leaves the source list unchanged.
 */
package com.solridor.api.models.interactions

private object AnalyzedDataOutputFromLambda :
    (List<InteractionAnalyzeResponse.AnalyzedData.Output.Message>) -> MutableList<InteractionAnalyzeResponse.AnalyzedData.Output.Message> {

    override fun invoke(messages: List<InteractionAnalyzeResponse.AnalyzedData.Output.Message>): MutableList<InteractionAnalyzeResponse.AnalyzedData.Output.Message> {
        return messages.toMutableList()
    }
}
