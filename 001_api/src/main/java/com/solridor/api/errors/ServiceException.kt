package com.solridor.api.errors

/** Thrown when the service answers with a status outside 2xx. */
class ServiceException(val statusCode: Int, val body: String) :
    RuntimeException("Service answered $statusCode: $body")
