/*
 * Calls validate on each input message in list order; an empty list does nothing.
 */
package com.solridor.api.models.interactions

private object InputValidateMessagesLambda :
    (List<InteractionAnalyzeParams.Input.Message>) -> Unit {
    override fun invoke(param: List<InteractionAnalyzeParams.Input.Message>) {
        param.forEach { it.validate() }
    }
}
