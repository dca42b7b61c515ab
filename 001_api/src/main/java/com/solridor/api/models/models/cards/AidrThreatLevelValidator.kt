/*
 * Checks a CardListResponse.AidrThreatLevel by calling its own validate() method, then returns
 * Unit.
 */
package com.solridor.api.models.models.cards

internal object AidrThreatLevelValidator : Function1<CardListResponse.AidrThreatLevel, Unit> {

    override operator fun invoke(it: CardListResponse.AidrThreatLevel) {
        it.validate()
    }
}
