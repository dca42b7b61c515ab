/*
 * Turns a CardListParams.PolicyStatus into text by returning its toString() result without change.
 */
package com.solridor.api.models.models.cards

internal object PolicyStatusToString : Function1<CardListParams.PolicyStatus, CharSequence> {

    override operator fun invoke(it: CardListParams.PolicyStatus): CharSequence {
        return it.toString()
    }
}
