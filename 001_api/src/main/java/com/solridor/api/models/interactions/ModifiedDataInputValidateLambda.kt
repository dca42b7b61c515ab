/*
 * Validates modified-data input messages by calling validate on each one in list order; an empty
 * list does nothing.
 */
package com.solridor.api.models.interactions

private object ModifiedDataInputValidateLambda :
    (MutableList<InteractionAnalyzeResponse.ModifiedData.Input.Message>) -> Unit {

    override fun invoke(messages: MutableList<InteractionAnalyzeResponse.ModifiedData.Input.Message>) {
        messages.forEach { it.validate() }
    }
}
