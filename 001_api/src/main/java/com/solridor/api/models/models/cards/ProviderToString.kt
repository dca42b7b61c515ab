/*
 * Turns a CardListParams.Provider into text using its toString() result directly.
 */
package com.solridor.api.models.models.cards

internal object ProviderToString : Function1<CardListParams.Provider, CharSequence> {

    override operator fun invoke(it: CardListParams.Provider): CharSequence = it.toString()
}
