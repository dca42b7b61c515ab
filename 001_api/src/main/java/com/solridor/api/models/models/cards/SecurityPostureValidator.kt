/*
 * Checks a CardListResponse.SecurityPosture by calling its own validate() method, then returns
 * Unit.
 */
package com.solridor.api.models.models.cards

internal object SecurityPostureValidator : Function1<CardListResponse.SecurityPosture, Unit> {

    override operator fun invoke(it: CardListResponse.SecurityPosture) {
        it.validate()
    }
}
