/*
 * Returns a new mutable copy of the given modified-data input messages; the messages themselves
 * are shared, but adding or removing entries leaves the original list alone.
 */
package com.solridor.api.models.interactions

private object ModifiedDataInputMessagesLambda :
    (MutableList<InteractionAnalyzeResponse.ModifiedData.Input.Message>) -> MutableList<InteractionAnalyzeResponse.ModifiedData.Input.Message> {

    override fun invoke(messages: MutableList<InteractionAnalyzeResponse.ModifiedData.Input.Message>): MutableList<InteractionAnalyzeResponse.ModifiedData.Input.Message> {
        return messages.toMutableList()
    }
}
