/*
 * Exposes a function object that runs validate on a given input.
 */
package com.solridor.api.models.interactions

private object BodyValidateInputLambda : (InteractionAnalyzeParams.Input) -> Unit {
    override fun invoke(param: InteractionAnalyzeParams.Input) {
        param.validate()
    }
}
