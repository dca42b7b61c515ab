/*
 * Calls validate on a CardListResponse.Tags, wrapped as a one-argument function value.
 */
package com.solridor.api.models.models.cards

private object CardListResponseTagsValidate : (CardListResponse.Tags) -> Unit {

    override fun invoke(it: CardListResponse.Tags) {
        it.validate()
    }
}
