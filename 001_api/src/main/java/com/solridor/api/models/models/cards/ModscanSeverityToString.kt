/*
 * Turns a CardListParams.ModscanSeverity into text using its toString() result as is.
 */
package com.solridor.api.models.models.cards

internal object ModscanSeverityToString : Function1<CardListParams.ModscanSeverity, CharSequence> {

    override operator fun invoke(it: CardListParams.ModscanSeverity): CharSequence = it.toString()
}
