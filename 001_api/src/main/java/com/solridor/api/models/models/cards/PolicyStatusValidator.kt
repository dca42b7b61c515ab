/*
 * Checks a CardListResponse.PolicyStatus by calling its own validate() method, then returns Unit.
 */
package com.solridor.api.models.models.cards

internal object PolicyStatusValidator : Function1<CardListResponse.PolicyStatus, Unit> {

    override operator fun invoke(it: CardListResponse.PolicyStatus) {
        it.validate()
    }
}
