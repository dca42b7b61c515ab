/*
 * Turns a CardListParams.AidrSeverity into text by returning its toString() result unchanged.
 */
package com.solridor.api.models.models.cards

internal object AidrSeverityToString : Function1<CardListParams.AidrSeverity, CharSequence> {

    override operator fun invoke(it: CardListParams.AidrSeverity): CharSequence {
        return it.toString()
    }
}
