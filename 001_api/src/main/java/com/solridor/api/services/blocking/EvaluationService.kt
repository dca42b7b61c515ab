package com.solridor.api.services.blocking

/** Evaluations API; the client calls no operation of it. */
interface EvaluationService {

    /** A view of [EvaluationService] that provides access to raw HTTP responses. */
    interface WithRawResponse
}
