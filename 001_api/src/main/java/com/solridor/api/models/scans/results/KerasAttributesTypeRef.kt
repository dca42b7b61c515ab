/*
 * Captures KerasFileAttributes as a Jackson type token, so deserialization keeps the full target
 * type.
 */
package com.solridor.api.models.scans.results

import com.fasterxml.jackson.core.type.TypeReference
import com.solridor.api.models.scans.results.FileScanReport.FileResult.Details.FileTypeDetails.KerasFileAttributes

class KerasAttributesTypeRef : TypeReference<KerasFileAttributes>()
