/*
 * Checks a CardListResponse.Tags value by calling its validate() method and returns Unit.
 */
package com.solridor.api.models.models.cards

internal object TagsValidator : Function1<CardListResponse.Tags, Unit> {

    override operator fun invoke(it: CardListResponse.Tags) {
        it.validate()
    }
}
