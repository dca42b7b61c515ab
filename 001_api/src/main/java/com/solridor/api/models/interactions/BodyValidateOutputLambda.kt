/*
 * Exposes a function object that runs validate on a given output.
 */
package com.solridor.api.models.interactions

private object BodyValidateOutputLambda : (InteractionAnalyzeParams.Output) -> Unit {
    override fun invoke(param: InteractionAnalyzeParams.Output) {
        param.validate()
    }
}
