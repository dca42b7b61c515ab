/*
 * Returns a new mutable copy of the given analyzed-data output messages; the messages themselves
 * are shared, but adding or removing entries leaves the original list alone.
 */
package com.solridor.api.models.interactions

private object AnalyzedDataOutputMessagesLambda :
    (MutableList<InteractionAnalyzeResponse.AnalyzedData.Output.Message>) -> MutableList<InteractionAnalyzeResponse.AnalyzedData.Output.Message> {

    override fun invoke(messages: MutableList<InteractionAnalyzeResponse.AnalyzedData.Output.Message>): MutableList<InteractionAnalyzeResponse.AnalyzedData.Output.Message> {
        return messages.toMutableList()
    }
}
