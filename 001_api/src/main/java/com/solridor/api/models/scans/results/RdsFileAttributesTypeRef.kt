/*
 * Jackson type reference that keeps the full Rds file-attributes type available at runtime.
 */
package com.solridor.api.models.scans.results

import com.fasterxml.jackson.core.type.TypeReference

class RdsFileAttributesTypeRef :
    TypeReference<ScanReport.FileResult.Details.FileTypeDetails.RdsFileAttributes>()
