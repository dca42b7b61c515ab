package com.solridor.api.errors

/** Thrown when data read from the service lacks a required field or holds an unknown value. */
class InvalidDataException(message: String) : RuntimeException(message)
