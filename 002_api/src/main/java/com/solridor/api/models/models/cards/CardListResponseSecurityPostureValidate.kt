/*
 * Validates a CardListResponse.SecurityPosture by calling its validate method, wrapped as a
 * one-argument function value.
 */
package com.solridor.api.models.models.cards

private object CardListResponseSecurityPostureValidate : (CardListResponse.SecurityPosture) -> Unit {

    override fun invoke(it: CardListResponse.SecurityPosture) {
        it.validate()
    }
}
