/*
 * Turns a CardListParams.Provider into text by returning its toString, as a function value.
 */
package com.solridor.api.models.models.cards

private object CardListParamsProviderToString : (CardListParams.Provider) -> CharSequence {

    override fun invoke(it: CardListParams.Provider): CharSequence {
        return it.toString()
    }
}
