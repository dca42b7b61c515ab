/*
 * Validates a message list by calling validate on each message in order; an empty list does
 * nothing.
 */
package com.solridor.api.models.interactions

private object ValidateMessages : (List<InteractionAnalyzeResponse.ModifiedData.Output.Message>) -> Unit {

    override fun invoke(it: List<InteractionAnalyzeResponse.ModifiedData.Output.Message>) {
        it.forEach(InteractionAnalyzeResponse.ModifiedData.Output.Message::validate)
    }
}
