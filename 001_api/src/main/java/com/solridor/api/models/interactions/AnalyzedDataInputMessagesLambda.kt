/*
 * Returns a new mutable copy of the given analyzed-data input messages; the messages themselves
 * are shared, but adding or removing entries leaves the original list alone.
 */
package com.solridor.api.models.interactions

private object AnalyzedDataInputMessagesLambda :
    (MutableList<InteractionAnalyzeResponse.AnalyzedData.Input.Message>) -> MutableList<InteractionAnalyzeResponse.AnalyzedData.Input.Message> {

    override fun invoke(messages: MutableList<InteractionAnalyzeResponse.AnalyzedData.Input.Message>): MutableList<InteractionAnalyzeResponse.AnalyzedData.Input.Message> {
        return messages.toMutableList()
    }
}
