/*
 * Calls validate on each output message in list order; an empty list does nothing.
 */
package com.solridor.api.models.interactions

private object OutputValidateMessagesLambda :
    (List<InteractionAnalyzeParams.Output.Message>) -> Unit {
    override fun invoke(param: List<InteractionAnalyzeParams.Output.Message>) {
        param.forEach { it.validate() }
    }
}
