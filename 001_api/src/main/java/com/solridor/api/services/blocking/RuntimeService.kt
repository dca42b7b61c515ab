package com.solridor.api.services.blocking

/** Runtime API; the client calls no operation of it. */
interface RuntimeService {

    /** A view of [RuntimeService] that provides access to raw HTTP responses. */
    interface WithRawResponse
}
